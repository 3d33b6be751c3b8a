/*
 * Keeps typed references to the views of the item_blueberry_search_conversation layout: an avatar,
 * a user name, a message, a date and a new-message count. Callers can then fill a conversation row
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind can also wrap a root that was inflated elsewhere; it finds each required child by id
 * and builds the instance. If a child is missing, binding stops and throws a NullPointerException
 * that carries the resource name of that id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlueberrySearchConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newMessagesCount;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView userMessageDate;

  @NonNull
  public final TextView userName;

  private ItemBlueberrySearchConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newMessagesCount, @NonNull ConstraintLayout root,
      @NonNull CircleImageView userLogo, @NonNull TextView userMessage,
      @NonNull TextView userMessageDate, @NonNull TextView userName) {
    this.rootView = rootView;
    this.newMessagesCount = newMessagesCount;
    this.root = root;
    this.userLogo = userLogo;
    this.userMessage = userMessage;
    this.userMessageDate = userMessageDate;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberrySearchConversationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout parameters from the layout file, so
    // the eventual container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberrySearchConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters and
    // the add is done separately below; parent must be non-null whenever attachToParent is true,
    // or the addView call fails.
    View root = inflater.inflate(R.layout.item_blueberry_search_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberrySearchConversationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first
    // view that was not found; if new_messages_count is found but user_logo is not, the exception
    // names user_logo.
    missingId: {
      id = R.id.new_messages_count;
      TextView newMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesCount == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a ConstraintLayout; this is reached
      // only after new_messages_count was found, so a missing count view is reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.user_logo;
      CircleImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_message;
      TextView userMessage = ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      id = R.id.user_message_date;
      TextView userMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (userMessageDate == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemBlueberrySearchConversationBinding((ConstraintLayout) rootView,
          newMessagesCount, root, userLogo, userMessage, userMessageDate, userName);
    }
    // getResourceName turns the numeric id into its package:type/name form, which gives the
    // message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
