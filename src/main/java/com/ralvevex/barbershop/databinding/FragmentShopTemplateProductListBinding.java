/*
 * Binds nine named children of a ConstraintLayout-rooted layout: a toolbar, category chips in a
 * horizontal scroller, subcategory and checkout buttons, a swipe-refresh container, a list, a
 * progress bar and a no-results text. Callers either inflate through the inflate methods, which
 * always end in bind, or call bind on an existing root. bind searches under the root for each id
 * in a fixed order and returns a holder only once all nine are found, so every field on any
 * instance is non-null. The first absent id is reported by resource name in a
 * NullPointerException.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ShopTemplateShopButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FragmentShopTemplateProductListBinding implements ViewBinding {
  /**
   * Kept private, and getRoot is its only accessor, returning it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubcategories;

  @NonNull
  public final ChipGroup cgCategories;

  @NonNull
  public final ShopTemplateShopButton checkout;

  /**
   * Typed as a text view, so the layout must place an AppCompatTextView under this id. A view of
   * another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView noResultsFoundStub;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HorizontalScrollView scrollViewCategories;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentShopTemplateProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubcategories, @NonNull ChipGroup cgCategories,
      @NonNull ShopTemplateShopButton checkout, @NonNull AppCompatTextView noResultsFoundStub,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView recycler,
      @NonNull HorizontalScrollView scrollViewCategories, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubcategories = btnSubcategories;
    this.cgCategories = cgCategories;
    this.checkout = checkout;
    this.noResultsFoundStub = noResultsFoundStub;
    this.pbLoading = pbLoading;
    this.recycler = recycler;
    this.scrollViewCategories = scrollViewCategories;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopTemplateProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopTemplateProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout's own root, which bind casts. When
    // attachToParent is true the root is added afterwards with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_shop_template_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopTemplateProductListBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block with its id set.
    int id;
    missingId: {
      id = R.id.btnSubcategories;
      MaterialButton btnSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (btnSubcategories == null) {
        break missingId;
      }

      id = R.id.cgCategories;
      ChipGroup cgCategories = ViewBindings.findChildViewById(rootView, id);
      if (cgCategories == null) {
        break missingId;
      }

      // The lookup matches by id only. Whether the view really is a ShopTemplateShopButton is
      // checked when the result is assigned.
      id = R.id.checkout;
      ShopTemplateShopButton checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      // This id and two later ones use snake_case while the fields use camelCase, so
      // R.id.no_results_found_stub fills noResultsFoundStub and R.id.swipe_refresh fills
      // swipeRefresh.
      id = R.id.no_results_found_stub;
      AppCompatTextView noResultsFoundStub = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundStub == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollViewCategories;
      HorizontalScrollView scrollViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCategories == null) {
        break missingId;
      }

      // The lookup covers descendants below the root, not just its direct children, so how these
      // views nest inside one another does not affect bind.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups succeed, so a root of the wrong
      // class shows up as a ClassCastException rather than a missing-id error.
      return new FragmentShopTemplateProductListBinding((ConstraintLayout) rootView,
          btnSubcategories, cgCategories, checkout, noResultsFoundStub, pbLoading, recycler,
          scrollViewCategories, swipeRefresh, toolbar);
    }
    // Reached only through a break, with id holding the first absent view. If both pb_loading and
    // toolbar are missing, the search stops at pb_loading and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
