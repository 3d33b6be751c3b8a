/*
 * Binds the fragment_violet_full_screen_shop_category layout, whose FrameLayout root contains two
 * included layouts. The toolbar is bound by ToolbarEssentialStyleBinding and the video area by
 * LayoutVioletFullScreenCategoryBinding. bind finds each container view by id and passes it to
 * that class's own bind, so the result nests two bindings rather than plain views.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentVioletFullScreenShopCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarEssentialStyleBinding toolbarLayout;

  @NonNull
  public final LayoutVioletFullScreenCategoryBinding videoLayout;

  private FragmentVioletFullScreenShopCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ToolbarEssentialStyleBinding toolbarLayout,
      @NonNull LayoutVioletFullScreenCategoryBinding videoLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletFullScreenShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. Attaching happens through addView when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentVioletFullScreenShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_violet_full_screen_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletFullScreenShopCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      // Only the container is looked up here as a plain View; its inner views are resolved by the
      // nested bind below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before videoLayout is looked up, so any exception from it is raised
      // before the second container is checked.
      ToolbarEssentialStyleBinding binding_toolbarLayout = ToolbarEssentialStyleBinding.bind(toolbarLayout);

      id = R.id.videoLayout;
      View videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }
      LayoutVioletFullScreenCategoryBinding binding_videoLayout = LayoutVioletFullScreenCategoryBinding.bind(videoLayout);

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentVioletFullScreenShopCategoryBinding((FrameLayout) rootView,
          binding_toolbarLayout, binding_videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
