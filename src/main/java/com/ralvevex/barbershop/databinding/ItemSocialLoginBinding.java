/*
 * Binds the item_social_login layout, a lone ImageView that is both the root and socialLoginIv, so
 * both references point to one view. bind needs no id lookups, only a null check and a cast.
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

public final class ItemSocialLoginBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView socialLoginIv;

  private ItemSocialLoginBinding(@NonNull ImageView rootView, @NonNull ImageView socialLoginIv) {
    this.rootView = rootView;
    this.socialLoginIv = socialLoginIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLoginBinding bind(@NonNull View rootView) {
    // Checked by hand because NonNull is only an annotation; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not an ImageView.
    ImageView socialLoginIv = (ImageView) rootView;

    return new ItemSocialLoginBinding((ImageView) rootView, socialLoginIv);
  }
}
