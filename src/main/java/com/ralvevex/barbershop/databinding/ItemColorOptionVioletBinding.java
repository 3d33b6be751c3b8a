/*
 * Holds direct references to the views of the item_color_option_violet layout: its LinearLayout
 * root, a CircleImageView and a TextView. The inflate overloads create the layout and hand it to
 * bind, and bind can also wrap a layout inflated elsewhere. Both paths run the same lookups and
 * fail if a child is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemColorOptionVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView dimensionColor;

  @NonNull
  public final TextView optionNameTv;

  private ItemColorOptionVioletBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView dimensionColor, @NonNull TextView optionNameTv) {
    this.rootView = rootView;
    this.dimensionColor = dimensionColor;
    this.optionNameTv = optionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorOptionVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorOptionVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params suited to it, and false makes inflate return
    // the root itself instead of the parent. Because the root is attached afterwards by addView, a
    // parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_option_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorOptionVioletBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing child, and
    // getResourceName turns it into a readable name for the exception.
    missingId: {
      id = R.id.dimensionColor;
      CircleImageView dimensionColor = ViewBindings.findChildViewById(rootView, id);
      if (dimensionColor == null) {
        break missingId;
      }

      id = R.id.optionNameTv;
      TextView optionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (optionNameTv == null) {
        break missingId;
      }

      return new ItemColorOptionVioletBinding((LinearLayout) rootView, dimensionColor, optionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
