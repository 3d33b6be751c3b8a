/*
 * Binds the fragment_winery_shop_home layout, whose ConstraintLayout root holds a search view, a
 * pager, a featured-products list with its title, a cart button and a toolbar. inflate builds the
 * tree and delegates to bind, which resolves the six children one by one and builds the binding
 * only once every one is present. All fields are final, so each binding belongs to the one
 * inflated tree it was built from, and callers read views straight from it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.fragment.shop.productlist.BeverageSearchView;
import com.ralvevex.barbershop.view.FoodBeverageShopButton;

public final class FragmentWineryShopHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeverageSearchView categoriesSearchView;

  @NonNull
  public final ViewPager2 categoriesViewPager;

  @NonNull
  public final RecyclerView featuredProductsRecyclerView;

  @NonNull
  public final AppCompatTextView featuredProductsTitle;

  @NonNull
  public final FoodBeverageShopButton goToCartButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentWineryShopHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeverageSearchView categoriesSearchView, @NonNull ViewPager2 categoriesViewPager,
      @NonNull RecyclerView featuredProductsRecyclerView,
      @NonNull AppCompatTextView featuredProductsTitle,
      @NonNull FoodBeverageShopButton goToCartButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.categoriesSearchView = categoriesSearchView;
    this.categoriesViewPager = categoriesViewPager;
    this.featuredProductsRecyclerView = featuredProductsRecyclerView;
    this.featuredProductsTitle = featuredProductsTitle;
    this.goToCartButton = goToCartButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineryShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineryShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is set, the root is added with addView
    // instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_winery_shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineryShopHomeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Six lookups run in the order of the fields, each first storing its id so a failed check can
    // break straight to the error.
    missingId: {
      id = R.id.categoriesSearchView;
      BeverageSearchView categoriesSearchView = ViewBindings.findChildViewById(rootView, R.id.categoriesSearchView);
      if (categoriesSearchView == null) {
        break missingId;
      }

      // Example: if categoriesViewPager is absent from the layout, the break fires here with id
      // equal to R.id.categoriesViewPager, so the message ends with a name of the form
      // package:id/categoriesViewPager and the four later views are not looked up.
      id = R.id.categoriesViewPager;
      ViewPager2 categoriesViewPager = ViewBindings.findChildViewById(rootView, R.id.categoriesViewPager);
      if (categoriesViewPager == null) {
        break missingId;
      }

      id = R.id.featuredProductsRecyclerView;
      RecyclerView featuredProductsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.featuredProductsRecyclerView);
      if (featuredProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.featuredProductsTitle;
      AppCompatTextView featuredProductsTitle = ViewBindings.findChildViewById(rootView, R.id.featuredProductsTitle);
      if (featuredProductsTitle == null) {
        break missingId;
      }

      id = R.id.goToCartButton;
      FoodBeverageShopButton goToCartButton = ViewBindings.findChildViewById(rootView, R.id.goToCartButton);
      if (goToCartButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Every view was found at this point; the root itself is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new FragmentWineryShopHomeBinding((ConstraintLayout) rootView, categoriesSearchView,
          categoriesViewPager, featuredProductsRecyclerView, featuredProductsTitle, goToCartButton,
          toolbar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
