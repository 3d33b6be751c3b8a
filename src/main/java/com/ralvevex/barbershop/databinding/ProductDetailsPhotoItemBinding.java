/*
 * Holds typed references to an image view, a video-hosting view and a view flipper inside a layout
 * rooted at a FrameLayout. inflate builds and optionally attaches the tree, then calls bind on its
 * root. bind resolves the three children in order and throws on the first one it cannot find. The
 * references are final, so one binding stays tied to the view tree it was built from.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.VideoHostingView;

public final class ProductDetailsPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VideoHostingView videoHostingView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ProductDetailsPhotoItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull VideoHostingView videoHostingView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoHostingView = videoHostingView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_details_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is image, video host, flipper. A null at any step skips the rest and leaves id on that
    // step's ID. If only viewFlipper is missing, the first two lookups succeed and the message
    // names viewFlipper.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.videoHostingView;
      // The result is taken as the declared type, so a view with this ID of a different class
      // fails with ClassCastException rather than a missing-ID error.
      VideoHostingView videoHostingView = ViewBindings.findChildViewById(rootView, id);
      if (videoHostingView == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a wrong root type
      // fails with ClassCastException at this point.
      return new ProductDetailsPhotoItemBinding((FrameLayout) rootView, imageView, videoHostingView,
          viewFlipper);
    }
    // id keeps the value of the failed lookup, which gives the message its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
