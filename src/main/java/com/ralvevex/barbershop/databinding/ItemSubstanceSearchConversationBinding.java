/*
 * Holds direct references to the views of the item_substance_search_conversation layout, so
 * callers avoid repeated lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind finds each required child by id, casts the root to ConstraintLayout and hands
 * everything to the private constructor. It stops at the first absent child and throws a
 * NullPointerException naming that id, so an instance exists only when all six children were
 * found. The fields are final and set once in the constructor.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSubstanceSearchConversationBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object as the public root field, because
   * bind passes the one cast rootView to both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newMessagesCount;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final FrameLayout userLogoContainer;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView userMessageDate;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemSubstanceSearchConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newMessagesCount, @NonNull ConstraintLayout root,
      @NonNull CircleImageView userLogo, @NonNull FrameLayout userLogoContainer,
      @NonNull TextView userMessage, @NonNull TextView userMessageDate,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.newMessagesCount = newMessagesCount;
    this.root = root;
    this.userLogo = userLogo;
    this.userLogoContainer = userLogoContainer;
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
  public static ItemSubstanceSearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false so that parent, when given, only supplies
   * layout parameters and inflate returns the item's own root rather than parent. The root is then
   * added by hand. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemSubstanceSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_substance_search_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceSearchConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this block and falls through to the error below, with id still holding
    // the last id tried. Reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.new_messages_count;
      TextView newMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesCount == null) {
        break missingId;
      }

      // The root itself is exposed as root. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.user_logo;
      CircleImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_logo_container;
      FrameLayout userLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userLogoContainer == null) {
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

      return new ItemSubstanceSearchConversationBinding((ConstraintLayout) rootView,
          newMessagesCount, root, userLogo, userLogoContainer, userMessage, userMessageDate,
          userName);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing user_name
    // child yields a message ending in id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
