/*
 * Gives typed references to the nine views of the feed_event_blueberry_layout resource, so callers
 * skip repeated id lookups. Either inflate adds the layout's content to an existing parent and
 * binds that parent, or a caller passes an already inflated view to bind. bind resolves the ids in
 * a fixed order and throws at the first absent one, so an instance exists only with every field
 * set. The fields point at the live views, so changes made through them act on the displayed
 * hierarchy.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;

import java.util.Objects;

public final class FeedEventBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView place;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  /**
   * Private, so bind is the only creator, and every field's non-null guarantee rests on its
   * checks.
   */
  private FeedEventBlueberryLayoutBinding(@NonNull View rootView,
      @NonNull TextView detailsButton, @NonNull TextView eventDescription,
      @NonNull LinearLayout location, @NonNull CardView mediaContainer, @NonNull ImageView photo,
      @NonNull TextView place, @NonNull ConstraintLayout productContainer, @NonNull TextView time,
      @NonNull BlueberryFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.eventDescription = eventDescription;
    this.location = location;
    this.mediaContainer = mediaContainer;
    this.photo = photo;
    this.place = place;
    this.productContainer = productContainer;
    this.time = time;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because the inflater is given a non-null parent, the content is attached to parent, and bind
   * then searches parent itself, which also becomes the root; requireNonNull fails early with the
   * message "parent" instead of failing inside the inflater.
   */
  @NonNull
  public static FeedEventBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_event_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedEventBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first view not
    // found: if details_button is present but event_description is absent, the error names
    // event_description and the later ids are never checked.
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

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.product_container;
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_info;
      BlueberryFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedEventBlueberryLayoutBinding(rootView, detailsButton, eventDescription,
          location, mediaContainer, photo, place, productContainer, time, userInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
