/*
 * Binds the gallery-items substance layout, whose root view is itself a SubstanceToolbarLayout.
 * The binding therefore exposes that one view twice: through getRoot() and through the public
 * substanceToolbar field. inflate creates the view and hands it to bind, and bind on its own
 * serves a view that was inflated elsewhere.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentGalleryItemsSubstanceBinding implements ViewBinding {
  private final SubstanceToolbarLayout rootView;

  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentGalleryItemsSubstanceBinding(SubstanceToolbarLayout rootView,
      SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  public static FragmentGalleryItemsSubstanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGalleryItemsSubstanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below instead of by the inflater. Inflating with
    // attachToRoot true would return parent, not the layout's own root, and bind needs the
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_gallery_items_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGalleryItemsSubstanceBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made here because the toolbar is the root itself. substanceToolbar and rootView
    // end up as the same object, and a root of another type throws ClassCastException at this
    // cast.
    SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;
    return new FragmentGalleryItemsSubstanceBinding((SubstanceToolbarLayout) rootView,
        substanceToolbar);
  }
}
