/*
 * Wraps the fragment_fashion_subcategories layout: a LinearLayout root with a RecyclerView, a
 * Toolbar and an AppCompatTextView found by id. inflate creates the tree and hands its root to
 * bind. bind looks up the three children and stores them only if all exist, so the public fields
 * are never null once an instance exists.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentFashionSubcategoriesBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubcategories;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvParentCategory;

  /**
   * Only bind calls this, after each view has been checked.
   */
  private FragmentFashionSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubcategories, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvParentCategory) {
    this.rootView = rootView;
    this.rvSubcategories = rvSubcategories;
    this.toolbar = toolbar;
    this.tvParentCategory = tvParentCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; attaching, when requested, happens explicitly so a
    // non-null parent is required then.
    View root = inflater.inflate(R.layout.fragment_fashion_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionSubcategoriesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the missing view. If only
    // toolbar is absent, the message names the toolbar id.
    missingId: {
      id = R.id.rvSubcategories;
      RecyclerView rvSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubcategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvParentCategory;
      AppCompatTextView tvParentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvParentCategory == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentFashionSubcategoriesBinding((LinearLayout) rootView, rvSubcategories,
          toolbar, tvParentCategory);
    }
    // The resource name replaces the raw integer id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
