/*
 * Binds the substance booking feed layout to typed fields, including a SubstanceFeedUserInfoView.
 * Unlike the LinearLayout-rooted bindings, this one never owns a root of its own. inflate adds the
 * layout's views straight into the caller's parent, then binds using that parent as the root. So
 * getRoot returns the parent the caller supplied. bind accepts any View and does no cast.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FeedBookingSubstanceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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
  public final SubstanceFeedUserInfoView userInfo;

  private FeedBookingSubstanceLayoutBinding(@NonNull View rootView, @NonNull TextView bookNow,
      @NonNull TextView durationMoney, @NonNull CardView mediaContainer,
      @NonNull ImageView photo, @NonNull ConstraintLayout productContainer,
      @NonNull TextView serviceDescription, @NonNull SubstanceFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.bookNow = bookNow;
    this.durationMoney = durationMoney;
    this.mediaContainer = mediaContainer;
    this.photo = photo;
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
  public static FeedBookingSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent. This is
    // why no attach flag or addView call appears here.
    inflater.inflate(R.layout.feed_booking_substance_layout, parent);
    // Lookups start from parent, so views the parent already held are searched too. If one of them
    // shares an id listed below, that view can be bound instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static FeedBookingSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report exactly which view was missing. If
    // book_now is found but duration_money is not, the message names duration_money.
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

      id = R.id.user_info;
      SubstanceFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only after all seven views resolved. rootView is stored as given, with no cast.
      return new FeedBookingSubstanceLayoutBinding(rootView, bookNow, durationMoney, mediaContainer,
          photo, productContainer, serviceDescription, userInfo);
    }
    // getResourceName expands the int id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
