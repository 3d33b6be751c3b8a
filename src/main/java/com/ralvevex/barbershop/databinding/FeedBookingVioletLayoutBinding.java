/*
 * Binds the violet booking feed layout to typed fields: texts for booking, duration, price and
 * description, two linear containers, a divider view, a photo and a VioletFeedUserInfoView.
 * inflate adds the layout's views directly into the caller's parent and binds with that parent as
 * root. So getRoot returns the caller's view, not a separate inflated root. bind resolves nine
 * views in a fixed order and throws on the first absent one.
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

public final class FeedBookingVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bookNow;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final TextView duration;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  private FeedBookingVioletLayoutBinding(@NonNull View rootView, @NonNull TextView bookNow,
      @NonNull LinearLayout containerInfo, @NonNull TextView duration, @NonNull View lineDivider,
      @NonNull ImageView photo, @NonNull TextView price, @NonNull LinearLayout productContainer,
      @NonNull TextView serviceDescription, @NonNull VioletFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.bookNow = bookNow;
    this.containerInfo = containerInfo;
    this.duration = duration;
    this.lineDivider = lineDivider;
    this.photo = photo;
    this.price = price;
    this.productContainer = productContainer;
    this.serviceDescription = serviceDescription;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBookingVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with message "parent" before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // Passing parent as the root to the two-argument inflate attaches the inflated views to it.
    inflater.inflate(R.layout.feed_booking_violet_layout, parent);
    // Binding from parent means any views it already contained are searched as well. An earlier
    // view carrying one of these ids can be picked up in place of the new one.
    return bind(parent);
  }

  @NonNull
  public static FeedBookingVioletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. A null result breaks out with it, so only
    // the first missing view is named. If container_info and price are both absent, the message
    // names container_info.
    missingId: {
      id = R.id.book_now;
      TextView bookNow = ViewBindings.findChildViewById(rootView, id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.container_info;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.service_description;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.user_info;
      VioletFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root is stored uncast.
      return new FeedBookingVioletLayoutBinding(rootView, bookNow, containerInfo, duration,
          lineDivider, photo, price, productContainer, serviceDescription, userInfo);
    }
    // Converts the int id to its full resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
