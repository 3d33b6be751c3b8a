/*
 * Binds the item_chat_date_substance layout, a FrameLayout root with a single TextView under id
 * chat_date. bind looks that view up and throws a NullPointerException with the resource name when
 * it is absent; otherwise it wraps the root and the text view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemChatDateSubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatDate;

  private ItemChatDateSubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatDate) {
    this.rootView = rootView;
    this.chatDate = chatDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDateSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDateSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root instead of the parent. Any
    // attaching happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_date_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDateSubstanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_date;
      TextView chatDate = ViewBindings.findChildViewById(rootView, id);
      if (chatDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is some other view type.
      return new ItemChatDateSubstanceBinding((FrameLayout) rootView, chatDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
