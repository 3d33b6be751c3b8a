/*
 * Binds the item_social_login_beverage layout, a CardView root with one required
 * AppCompatImageView child, socialLoginIv. inflate produces the root and hands it to bind. bind
 * checks that the child exists before building the binding, whose fields never change after
 * construction.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemSocialLoginBeverageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root, because bind fills both from one cast of the given view.
   */
  @NonNull
  public final CardView cardRootView;

  @NonNull
  public final AppCompatImageView socialLoginIv;

  private ItemSocialLoginBeverageBinding(@NonNull CardView rootView,
      @NonNull CardView cardRootView, @NonNull AppCompatImageView socialLoginIv) {
    this.rootView = rootView;
    this.cardRootView = cardRootView;
    this.socialLoginIv = socialLoginIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLoginBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLoginBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_social_login_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLoginBeverageBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to that child's id.
    missingId: {
      // Casting first means a root that is not a CardView fails with ClassCastException before any
      // child lookup.
      CardView cardRootView = (CardView) rootView;

      id = R.id.socialLoginIv;
      AppCompatImageView socialLoginIv = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginIv == null) {
        break missingId;
      }

      return new ItemSocialLoginBeverageBinding((CardView) rootView, cardRootView, socialLoginIv);
    }
    // Reached only when socialLoginIv is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
