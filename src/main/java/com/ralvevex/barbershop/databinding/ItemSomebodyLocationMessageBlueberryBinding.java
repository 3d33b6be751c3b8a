/*
 * Binds the item_somebody_location_message_blueberry layout. Its LinearLayout root holds a user
 * avatar inside a card, a ConstraintLayout container with a location icon, label, address text and
 * map preview image, and a date text. Callers create it through inflate or bind, and both paths
 * end in bind. bind finds eight required children by id in a fixed order and fails on the first
 * one that is absent. The binding holds only view references, with no message data of its own.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and non-null once constructed, so callers may use the views without
 * null checks.
 */
public final class ItemSomebodyLocationMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationLabel;

  /**
   * Typed ConstraintLayout here, whereas the substance variant of this item declares the same id
   * as a LinearLayout, so code shared by both must not assume one type.
   */
  @NonNull
  public final ConstraintLayout locationMessageContainer;

  @NonNull
  public final ImageView mapPreviewIv;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  private ItemSomebodyLocationMessageBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView locationIcon,
      @NonNull TextView locationLabel, @NonNull ConstraintLayout locationMessageContainer,
      @NonNull ImageView mapPreviewIv, @NonNull TextView messageDate,
      @NonNull CircleImageView userLogo, @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.locationIcon = locationIcon;
    this.locationLabel = locationLabel;
    this.locationMessageContainer = locationMessageContainer;
    this.mapPreviewIv = mapPreviewIv;
    this.messageDate = messageDate;
    this.userLogo = userLogo;
    this.userPhotoCardView = userPhotoCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSomebodyLocationMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSomebodyLocationMessageBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so the returned view is the layout root that bind expects;
    // attaching happens afterwards and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_somebody_location_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSomebodyLocationMessageBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was not found, so
    // lookup order decides which id is reported; with both address_tv and message_date gone, the
    // error names address_tv.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.location_message_container;
      ConstraintLayout locationMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationMessageContainer == null) {
        break missingId;
      }

      id = R.id.map_preview_iv;
      ImageView mapPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (mapPreviewIv == null) {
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

      // The cast requires the inflated root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemSomebodyLocationMessageBlueberryBinding((LinearLayout) rootView, addressTv,
          locationIcon, locationLabel, locationMessageContainer, mapPreviewIv, messageDate,
          userLogo, userPhotoCardView);
    }
    // Turns the missing id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
