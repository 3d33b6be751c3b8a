/*
 * Binds the item_my_single_audio_message_blueberry layout: a SwipeLayout root with an AudioView, a
 * LinearLayout container, a date TextView, a FrameLayout and a retry ImageView. The inflate
 * overloads produce the root and hand it to bind. bind finds each of the five children by id in
 * that order and builds the binding only when none is missing. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.audioplayer.AudioView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMySingleAudioMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final FrameLayout removeMessageButton;

  @NonNull
  public final ImageView retryButton;

  /**
   * Same SwipeLayout as rootView, exposed as a public field; both come from one root cast in bind.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMySingleAudioMessageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull AudioView audioView, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageDate, @NonNull FrameLayout removeMessageButton,
      @NonNull ImageView retryButton, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.messageContainer = messageContainer;
    this.messageDate = messageDate;
    this.removeMessageButton = removeMessageButton;
    this.retryButton = retryButton;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySingleAudioMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySingleAudioMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the item root rather than the parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_my_single_audio_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleAudioMessageBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Each search writes id first, so a break leaves id on the failed view. With audio_view and
    // message_container found but message_date absent, id ends as R.id.message_date.
    missingId: {
      id = R.id.audio_view;
      AudioView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.remove_message_button;
      FrameLayout removeMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (removeMessageButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Cast only after all five lookups; a root of another class throws a ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMySingleAudioMessageBlueberryBinding((SwipeLayout) rootView, audioView,
          messageContainer, messageDate, removeMessageButton, retryButton, swipeLayout);
    }
    // The resource name, of the form package:id/entry, identifies which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
