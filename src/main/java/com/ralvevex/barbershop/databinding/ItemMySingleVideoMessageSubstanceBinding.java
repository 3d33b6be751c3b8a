/*
 * Holds typed references to the views of the item_my_single_video_message_substance layout, rooted
 * at a ConstraintLayout. It binds a FrameLayout, a SelectableRoundedImageView, a ViewFlipper, date
 * and retry views, and a CircleImageView with a CardView. Both inflate overloads finish in bind,
 * which resolves seven children by id in a fixed order. It returns a populated instance only if
 * every lookup succeeds; otherwise it throws naming the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.joooonho.SelectableRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMySingleVideoMessageSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SelectableRoundedImageView imageMessage;

  @NonNull
  public final ViewFlipper loadingViewFlipper;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemMySingleVideoMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull SelectableRoundedImageView imageMessage,
      @NonNull ViewFlipper loadingViewFlipper, @NonNull TextView messageDate,
      @NonNull ImageView retryButton, @NonNull CircleImageView userLogo,
      @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageMessage = imageMessage;
    this.loadingViewFlipper = loadingViewFlipper;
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
  public static ItemMySingleVideoMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySingleVideoMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only contributes layout params.
    // addView below attaches explicitly and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_my_single_video_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleVideoMessageSubstanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching and breaks on null, so id names the first absent view.
    // A layout missing only user_photo_card_view fails after the six earlier lookups have all
    // succeeded.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_message;
      SelectableRoundedImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.loading_view_flipper;
      ViewFlipper loadingViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewFlipper == null) {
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

      // Seven lookups succeeded; the cast throws ClassCastException if the passed root is not a
      // ConstraintLayout.
      return new ItemMySingleVideoMessageSubstanceBinding((ConstraintLayout) rootView, frameLayout,
          imageMessage, loadingViewFlipper, messageDate, retryButton, userLogo, userPhotoCardView);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
