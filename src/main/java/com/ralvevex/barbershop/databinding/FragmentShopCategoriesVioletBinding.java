/*
 * Binds a LinearLayout-rooted layout that exposes a single included toolbar sub-layout as a nested
 * binding. Inflation always goes through bind, which looks up the include by id and hands it to
 * the nested bind for its contents. If the include is absent, bind fails with that id's resource
 * name.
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

public final class FragmentShopCategoriesVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarEssentialStyleBinding toolbarLayout;

  private FragmentShopCategoriesVioletBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarEssentialStyleBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCategoriesVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied against any container until
    // a caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCategoriesVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_categories_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCategoriesVioletBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block with its id set.
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      // Only the include's own id is checked here. Its children are checked by
      // ToolbarEssentialStyleBinding.bind, and any exception from there passes through unchanged.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarEssentialStyleBinding binding_toolbarLayout = ToolbarEssentialStyleBinding.bind(toolbarLayout);

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentShopCategoriesVioletBinding((LinearLayout) rootView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
