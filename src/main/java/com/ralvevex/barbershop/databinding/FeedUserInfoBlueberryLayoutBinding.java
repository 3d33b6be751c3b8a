/*
 * Holds typed references to the date, pin, user logo and user name views of the
 * feed_user_info_blueberry_layout resource. inflate adds the layout's views directly into a
 * caller-supplied parent and passes that parent to bind. bind looks up each required child by id
 * and builds the object only when all four are present.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class FeedUserInfoBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userName;

  private FeedUserInfoBlueberryLayoutBinding(@NonNull View rootView, @NonNull TextView date,
      @NonNull ImageView pin, @NonNull CircleImageView userLogo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.date = date;
    this.pin = pin;
    this.userLogo = userLogo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedUserInfoBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_user_info_blueberry_layout, parent);
    // The parent itself becomes the root, so getRoot returns the caller's ViewGroup rather than a
    // new view.
    return bind(parent);
  }

  @NonNull
  public static FeedUserInfoBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order and the first absent one ends the block; with both date and
    // pin absent, the error names date.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new FeedUserInfoBlueberryLayoutBinding(rootView, date, pin, userLogo, userName);
    }
    // id still holds the failed lookup, resolved here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
