/*
 * Gives typed access to the view inflated from R.layout.item_my_tab_category_substance. The root
 * of that layout is itself a SubstanceProfileTabView, so getRoot() and tabItem return the same
 * object. Both inflate overloads end in bind, which can also be called directly on a view that
 * already exists.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.profiletab.SubstanceProfileTabView;

public final class ItemMyTabCategorySubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceProfileTabView rootView;

  @NonNull
  public final SubstanceProfileTabView tabItem;

  private ItemMyTabCategorySubstanceBinding(@NonNull SubstanceProfileTabView rootView,
      @NonNull SubstanceProfileTabView tabItem) {
    this.rootView = rootView;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public SubstanceProfileTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTabCategorySubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTabCategorySubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root's layout attributes are resolved against it.
    // Attaching happens separately, and only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_my_tab_category_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTabCategorySubstanceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabItem is the root itself, taken by a cast; a root of any other type throws
    // ClassCastException here.
    SubstanceProfileTabView tabItem = (SubstanceProfileTabView) rootView;

    return new ItemMyTabCategorySubstanceBinding((SubstanceProfileTabView) rootView, tabItem);
  }
}
