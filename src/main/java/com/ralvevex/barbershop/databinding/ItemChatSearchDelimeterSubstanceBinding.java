/*
 * Wraps the item_chat_search_delimeter_substance layout, which offers no child views, only its
 * FrameLayout root. bind looks nothing up; it only refuses a null root and casts it.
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

public final class ItemChatSearchDelimeterSubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemChatSearchDelimeterSubstanceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSearchDelimeterSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSearchDelimeterSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attaching is left to
    // addView, which needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_search_delimeter_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSearchDelimeterSubstanceBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so it is rejected here with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatSearchDelimeterSubstanceBinding((FrameLayout) rootView);
  }
}
