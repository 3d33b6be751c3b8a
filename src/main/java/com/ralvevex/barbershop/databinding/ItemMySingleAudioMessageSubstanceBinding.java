/*
 * Binds the item_my_single_audio_message_substance layout: a ConstraintLayout root with six
 * children, namely an AudioView, a LinearLayout container, a date TextView, a retry ImageView, a
 * CircleImageView and a CardView. Either inflate overload ends by passing the root to bind, which
 * looks the children up by id in that order. The first lookup that returns null stops the process
 * with a NullPointerException naming that id, so a returned binding holds six non-null children.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemMySingleAudioMessageSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  /**
   * Private; bind calls it only after checking all six children for null.
   */
  private ItemMySingleAudioMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioView audioView, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageDate, @NonNull ImageView retryButton,
      @NonNull CircleImageView userLogo, @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.messageContainer = messageContainer;
    this.messageDate = messageDate;
    this.retryButton = retryButton;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySingleAudioMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySingleAudioMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this item's root. The addView below handles
    // attachment and throws if parent is null.
    View root = inflater.inflate(R.layout.item_my_single_audio_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleAudioMessageSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being searched, so on a break it marks the failure. For example, if
    // audio_view through retry_button are found and user_logo is not, id ends as R.id.user_logo
    // and user_photo_card_view is never searched.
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

      id = R.id.retry_button;
      ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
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

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all children
      // were found.
      return new ItemMySingleAudioMessageSubstanceBinding((ConstraintLayout) rootView, audioView,
          messageContainer, messageDate, retryButton, userLogo, userPhotoCardView);
    }
    // Converts the stored id to its package:id/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
