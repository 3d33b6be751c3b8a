/*
 * Binds the activity_image_crop layout, with a LinearLayout root, to three required children: an
 * ImageView named back, a CropImageView from the image cropper library and a TextView named done.
 * inflate builds the tree and passes it to bind. bind finds the children in that order and creates
 * the binding only when all three are present.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Bound as a TextView, so the child with id done may be any TextView subclass.
   */
  @NonNull
  public final TextView done;

  private ActivityImageCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CropImageView cropImageView, @NonNull TextView done) {
    this.rootView = rootView;
    this.back = back;
    this.cropImageView = cropImageView;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. If back is missing, cropImageView and done are never looked up, and the
      // error names back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // This is the last check. Failing here means back and cropImageView were found, yet the
      // whole binding still aborts instead of returning the two views already found.
      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's declared type.
      return new ActivityImageCropBinding((LinearLayout) rootView, back, cropImageView, done);
    }
    // getResourceName resolves the id of the first missing child, so the message names that view
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
