/*
 * Binds a layout whose root is a SubstanceToolbarLayout. Its fields are a view flipper, a message
 * button and a SubstanceTitleLayout, plus the root again as substanceToolbar. Callers inflate
 * through either overload or bind an existing view. On every path, bind checks the three children
 * by id in order and throws a NullPointerException with the first missing one's resource name, so
 * a built binding never holds a null view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentUserProfileSubstanceBinding implements ViewBinding {
  /**
   * Same instance as substanceToolbar.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ViewFlipper profileViewFlipper;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final SubstanceTitleLayout substanceTitleLayout;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentUserProfileSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ViewFlipper profileViewFlipper, @NonNull Button sendMessageButton,
      @NonNull SubstanceTitleLayout substanceTitleLayout,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.profileViewFlipper = profileViewFlipper;
    this.sendMessageButton = sendMessageButton;
    this.substanceTitleLayout = substanceTitleLayout;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so bind receives the layout root and not the parent. With attachToParent
    // true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_user_profile_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if send_message_button is absent,
    // profile_view_flipper has already passed, the block exits with id on send_message_button, and
    // substance_title_layout is never looked up.
    missingId: {
      id = R.id.profile_view_flipper;
      ViewFlipper profileViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (profileViewFlipper == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.substance_title_layout;
      SubstanceTitleLayout substanceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (substanceTitleLayout == null) {
        break missingId;
      }

      // A cast of the root instead of a lookup; a root of another class throws ClassCastException,
      // not the missing-view error.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      return new FragmentUserProfileSubstanceBinding((SubstanceToolbarLayout) rootView,
          profileViewFlipper, sendMessageButton, substanceTitleLayout, substanceToolbar);
    }
    // Only reached via a break, with id naming the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
