/*
 * Binds the item_product_option_group_title layout, whose root is a lone TextView reachable as
 * both getRoot and title. The inflate overloads build the view and pass it to bind, which casts
 * the root and builds the binding without searching for children.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemProductOptionGroupTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemProductOptionGroupTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the view is added to it by addView when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_option_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionGroupTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, naming the parameter, since no lookup would otherwise
    // touch it before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a layout whose root is not a TextView fails here with
    // ClassCastException.
    TextView title = (TextView) rootView;

    return new ItemProductOptionGroupTitleBinding((TextView) rootView, title);
  }
}
