/*
 * Binds the substance_drawer_user_profile_layout layout, whose children are merged into a parent
 * the caller provides. inflate attaches the children to that parent and binds against it. getRoot
 * then returns the parent, and the fields reference two ImageViews and a TextView inside it.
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

import java.util.Objects;

public final class SubstanceDrawerUserProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView noUserPhoto;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  private SubstanceDrawerUserProfileLayoutBinding(@NonNull View rootView,
      @NonNull ImageView noUserPhoto, @NonNull TextView userName, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.noUserPhoto = noUserPhoto;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstanceDrawerUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", since the merged children
    // need an existing container.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root argument, this inflate overload attaches the children to parent. bind
    // then runs on parent, so getRoot is the caller's container.
    inflater.inflate(R.layout.substance_drawer_user_profile_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SubstanceDrawerUserProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. A failed lookup breaks with that id intact, so the exception
    // names the first missing view in the order no_user_photo, user_name, user_photo.
    missingId: {
      id = R.id.no_user_photo;
      ImageView noUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (noUserPhoto == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      return new SubstanceDrawerUserProfileLayoutBinding(rootView, noUserPhoto, userName, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
