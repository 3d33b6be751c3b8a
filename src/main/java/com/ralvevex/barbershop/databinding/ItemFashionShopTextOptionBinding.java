/*
 * Binds a layout with a MaterialCardView root and one required AppCompatTextView child, tv. Both
 * inflate overloads build R.layout.item_fashion_shop_text_option and pass the root to bind. bind
 * returns a binding only if tv is found under that root, and otherwise throws a
 * NullPointerException carrying the resource name of R.id.tv.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFashionShopTextOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Always non-null once constructed, since bind refuses to build a binding without it.
   */
  @NonNull
  public final AppCompatTextView tv;

  private ItemFashionShopTextOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopTextOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A null parent combined with attachToParent true
    // fails at the addView call.
    View root = inflater.inflate(R.layout.item_fashion_shop_text_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopTextOptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, and id still holds R.id.tv for the message
    // after it.
    missingId: {
      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The card cast happens after the lookup. Any root class other than MaterialCardView throws
      // ClassCastException.
      return new ItemFashionShopTextOptionBinding((MaterialCardView) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
