/*
 * Binds the views of layout_substance_chat_placeholder, which are inflated directly into a
 * caller-supplied parent, so the parent itself serves as the root. inflate needs a non-null
 * parent, adds the layout's views to it, then passes the parent to bind. bind looks up six
 * required children by id and throws a NullPointerException naming the first one missing. Because
 * the root is typed only as View, bind accepts any container that holds these ids.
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

public final class LayoutSubstanceChatPlaceholderBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view bind received; it is not checked to be
   * of any particular type.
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

  private LayoutSubstanceChatPlaceholderBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerContent,
      @NonNull LinearLayout placeholderContainer, @NonNull ImageView placeholderIcon,
      @NonNull TextView placeholderText, @NonNull CircularProgressView progressBar,
      @NonNull Button startChat) {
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
  public static LayoutSubstanceChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parent-less overload: the views need a container to be added to, so a null
    // parent fails at once with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so they become its children.
    inflater.inflate(R.layout.layout_substance_chat_placeholder, parent);
    // Binding starts from parent, so getRoot later returns the caller's container, not a view
    // created by this layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutSubstanceChatPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error after the block names the exact view that was
    // absent; the lookups stop at the first miss.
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

      return new LayoutSubstanceChatPlaceholderBinding(rootView, containerContent,
          placeholderContainer, placeholderIcon, placeholderText, progressBar, startChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
