/*
 * Binds a LinearLayout-rooted layout that holds two included sub-layouts, each exposed as its own
 * nested binding instead of a raw view. bind finds each include by id and passes that view to the
 * nested class's bind. A failure inside a nested layout therefore comes from that class, while an
 * absent include is reported here by its id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentShopCategoriesBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerWithBrandPlaceholderBinding rvLayout;

  @NonNull
  public final ToolbarEssentialStyleBinding toolbarLayout;

  private FragmentShopCategoriesBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerWithBrandPlaceholderBinding rvLayout,
      @NonNull ToolbarEssentialStyleBinding toolbarLayout) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCategoriesBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCategoriesBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_categories_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCategoriesBlueberryBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block with its id set.
    int id;
    missingId: {
      id = R.id.rvLayout;
      View rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }
      // The nested bind takes the included view as its root, so the lookups for its children are
      // limited to that subtree.
      RefreshRecyclerWithBrandPlaceholderBinding binding_rvLayout = RefreshRecyclerWithBrandPlaceholderBinding.bind(rvLayout);

      // This lookup runs after the first nested bind, so an exception from inside the rvLayout
      // include comes before any report of a missing toolbarLayout.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarEssentialStyleBinding binding_toolbarLayout = ToolbarEssentialStyleBinding.bind(toolbarLayout);

      // getRoot returns this outer LinearLayout. The included roots stay reachable through each
      // nested binding's own getRoot.
      return new FragmentShopCategoriesBlueberryBinding((LinearLayout) rootView, binding_rvLayout,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
