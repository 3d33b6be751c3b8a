/*
 * Binds the fragment_fashion_shop_home layout, whose root is a ConstraintLayout, to seven child
 * views: a FloatingActionButton, a MaterialButton, a plain View, three RecyclerView fields and a
 * Toolbar. The inflate overloads inflate the layout and pass the root to bind. bind resolves each
 * id in turn and constructs the object only when none is missing, otherwise it throws with the
 * missing id's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentFashionShopHomeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns this narrower type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnGoFeatured;

  @NonNull
  public final MaterialButton btnMoreCategories;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View darkener;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvFeatured;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes every view already resolved and null-checked by bind. It is private so no caller can
   * pass nulls.
   */
  private FragmentFashionShopHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnGoFeatured, @NonNull MaterialButton btnMoreCategories,
      @NonNull View darkener, @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvFeatured,
      @NonNull RecyclerView rvSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnGoFeatured = btnGoFeatured;
    this.btnMoreCategories = btnMoreCategories;
    this.darkener = darkener;
    this.rvCategories = rvCategories;
    this.rvFeatured = rvFeatured;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater derive layout params from it.
    // Adding the view is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_fashion_shop_home, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionShopHomeBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out of this block with id still naming that lookup,
    // and the code after the block reports it.
    missingId: {
      // Order of checks decides which id is reported when several are absent; btnGoFeatured is
      // checked first.
      id = R.id.btnGoFeatured;
      FloatingActionButton btnGoFeatured = ViewBindings.findChildViewById(rootView, id);
      if (btnGoFeatured == null) {
        break missingId;
      }

      id = R.id.btnMoreCategories;
      MaterialButton btnMoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreCategories == null) {
        break missingId;
      }

      id = R.id.darkener;
      View darkener = ViewBindings.findChildViewById(rootView, id);
      if (darkener == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvFeatured;
      RecyclerView rvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatured == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentFashionShopHomeBinding((ConstraintLayout) rootView, btnGoFeatured,
          btnMoreCategories, darkener, rvCategories, rvFeatured, rvSearch, toolbar);
    }
    // Builds the error text from the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
