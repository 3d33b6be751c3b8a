/*
 * Binds the item_social_link layout, whose root is itself the only view, an ImageView. bind does
 * no child lookups; it casts the given root and stores it twice, so socialLinkIv and getRoot
 * return the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSocialLinkBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView socialLinkIv;

  private ItemSocialLinkBinding(@NonNull ImageView rootView, @NonNull ImageView socialLinkIv) {
    this.rootView = rootView;
    this.socialLinkIv = socialLinkIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_social_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLinkBinding bind(@NonNull View rootView) {
    // Checked by hand because NonNull is only an annotation and is not enforced at run time; a
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root passed in is not an ImageView.
    ImageView socialLinkIv = (ImageView) rootView;

    return new ItemSocialLinkBinding((ImageView) rootView, socialLinkIv);
  }
}
