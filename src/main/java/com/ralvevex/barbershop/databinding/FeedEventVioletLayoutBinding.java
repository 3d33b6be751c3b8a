/*
 * Maps the ten views of feed_event_violet_layout onto typed public fields. inflate puts the
 * layout's content into a required parent and binds the parent, which becomes the root; bind alone
 * serves views inflated some other way. Lookups follow a fixed order from container_info to
 * user_info, and the first one that finds nothing ends binding with an exception, so every
 * returned instance has all ten references. The date is split over two TextViews, dateDay and
 * dateMonthYear, rather than a single one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;

import java.util.Objects;

public final class FeedEventVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateMonthYear;

  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final TextView eventDescription;

  /**
   * Declared as plain View, so only View methods such as visibility changes are available without
   * a cast.
   */
  @NonNull
  public final View lineDivider;

  /**
   * Unlike the other event bindings, location is a TextView here and can take text directly.
   */
  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  /**
   * Private; bind supplies arguments it has already null-checked.
   */
  private FeedEventVioletLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout containerInfo, @NonNull TextView dateDay,
      @NonNull TextView dateMonthYear, @NonNull TextView detailsButton,
      @NonNull TextView eventDescription, @NonNull View lineDivider, @NonNull TextView location,
      @NonNull ImageView photo, @NonNull LinearLayout productContainer,
      @NonNull VioletFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.dateDay = dateDay;
    this.dateMonthYear = dateMonthYear;
    this.detailsButton = detailsButton;
    this.eventDescription = eventDescription;
    this.lineDivider = lineDivider;
    this.location = location;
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
   * parent must be non-null: the content is attached to it, and the same parent is then searched
   * and kept as the root.
   */
  @NonNull
  public static FeedEventVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_event_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedEventVioletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned just before each lookup, a break leaves it pointing at the first
    // failing view, for example date_day when container_info resolves but date_day does not, and
    // no later view is looked up.
    missingId: {
      id = R.id.container_info;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.date_day;
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.date_month_year;
      TextView dateMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (dateMonthYear == null) {
        break missingId;
      }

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

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.user_info;
      VioletFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedEventVioletLayoutBinding(rootView, containerInfo, dateDay, dateMonthYear,
          detailsButton, eventDescription, lineDivider, location, photo, productContainer,
          userInfo);
    }
    // Converts the id to its package:type/entry resource name, so the NullPointerException says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
