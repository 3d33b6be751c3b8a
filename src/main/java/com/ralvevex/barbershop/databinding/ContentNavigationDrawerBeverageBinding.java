/*
 * References the close button, the log-out text, the header text and the navigation RecyclerView
 * of the content_navigation_drawer_beverage layout, whose root is a ConstraintLayout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the four children by id in a
 * fixed order and throws for the first one absent; otherwise it wraps them together with the cast
 * root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ContentNavigationDrawerBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.closeMenuButton. Like the other public fields, it is set only after a
   * non-null lookup.
   */
  @NonNull
  public final AppCompatImageButton closeMenuButton;

  @NonNull
  public final AppCompatTextView logOutButton;

  @NonNull
  public final AppCompatTextView menuHeaderTextView;

  /**
   * bind only looks this view up; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView navigationRecycler;

  private ContentNavigationDrawerBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeMenuButton, @NonNull AppCompatTextView logOutButton,
      @NonNull AppCompatTextView menuHeaderTextView, @NonNull RecyclerView navigationRecycler) {
    this.rootView = rootView;
    this.closeMenuButton = closeMenuButton;
    this.logOutButton = logOutButton;
    this.menuHeaderTextView = menuHeaderTextView;
    this.navigationRecycler = navigationRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavigationDrawerBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavigationDrawerBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only and is not attached during inflation. A true
    // attachToParent with a null parent fails on the addView below.
    View root = inflater.inflate(R.layout.content_navigation_drawer_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavigationDrawerBeverageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The ids mix camelCase and snake_case resource names, and each must match the layout exactly.
    // A break leaves id at the lookup that failed. For example, an absent header leaves
    // R.id.menuHeaderTextView, and the throw names that resource.
    missingId: {
      id = R.id.closeMenuButton;
      AppCompatImageButton closeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (closeMenuButton == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      AppCompatTextView logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.menuHeaderTextView;
      AppCompatTextView menuHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderTextView == null) {
        break missingId;
      }

      id = R.id.navigation_recycler;
      RecyclerView navigationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentNavigationDrawerBeverageBinding((ConstraintLayout) rootView,
          closeMenuButton, logOutButton, menuHeaderTextView, navigationRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
