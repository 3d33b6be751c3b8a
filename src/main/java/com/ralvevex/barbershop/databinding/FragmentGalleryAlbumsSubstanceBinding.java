/*
 * Wraps the fragment_gallery_albums_substance layout, whose root is a SubstanceToolbarLayout. That
 * root is exposed both through getRoot() and as the public substanceToolbar field. bind does no
 * child lookups: it null-checks the view and casts it twice, so both references point to one
 * object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentGalleryAlbumsSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentGalleryAlbumsSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryAlbumsSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryAlbumsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the toolbar layout itself, which bind casts; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_albums_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAlbumsSubstanceBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root cast again rather than a child lookup, so a root of another class
    // throws ClassCastException here.
    SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

    return new FragmentGalleryAlbumsSubstanceBinding((SubstanceToolbarLayout) rootView,
        substanceToolbar);
  }
}
