/*
 * Wraps the root and five children of a row layout with an AudioView, a date text, a round user
 * image, a card and a LinearLayout. Callers inflate through either overload or hand an existing
 * root to bind; every path reaches bind, which resolves the children by id and builds the instance
 * only when all are present. Binding fails with an exception on an absent child or on a root that
 * is not a ConstraintLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.audioplayer.AudioView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSomebodySingleAudioMessageSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemSomebodySingleAudioMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioView audioView, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageDate, @NonNull CircleImageView userLogo,
      @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.messageContainer = messageContainer;
    this.messageDate = messageDate;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root then has no layout params
   * from a container.
   */
  @NonNull
  public static ItemSomebodySingleAudioMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSomebodySingleAudioMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params without adding the
    // view; addView below does the attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.item_somebody_single_audio_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSomebodySingleAudioMessageSubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Children are checked in this order and the first null ends the search, so if message_date
    // and user_logo are both absent, message_date is named.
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

      id = R.id.user_logo;
      CircleImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_photo_card_view;
      CardView userPhotoCardView = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoCardView == null) {
        break missingId;
      }

      return new ItemSomebodySingleAudioMessageSubstanceBinding((ConstraintLayout) rootView,
          audioView, messageContainer, messageDate, userLogo, userPhotoCardView);
    }
    // The id kept at the break point is resolved to its resource name, for example
    // ...:id/user_photo_card_view when the card is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
