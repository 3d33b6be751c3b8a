/*
 * Wraps the gallery-items blueberry layout. Its root is a LinearLayout with no child views bound
 * by id, so the binding holds only that root. Both inflate overloads end in bind, and bind can
 * also wrap a view that was inflated elsewhere.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentGalleryItemsBlueberryBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentGalleryItemsBlueberryBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGalleryItemsBlueberryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGalleryItemsBlueberryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view to it. When attachToParent is true and parent is null, the addView
    // call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gallery_items_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGalleryItemsBlueberryBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any view type other than LinearLayout fails this cast with ClassCastException.
    return new FragmentGalleryItemsBlueberryBinding((LinearLayout) rootView);
  }
}
