/*
 * Binds the item_my_message_substance layout, a RelativeLayout root holding six children,
 * including a SubstanceMenuView, a CircleImageView and a CardView. Both inflate overloads end in
 * bind, which searches for the children by id in field order. It stops at the first one absent and
 * throws a NullPointerException carrying its resource name. Only a complete set reaches the
 * private constructor, so every public field of a returned binding is non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceMenuView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyMessageSubstanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubstanceMenuView editMessageButton;

  @NonNull
  public final TextView messageStatus;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  /**
   * Private; reached only from bind after all six lookups succeeded.
   */
  private ItemMyMessageSubstanceBinding(@NonNull RelativeLayout rootView,
      @NonNull SubstanceMenuView editMessageButton, @NonNull TextView messageStatus,
      @NonNull TextView messageText, @NonNull ImageView retryButton,
      @NonNull CircleImageView userLogo, @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.editMessageButton = editMessageButton;
    this.messageStatus = messageStatus;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the returned binding wraps the
    // item itself. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it identifies the one lookup that
    // returned null. If only user_photo_card_view is absent, id ends as R.id.user_photo_card_view.
    missingId: {
      id = R.id.edit_message_button;
      SubstanceMenuView editMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (editMessageButton == null) {
        break missingId;
      }

      id = R.id.message_status;
      TextView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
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

      // The root is cast, not checked: a root that is not a RelativeLayout throws a
      // ClassCastException.
      return new ItemMyMessageSubstanceBinding((RelativeLayout) rootView, editMessageButton,
          messageStatus, messageText, retryButton, userLogo, userPhotoCardView);
    }
    // getResourceName yields a package:id/entry string for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
