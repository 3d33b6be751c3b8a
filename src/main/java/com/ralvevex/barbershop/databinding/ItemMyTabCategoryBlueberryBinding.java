/*
 * Wraps the item_my_tab_category_blueberry layout, whose single bound view is its root, a
 * BlueberryProfileTabView. inflate builds the view and passes it to bind, which performs no child
 * lookups and exposes the root both through getRoot and as tabItem.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.profiletab.BlueberryProfileTabView;

public final class ItemMyTabCategoryBlueberryBinding implements ViewBinding {
  @NonNull
  private final BlueberryProfileTabView rootView;

  @NonNull
  public final BlueberryProfileTabView tabItem;

  private ItemMyTabCategoryBlueberryBinding(@NonNull BlueberryProfileTabView rootView,
      @NonNull BlueberryProfileTabView tabItem) {
    this.rootView = rootView;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public BlueberryProfileTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTabCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTabCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the addView below attaches when asked and needs a non-null parent
    // for that.
    View root = inflater.inflate(R.layout.item_my_tab_category_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTabCategoryBlueberryBinding bind(@NonNull View rootView) {
    // The check is explicit because no lookup dereferences rootView here, and casting null
    // succeeds. Without it, a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a BlueberryProfileTabView.
    BlueberryProfileTabView tabItem = (BlueberryProfileTabView) rootView;

    return new ItemMyTabCategoryBlueberryBinding((BlueberryProfileTabView) rootView, tabItem);
  }
}
