/*
 * Binds an image placeholder layout that is inflated straight into an existing parent and exposes
 * one ImageView. inflate attaches the layout to parent, then bind looks up the image under that
 * parent and keeps parent as the root. A missing image raises a NullPointerException naming its
 * resource.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import java.util.Objects;

public final class ContentImagePlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cardViewPlaceholder;

  private ContentImagePlaceholderBinding(@NonNull View rootView,
      @NonNull ImageView cardViewPlaceholder) {
    this.rootView = rootView;
    this.cardViewPlaceholder = cardViewPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentImagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with a message naming it and nothing is
    // added.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, so bind searches parent and the binding's root is
    // parent itself.
    inflater.inflate(R.layout.content_image_placeholder, parent);
    return ContentImagePlaceholderBinding.bind(parent);
  }

  @NonNull
  public static ContentImagePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view_placeholder;
      ImageView cardViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlaceholder == null) {
        break missingId;
      }

      return new ContentImagePlaceholderBinding(rootView, cardViewPlaceholder);
    }
    // There is only one lookup, so this always names card_view_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
