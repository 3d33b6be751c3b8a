/*
 * Binds the item_search_user_blueberry layout: an avatar image, a name and a message line under a
 * ConstraintLayout root. After inflation, bind casts the root first and then finds the three
 * children by id. Any missing child throws with its resource name. The root is stored twice, as
 * the private rootView behind getRoot and as the public root field, so both refer to one object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchUserBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, because bind passes one reference for both; it exposes the root
   * directly as a typed field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView userName;

  private ItemSearchUserBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull CircleImageView userLogo,
      @NonNull TextView userMessage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.root = root;
    this.userLogo = userLogo;
    this.userMessage = userMessage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding it to the parent is done separately
    // below.
    View root = inflater.inflate(R.layout.item_search_user_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBlueberryBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child id is checked.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Three lookups set id before each search. If user_logo is present but user_message is not,
    // the break leaves id as R.id.user_message and the message ends in id/user_message.
    missingId: {
      id = R.id.user_logo;
      CircleImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_message;
      TextView userMessage = ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // root is passed for both rootView and the public root field.
      return new ItemSearchUserBlueberryBinding(root, root, userLogo, userMessage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
