/*
 * Gives typed access to the date, pin, user logo and user name views of
 * feed_user_info_substance_layout. The views are attached to an existing parent rather than kept
 * under a new root of their own: inflate puts them into the parent and bind then searches that
 * parent, so the binding's root is the caller's ViewGroup. The constructor is private and is
 * reached only after bind has found all four views.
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

public final class FeedUserInfoSubstanceLayoutBinding implements ViewBinding {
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

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private FeedUserInfoSubstanceLayoutBinding(@NonNull View rootView, @NonNull TextView date,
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
  public static FeedUserInfoSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because inflation targets parent and the binding is built on it; a null parent
    // stops here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_user_info_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedUserInfoSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing view's id, skipping the return
    // below.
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

      return new FeedUserInfoSubstanceLayoutBinding(rootView, date, pin, userLogo, userName);
    }
    // If user_logo is absent while date and pin exist, for example, the message ends with the
    // user_logo resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
