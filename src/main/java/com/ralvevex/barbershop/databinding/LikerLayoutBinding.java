/*
 * Binds the views of liker_layout, which are inflated straight into a caller-supplied parent: a
 * circular avatar image, a name and a profile text control. inflate requires a non-null parent,
 * attaches the views to it and binds starting from the parent, so getRoot returns that parent.
 * bind throws a NullPointerException naming the first required id it cannot find.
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

public final class LikerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewProfileButton;

  private LikerLayoutBinding(@NonNull View rootView, @NonNull CircleImageView userLogo,
      @NonNull TextView userName, @NonNull TextView viewProfileButton) {
    this.rootView = rootView;
    this.userLogo = userLogo;
    this.userName = userName;
    this.viewProfileButton = viewProfileButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LikerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation; there is no overload
    // without a parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.liker_layout, parent);
    // The parent is the root from here on, since the views were added to it rather than to a new
    // container.
    return bind(parent);
  }

  @NonNull
  public static LikerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.view_profile_button;
      TextView viewProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileButton == null) {
        break missingId;
      }

      return new LikerLayoutBinding(rootView, userLogo, userName, viewProfileButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
