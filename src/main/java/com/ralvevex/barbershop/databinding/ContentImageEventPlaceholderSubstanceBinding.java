/*
 * Wraps the substance event image placeholder layout, whose root is a FrameLayout and which
 * exposes no child views. inflate builds the layout, attaches it to parent only on request, and
 * passes the root to bind. bind only checks for null and casts the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentImageEventPlaceholderSubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentImageEventPlaceholderSubstanceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentImageEventPlaceholderSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached variant with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentImageEventPlaceholderSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the FrameLayout root; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.content_image_event_placeholder_substance, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentImageEventPlaceholderSubstanceBinding bind(@NonNull View rootView) {
    // An explicit null check, since there are no child lookups that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a FrameLayout; any other type raises ClassCastException.
    return new ContentImageEventPlaceholderSubstanceBinding((FrameLayout) rootView);
  }
}
