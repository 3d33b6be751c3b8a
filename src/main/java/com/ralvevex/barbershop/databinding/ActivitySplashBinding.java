/*
 * Binds the activity_splash layout, a CoordinatorLayout root that holds a logo, a splash image, a
 * circular progress view and a SwipeRefreshLayout. inflate creates the tree, and bind finds these
 * four children by id in order. The binding is built only when all four are present. The first
 * absent child stops the search and causes a NullPointerException naming its resource; the root is
 * cast to CoordinatorLayout only after every lookup passes.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final ImageView splashImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivitySplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView logoImageView, @NonNull CircularProgressView progressBar,
      @NonNull ImageView splashImageView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.progressBar = progressBar;
    this.splashImageView = splashImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // For example, if logoImageView and progressBar are found but splashImageView is not, id is
    // R.id.splashImageView when control leaves the block, and swipeRefreshLayout is never
    // searched.
    missingId: {
      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById takes its type from the variable. A view with this id but of another
      // class fails with ClassCastException, not with the missing-view error.
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashImageView;
      ImageView splashImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashImageView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type shows up only after every child has been
      // found.
      return new ActivitySplashBinding((CoordinatorLayout) rootView, logoImageView, progressBar,
          splashImageView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
