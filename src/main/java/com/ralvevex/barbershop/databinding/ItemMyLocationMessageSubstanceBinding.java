/*
 * Binds the views of the item_my_location_message_substance layout to typed fields, so callers can
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated tree to bind. Both paths end in bind,
 * which looks up seven child views by id and wraps them, together with the ConstraintLayout root,
 * in a new instance. Lookup stops at the first missing id and throws, so a returned binding has
 * every field filled.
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

public final class ItemMyLocationMessageSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout locationMessageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final CardView userPhotoCardView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMyLocationMessageSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView locationIcon,
      @NonNull LinearLayout locationMessageContainer, @NonNull TextView messageDate,
      @NonNull ImageView retryButton, @NonNull CircleImageView userLogo,
      @NonNull CardView userPhotoCardView) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.locationIcon = locationIcon;
    this.locationMessageContainer = locationMessageContainer;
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

  /**
   * With no parent, the root is left detached and the inflater has no container to build layout
   * params from.
   */
  @NonNull
  public static ItemMyLocationMessageSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLocationMessageSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated root as the
    // returned view, and a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_my_location_message_substance, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLocationMessageSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the first
    // view not found. For example, if address_tv and location_icon are found but
    // location_message_container is not, id stays at R.id.location_message_container.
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

      id = R.id.location_message_container;
      LinearLayout locationMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationMessageContainer == null) {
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

      // Reached only when all seven lookups succeeded; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMyLocationMessageSubstanceBinding((ConstraintLayout) rootView, addressTv,
          locationIcon, locationMessageContainer, messageDate, retryButton, userLogo,
          userPhotoCardView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
