/*
 * Gives typed access to a comment row with a date, comment text, a round user image and a user
 * name. Unlike a self-contained layout, inflate adds the layout's views straight into the given
 * parent and then binds the parent itself. So getRoot returns that parent rather than a new view.
 * bind checks the four views in a fixed order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class CommentLayoutBlueberryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView userComment;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userName;

  private CommentLayoutBlueberryBinding(@NonNull View rootView, @NonNull TextView date,
      @NonNull TextView userComment, @NonNull CircleImageView userLogo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.date = date;
    this.userComment = userComment;
    this.userLogo = userLogo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views have no root of their own; a null parent throws
    // NullPointerException with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.comment_layout_blueberry, parent);
    // Lookups search the whole parent, so a view with the same id already inside it could be
    // matched instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static CommentLayoutBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.user_comment;
      TextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      // If, say, both user_logo and user_name were absent, the message names user_logo, because
      // the block is left at the first null.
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

      // rootView is stored without a cast, so any View type works as the root here.
      return new CommentLayoutBlueberryBinding(rootView, date, userComment, userLogo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
