/*
 * Holds typed references to the views of the item_my_single_image_message_substance layout, rooted
 * at a ConstraintLayout. Besides date and retry views, it binds a FrameLayout container, a
 * ProgressBar, a SelectableRoundedImageView, a CircleImageView and a CardView. Both inflate
 * overloads call bind, which resolves seven children by id in a fixed order. The instance is built
 * only when all are present; otherwise an exception names the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.joooonho.SelectableRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMySingleImageMessageSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerImageMessage;

  /**
   * A ProgressBar here, unlike the FrameLayout bound under the same id in the SwipeLayout-rooted
   * image layout.
   */
  @NonNull
  public final ProgressBar imageLoaderPlaceholder;

  @NonNull
  public final SelectableRoundedImageView imageMessage;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemMySingleImageMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerImageMessage, @NonNull ProgressBar imageLoaderPlaceholder,
      @NonNull SelectableRoundedImageView imageMessage, @NonNull TextView messageDate,
      @NonNull ImageView retryButton, @NonNull CircleImageView userLogo,
      @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.containerImageMessage = containerImageMessage;
    this.imageLoaderPlaceholder = imageLoaderPlaceholder;
    this.imageMessage = imageMessage;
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
  public static ItemMySingleImageMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySingleImageMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. addView
    // does the attachment instead, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_my_single_image_message_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleImageMessageSubstanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup and a null result breaks out, leaving id on the first
    // missing view. With every view present except image_message and message_date, the error names
    // image_message because it is checked first.
    missingId: {
      id = R.id.container_image_message;
      FrameLayout containerImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerImageMessage == null) {
        break missingId;
      }

      id = R.id.image_loader_placeholder;
      ProgressBar imageLoaderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderPlaceholder == null) {
        break missingId;
      }

      id = R.id.image_message;
      SelectableRoundedImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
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

      // Reached only after all seven lookups succeed; throws ClassCastException if the given root
      // is not a ConstraintLayout.
      return new ItemMySingleImageMessageSubstanceBinding((ConstraintLayout) rootView,
          containerImageMessage, imageLoaderPlaceholder, imageMessage, messageDate, retryButton,
          userLogo, userPhotoCardView);
    }
    // getResourceName turns the recorded id into a package:type/entry name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
