/*
 * Binds the eight views of feed_event_substance_layout to typed fields in one pass. inflate
 * attaches the layout's content to a required parent and binds that parent, so the parent doubles
 * as the root; bind can also be applied to a view inflated elsewhere. The lookups run in a fixed
 * order, and the first absent id aborts with an exception naming it, so no partly filled binding
 * is ever returned.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;

import java.util.Objects;

public final class FeedEventSubstanceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final TextView eventDescription;

  /**
   * Time and place share this one TextView, whereas the blueberry event binding has separate time
   * and place views.
   */
  @NonNull
  public final TextView eventTimePlace;

  /**
   * Typed as FrameLayout here, while the blueberry event binding types location as LinearLayout
   * and the violet one as TextView.
   */
  @NonNull
  public final FrameLayout location;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  /**
   * Only bind calls this constructor, after confirming each argument is non-null.
   */
  private FeedEventSubstanceLayoutBinding(@NonNull View rootView,
      @NonNull TextView detailsButton, @NonNull TextView eventDescription,
      @NonNull TextView eventTimePlace, @NonNull FrameLayout location,
      @NonNull CardView mediaContainer, @NonNull ImageView photo,
      @NonNull ConstraintLayout productContainer, @NonNull SubstanceFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.eventDescription = eventDescription;
    this.eventTimePlace = eventTimePlace;
    this.location = location;
    this.mediaContainer = mediaContainer;
    this.photo = photo;
    this.productContainer = productContainer;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passing parent to the two-argument inflate attaches the content to it, and bind then treats
   * parent as the root, so getRoot returns the caller's own container.
   */
  @NonNull
  public static FeedEventSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_event_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedEventSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the code after this block with id still holding that view's
    // resource id; a complete set returns before reaching it, so the throw runs only on failure.
    missingId: {
      id = R.id.details_button;
      TextView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.event_description;
      TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_time_place;
      TextView eventTimePlace = ViewBindings.findChildViewById(rootView, id);
      if (eventTimePlace == null) {
        break missingId;
      }

      id = R.id.location;
      FrameLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.media_container;
      CardView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.product_container;
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.user_info;
      SubstanceFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedEventSubstanceLayoutBinding(rootView, detailsButton, eventDescription,
          eventTimePlace, location, mediaContainer, photo, productContainer, userInfo);
    }
    // The message ends with the full resource name, for example one ending in id/event_time_place
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
