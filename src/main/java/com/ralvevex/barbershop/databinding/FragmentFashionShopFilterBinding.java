/*
 * Holds typed references to the fragment_fashion_shop_filter layout: a LinearLayout root and ten
 * children, among them two AppCompatEditText fields, a RangeSlider and a RecyclerView. Inflation
 * runs through inflate, which delegates to bind, and bind resolves every child by id before the
 * private constructor stores them. If any child is absent, no instance is created and a
 * NullPointerException names the first absent id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;

public final class FragmentFashionShopFilterBinding implements ViewBinding {
  /**
   * Only exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read these views directly without further lookups. The non-null
   * annotation holds because bind refuses to construct on any null.
   */
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etPriceFrom;

  @NonNull
  public final AppCompatEditText etPriceTo;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RangeSlider sliderPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPriceRange;

  /**
   * Private, so instances come only from bind, with views already checked.
   */
  private FragmentFashionShopFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull AppCompatEditText etPriceFrom, @NonNull AppCompatEditText etPriceTo,
      @NonNull RecyclerView rvFilter, @NonNull RangeSlider sliderPrice, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvPriceRange) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.etPriceFrom = etPriceFrom;
    this.etPriceTo = etPriceTo;
    this.rvFilter = rvFilter;
    this.sliderPrice = sliderPrice;
    this.toolbar = toolbar;
    this.tvPriceRange = tvPriceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionShopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionShopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params. Attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_fashion_shop_filter, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionShopFilterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path after the block can report it. Worked case:
    // if btnApply is found but btnCancel is not, the break leaves id equal to R.id.btnCancel.
    missingId: {
      // Each lookup searches under rootView for the given id and yields null when nothing matches,
      // which triggers the break.
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etPriceFrom;
      AppCompatEditText etPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (etPriceFrom == null) {
        break missingId;
      }

      id = R.id.etPriceTo;
      AppCompatEditText etPriceTo = ViewBindings.findChildViewById(rootView, id);
      if (etPriceTo == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.sliderPrice;
      RangeSlider sliderPrice = ViewBindings.findChildViewById(rootView, id);
      if (sliderPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPriceRange;
      AppCompatTextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the root view is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentFashionShopFilterBinding((LinearLayout) rootView, btnApply, btnCancel,
          contentLayout, divider, etPriceFrom, etPriceTo, rvFilter, sliderPrice, toolbar,
          tvPriceRange);
    }
    // getResourceName converts the id into a readable resource name before it is joined to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
