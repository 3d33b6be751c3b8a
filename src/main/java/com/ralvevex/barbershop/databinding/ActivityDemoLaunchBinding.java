/*
 * Binds the activity_demo_launch layout, whose root must be a ConstraintLayout, to one typed field
 * per required child: a guideline, four buttons, a progress bar and a logo image. Both inflate
 * overloads build the tree from the layout resource and finish in bind. bind resolves the seven
 * children in a fixed order and builds the binding only when every one is found. Callers reach the
 * views through the public final fields and the root through getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ActivityDemoLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerHorizontal;

  @NonNull
  public final AppCompatButton createAppButton;

  @NonNull
  public final AppCompatButton lastAppButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatButton scanFromGalleryButton;

  @NonNull
  public final AppCompatButton scanQrCodeButton;

  private ActivityDemoLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerHorizontal, @NonNull AppCompatButton createAppButton,
      @NonNull AppCompatButton lastAppButton, @NonNull ProgressBar loadingProgressBar,
      @NonNull AppCompatImageView logoImageView, @NonNull AppCompatButton scanFromGalleryButton,
      @NonNull AppCompatButton scanQrCodeButton) {
    this.rootView = rootView;
    this.centerHorizontal = centerHorizontal;
    this.createAppButton = createAppButton;
    this.lastAppButton = lastAppButton;
    this.loadingProgressBar = loadingProgressBar;
    this.logoImageView = logoImageView;
    this.scanFromGalleryButton = scanFromGalleryButton;
    this.scanQrCodeButton = scanQrCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent and no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached on the next lines only when
    // attachToParent asks for it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_demo_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoLaunchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. id is reassigned before each
    // lookup, so on break it names exactly that view. For example, if logoImageView is absent, id
    // holds R.id.logoImageView and the two scan buttons are never looked up.
    missingId: {
      id = R.id.centerHorizontal;
      // findChildViewById returns its result through an unchecked generic cast. A child with this
      // id but of another class fails with ClassCastException at this assignment, not with the
      // missing-view message.
      Guideline centerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontal == null) {
        break missingId;
      }

      id = R.id.createAppButton;
      AppCompatButton createAppButton = ViewBindings.findChildViewById(rootView, id);
      if (createAppButton == null) {
        break missingId;
      }

      id = R.id.lastAppButton;
      AppCompatButton lastAppButton = ViewBindings.findChildViewById(rootView, id);
      if (lastAppButton == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.scanFromGalleryButton;
      AppCompatButton scanFromGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (scanFromGalleryButton == null) {
        break missingId;
      }

      id = R.id.scanQrCodeButton;
      AppCompatButton scanQrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeButton == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityDemoLaunchBinding((ConstraintLayout) rootView, centerHorizontal,
          createAppButton, lastAppButton, loadingProgressBar, logoImageView, scanFromGalleryButton,
          scanQrCodeButton);
    }
    // Reached only through a break, so the message carries the resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
