/*
 * Holds typed references to the views of the fragment_fashion_product_details layout, whose root
 * is a FrameLayout. Its children include a nested ConstraintLayout, two RecyclerViews, a
 * ViewPager2, a TabLayout and two app view classes, PositiveNumberPicker and ExpandableTextView.
 * inflate builds the tree and hands it to bind, which resolves every child in declaration order
 * and calls the private constructor only once all are found. The instance keeps these references
 * for its lifetime, and nothing here changes or re-reads them.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.PositiveNumberPicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFashionProductDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Matches the resource id add_to_car_button, and the view with that id must be a MaterialButton.
   */
  @NonNull
  public final MaterialButton addToCarButton;

  @NonNull
  public final MaterialButton btnChooseIngredient;

  /**
   * A container inside the FrameLayout root, looked up like any leaf view. Views nested under it
   * are still found from rootView, because each lookup searches inside the root's children and not
   * only the children themselves.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView discountBadgeTv;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final AppCompatTextView ourPropositionTitle;

  @NonNull
  public final AppCompatTextView outOfStockTv;

  /**
   * An AppCompatImageView rather than a button class, so the view with id product_details_wish_btn
   * must be an image view.
   */
  @NonNull
  public final AppCompatImageView productDetailsWishBtn;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two RecyclerViews are told apart only by their ids, propositions_recycler and rv_options.
   * Swapping those ids in the layout would swap which list each field points to, without any
   * error.
   */
  @NonNull
  public final RecyclerView propositionsRecycler;

  /**
   * Typed as the app's PositiveNumberPicker, so the view with id quantity_picker must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PositiveNumberPicker quantityPicker;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the app's ExpandableTextView rather than AppCompatTextView like the other text
   * fields, so the tvDescription view must be of that class.
   */
  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionLable;

  @NonNull
  public final AppCompatTextView tvIngredientsCount;

  @NonNull
  public final AppCompatTextView tvIngredientsLabel;

  @NonNull
  public final AppCompatTextView tvQuantityLabel;

  @NonNull
  public final ViewPager2 vpImages;

  /**
   * Parameter order matches the argument list at the end of bind. Many parameters share a type, so
   * a reordering that keeps the types aligned, such as swapping two AppCompatTextView arguments,
   * compiles and binds the wrong views.
   */
  private FragmentFashionProductDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addToCarButton, @NonNull MaterialButton btnChooseIngredient,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView discountBadgeTv,
      @NonNull AppCompatTextView oldPrice, @NonNull AppCompatTextView ourPropositionTitle,
      @NonNull AppCompatTextView outOfStockTv,
      @NonNull AppCompatImageView productDetailsWishBtn, @NonNull AppCompatTextView productPrice,
      @NonNull AppCompatTextView productTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView propositionsRecycler, @NonNull PositiveNumberPicker quantityPicker,
      @NonNull RecyclerView rvOptions, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ExpandableTextView tvDescription, @NonNull AppCompatTextView tvDescriptionLable,
      @NonNull AppCompatTextView tvIngredientsCount,
      @NonNull AppCompatTextView tvIngredientsLabel, @NonNull AppCompatTextView tvQuantityLabel,
      @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.addToCarButton = addToCarButton;
    this.btnChooseIngredient = btnChooseIngredient;
    this.contentLayout = contentLayout;
    this.discountBadgeTv = discountBadgeTv;
    this.oldPrice = oldPrice;
    this.ourPropositionTitle = ourPropositionTitle;
    this.outOfStockTv = outOfStockTv;
    this.productDetailsWishBtn = productDetailsWishBtn;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.progressBar = progressBar;
    this.propositionsRecycler = propositionsRecycler;
    this.quantityPicker = quantityPicker;
    this.rvOptions = rvOptions;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDescriptionLable = tvDescriptionLable;
    this.tvIngredientsCount = tvIngredientsCount;
    this.tvIngredientsLabel = tvIngredientsLabel;
    this.tvQuantityLabel = tvQuantityLabel;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root with its narrower type, which still satisfies the View return
    // of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentFashionProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the layout
    // root that bind casts to FrameLayout. With attachToRoot true, inflate would return the parent
    // instead. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_fashion_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each one first stores its id, so only the first absent
    // view is reported. For example, if both old_price and vpImages are absent, the break happens
    // at old_price and vpImages is never searched.
    missingId: {
      id = R.id.add_to_car_button;
      MaterialButton addToCarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCarButton == null) {
        break missingId;
      }

      id = R.id.btnChooseIngredient;
      MaterialButton btnChooseIngredient = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseIngredient == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.discountBadgeTv;
      AppCompatTextView discountBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeTv == null) {
        break missingId;
      }

      id = R.id.old_price;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.our_proposition_title;
      AppCompatTextView ourPropositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ourPropositionTitle == null) {
        break missingId;
      }

      id = R.id.out_of_stock_tv;
      AppCompatTextView outOfStockTv = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTv == null) {
        break missingId;
      }

      id = R.id.product_details_wish_btn;
      AppCompatImageView productDetailsWishBtn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWishBtn == null) {
        break missingId;
      }

      id = R.id.product_price;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.propositions_recycler;
      RecyclerView propositionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (propositionsRecycler == null) {
        break missingId;
      }

      id = R.id.quantity_picker;
      PositiveNumberPicker quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The other bindings use the same R.id.toolbar constant. This lookup searches only this
      // root, so a toolbar in another layout never satisfies it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ExpandableTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLable;
      AppCompatTextView tvDescriptionLable = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLable == null) {
        break missingId;
      }

      id = R.id.tvIngredientsCount;
      AppCompatTextView tvIngredientsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsCount == null) {
        break missingId;
      }

      id = R.id.tvIngredientsLabel;
      AppCompatTextView tvIngredientsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      AppCompatTextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager2 vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast requires the root passed to
      // bind to be a FrameLayout, otherwise it throws ClassCastException.
      return new FragmentFashionProductDetailsBinding((FrameLayout) rootView, addToCarButton,
          btnChooseIngredient, contentLayout, discountBadgeTv, oldPrice, ourPropositionTitle,
          outOfStockTv, productDetailsWishBtn, productPrice, productTitle, progressBar,
          propositionsRecycler, quantityPicker, rvOptions, tabLayout, toolbar, tvDescription,
          tvDescriptionLable, tvIngredientsCount, tvIngredientsLabel, tvQuantityLabel, vpImages);
    }
    // Builds the message from the resource name of the id left by the break, for example
    // com.ralvevex.barbershop:id/old_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
