/*
 * Binds the activity_maps layout, whose FrameLayout root holds an address label, a back button,
 * location and marker icons and a send-location control. inflate builds the tree. bind resolves
 * the five children by id in order and fails with a NullPointerException that names the first id
 * it cannot find. The root fills two fields: the private one returned by getRoot and the public
 * rootView field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ActivityMapsBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind passes the same FrameLayout here and to the public rootView
   * field.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView markerImageView;

  /**
   * This is a public field, not the value getRoot returns, but it refers to the same root
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView sendLocationButton;

  private ActivityMapsBinding(@NonNull FrameLayout rootLayout, @NonNull TextView addressTextView,
      @NonNull ImageView backButton, @NonNull ImageView locationIcon,
      @NonNull ImageView markerImageView, @NonNull FrameLayout rootView,
      @NonNull TextView sendLocationButton) {
    this.rootLayout = rootLayout;
    this.addressTextView = addressTextView;
    this.backButton = backButton;
    this.locationIcon = locationIcon;
    this.markerImageView = markerImageView;
    this.rootView = rootView;
    this.sendLocationButton = sendLocationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned binding wraps the layout root; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.markerImageView;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      // The root is cast between lookups. If it is not a FrameLayout, this throws
      // ClassCastException even though the earlier children were found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.sendLocationButton;
      TextView sendLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (sendLocationButton == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private root and the public rootView field.
      return new ActivityMapsBinding(rootLayout, addressTextView, backButton, locationIcon,
          markerImageView, rootLayout, sendLocationButton);
    }
    // id holds the last id tried, which is the one whose lookup returned null. For example, a
    // missing markerImageView leaves id at R.id.markerImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
