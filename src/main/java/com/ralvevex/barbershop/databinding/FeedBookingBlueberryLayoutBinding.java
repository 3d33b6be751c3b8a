/*
 * Binds the blueberry booking feed layout to typed fields: two images, three texts, two containers
 * and a BlueberryFeedUserInfoView. Both inflate overloads inflate the layout and then call bind.
 * bind resolves all eight views in a fixed order and fails on the first one it cannot find. The
 * root must be a LinearLayout because bind casts it, and getRoot hands that root back for adding
 * to a hierarchy or a list row.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;

public final class FeedBookingBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookNow;

  @NonNull
  public final TextView durationMoney;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final ImageView timeClock;

  /**
   * Typed as the app's own view class, so the view with this id must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  private FeedBookingBlueberryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookNow, @NonNull TextView durationMoney,
      @NonNull CardView mediaContainer, @NonNull ImageView photo,
      @NonNull ConstraintLayout productContainer, @NonNull TextView serviceDescription,
      @NonNull ImageView timeClock, @NonNull BlueberryFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.bookNow = bookNow;
    this.durationMoney = durationMoney;
    this.mediaContainer = mediaContainer;
    this.photo = photo;
    this.productContainer = productContainer;
    this.serviceDescription = serviceDescription;
    this.timeClock = timeClock;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBookingBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a parent and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBookingBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching. When attachToParent is true, it is added
    // below with addView, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_booking_blueberry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBookingBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. When a lookup returns null, the break jumps past the
    // return with id still holding that view's id. For example, a layout without photo stops here
    // at R.id.photo, and the later views are never looked up.
    missingId: {
      id = R.id.book_now;
      TextView bookNow = ViewBindings.findChildViewById(rootView, id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.duration_money;
      TextView durationMoney = ViewBindings.findChildViewById(rootView, id);
      if (durationMoney == null) {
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

      id = R.id.service_description;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.time_clock;
      ImageView timeClock = ViewBindings.findChildViewById(rootView, id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.user_info;
      BlueberryFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException for a
      // non-LinearLayout root.
      return new FeedBookingBlueberryLayoutBinding((LinearLayout) rootView, bookNow, durationMoney,
          mediaContainer, photo, productContainer, serviceDescription, timeClock, userInfo);
    }
    // The full resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
