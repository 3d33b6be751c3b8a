/*
 * Binds the activity_qr_scan layout, a ConstraintLayout root that holds a SurfaceView for the
 * camera. inflate builds the tree. bind finds the surface by id and fails with a
 * NullPointerException naming that id if it is absent. It then casts the root for getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView cameraSurfaceView;

  private ActivityQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView cameraSurfaceView) {
    this.rootView = rootView;
    this.cameraSurfaceView = cameraSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is done below when asked.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // There is only one lookup, so a break here always means cameraSurfaceView was missing, and
    // the message names that id.
    missingId: {
      id = R.id.cameraSurfaceView;
      SurfaceView cameraSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      // The root is cast only after the surface is found. A wrong-type root with no surface
      // therefore reports the missing id rather than a ClassCastException.
      return new ActivityQrScanBinding((ConstraintLayout) rootView, cameraSurfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
