/*
 * Wraps the fragment_gallery_albums_blueberry layout, whose LinearLayout root is the only view
 * exposed. There are no child references, so bind makes no id lookups. It only checks the root for
 * null and casts it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentGalleryAlbumsBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGalleryAlbumsBlueberryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryAlbumsBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryAlbumsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself so bind can cast it; a requested attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_albums_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAlbumsBlueberryBinding bind(@NonNull View rootView) {
    // Backs the @NonNull annotation with a runtime check whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a class other than LinearLayout throws ClassCastException here.
    return new FragmentGalleryAlbumsBlueberryBinding((LinearLayout) rootView);
  }
}
