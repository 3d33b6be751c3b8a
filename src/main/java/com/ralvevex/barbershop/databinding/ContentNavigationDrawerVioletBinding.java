/*
 * Binds the content_navigation_drawer_violet layout. inflate builds the view tree and hands its
 * root to bind. bind looks up six child views by id, stores them with the root in a holder whose
 * fields are all final, and throws if any of them is absent. The root also serves as the
 * linearLayout3 field, so that field and getRoot return the same ConstraintLayout. Callers reach
 * the drawer's icon, buttons, recycler, status bar view and wave background through the public
 * fields instead of calling findViewById again.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.animation.WaveBackgroundView;

public final class ContentNavigationDrawerVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerHideIcon;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of looking up a
   * child view.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final RecyclerView navigationRecycler;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final View statusBar;

  @NonNull
  public final WaveBackgroundView waveBackground;

  private ContentNavigationDrawerVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawerHideIcon, @NonNull ConstraintLayout linearLayout3,
      @NonNull Button logOutButton, @NonNull RecyclerView navigationRecycler,
      @NonNull Button settingsButton, @NonNull View statusBar,
      @NonNull WaveBackgroundView waveBackground) {
    this.rootView = rootView;
    this.drawerHideIcon = drawerHideIcon;
    this.linearLayout3 = linearLayout3;
    this.logOutButton = logOutButton;
    this.navigationRecycler = navigationRecycler;
    this.settingsButton = settingsButton;
    this.statusBar = statusBar;
    this.waveBackground = waveBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavigationDrawerVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavigationDrawerVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's LayoutParams apply to the root,
    // while attaching is left to the step below. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.content_navigation_drawer_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavigationDrawerVioletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drawer_hide_icon;
      // Each lookup searches below rootView, so an id placed on the root itself is not found. The
      // assignment casts to the declared class, so a view with this id but of another class throws
      // ClassCastException instead of reaching the null check.
      ImageView drawerHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerHideIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      id = R.id.log_out_button;
      Button logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.navigation_recycler;
      RecyclerView navigationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecycler == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.waveBackground;
      WaveBackgroundView waveBackground = ViewBindings.findChildViewById(rootView, id);
      if (waveBackground == null) {
        break missingId;
      }

      return new ContentNavigationDrawerVioletBinding((ConstraintLayout) rootView, drawerHideIcon,
          linearLayout3, logOutButton, navigationRecycler, settingsButton, statusBar,
          waveBackground);
    }
    // Example: if drawer_hide_icon is found but log_out_button is not, id still holds
    // R.id.log_out_button when the break lands here. getResourceName turns that id into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
