/*
 * Binds the activity_policies_screen layout, whose only bound view is its ConstraintLayout root,
 * exposed both by getRoot and as the public container field. bind does no id lookups, so it cannot
 * report a missing child; it only checks the root for null and casts it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ActivityPoliciesScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private ActivityPoliciesScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliciesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliciesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.activity_policies_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliciesScreenBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of the wrong type throws ClassCastException. Otherwise container and rootView end up
    // as the same object.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ActivityPoliciesScreenBinding((ConstraintLayout) rootView, container);
  }
}
