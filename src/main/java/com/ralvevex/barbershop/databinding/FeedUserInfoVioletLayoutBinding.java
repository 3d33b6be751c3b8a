/*
 * Binds the four views of feed_user_info_violet_layout (date, pin, user logo and user name) to
 * public final fields. inflate attaches the layout's contents to a non-null parent and binds that
 * parent. bind can also be called on any view that already holds these children, and it throws if
 * one is missing.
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

public final class FeedUserInfoVioletLayoutBinding implements ViewBinding {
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

  private FeedUserInfoVioletLayoutBinding(@NonNull View rootView, @NonNull TextView date,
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
  public static FeedUserInfoVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so a null parent fails with the message "parent" instead of later inside bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_user_info_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedUserInfoVioletLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after
    // the break.
    int id;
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

      // user_name is checked last, so it is reported only when the three earlier views were all
      // found.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new FeedUserInfoVioletLayoutBinding(rootView, date, pin, userLogo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
