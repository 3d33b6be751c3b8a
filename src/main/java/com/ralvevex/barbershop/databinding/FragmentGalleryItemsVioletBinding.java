/*
 * Wraps the gallery-items violet layout, which has a LinearLayout root and no views bound by id,
 * so the binding carries only that root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentGalleryItemsVioletBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentGalleryItemsVioletBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGalleryItemsVioletBinding inflate(LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so no container layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentGalleryItemsVioletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_items_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGalleryItemsVioletBinding bind(View rootView) {
    // This check is needed because casting null succeeds, so without it a binding could be built
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGalleryItemsVioletBinding((LinearLayout) rootView);
  }
}
