/*
 * Holds typed references to the views of layout_blueberry_chat_placeholder, whose views are
 * inflated straight into a caller-supplied parent instead of under a root of their own. inflate
 * therefore requires a non-null parent, attaches immediately and binds the parent itself, which
 * becomes the root returned by getRoot. bind then finds six children, a content container, a
 * placeholder container, an icon, a text, a progress indicator and a start button, and throws with
 * the first missing ID.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.Objects;

public final class LayoutBlueberryChatPlaceholderBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whichever parent the layout was inflated into, not a view
   * the layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final ImageView placeholderIcon;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final Button startChat;

  private LayoutBlueberryChatPlaceholderBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerContent, @NonNull LinearLayout placeholderContainer,
      @NonNull ImageView placeholderIcon, @NonNull TextView placeholderText,
      @NonNull CircularProgressView progressBar, @NonNull Button startChat) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.placeholderContainer = placeholderContainer;
    this.placeholderIcon = placeholderIcon;
    this.placeholderText = placeholderText;
    this.progressBar = progressBar;
    this.startChat = startChat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlueberryChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", since without a parent
    // the layout has nowhere to attach and bind would have no root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent right away, unlike the other
    // bindings, which pass false and add the view themselves.
    inflater.inflate(R.layout.layout_blueberry_chat_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBlueberryChatPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was
    // missing, which the exception message reports.
    missingId: {
      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.placeholderContainer;
      LinearLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_icon;
      ImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_chat;
      Button startChat = ViewBindings.findChildViewById(rootView, id);
      if (startChat == null) {
        break missingId;
      }

      // rootView is passed without a cast because the constructor accepts any View.
      return new LayoutBlueberryChatPlaceholderBinding(rootView, containerContent,
          placeholderContainer, placeholderIcon, placeholderText, progressBar, startChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
