/*
 * Gives typed access to the fragment_new_post_substance layout: five ImageView children
 * (pickPhotos, pickVideos, sendImage, takePhoto, takeVideo) and a SubstanceToolbarLayout, all
 * under a LinearLayout root. inflate builds the view hierarchy and hands its root to bind; bind
 * can also be called directly on a root inflated elsewhere. bind resolves the six children in a
 * fixed order. It returns an instance only when every one exists; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentNewPostSubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pickPhotos;

  @NonNull
  public final ImageView pickVideos;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final ImageView takeVideo;

  private FragmentNewPostSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pickPhotos, @NonNull ImageView pickVideos, @NonNull ImageView sendImage,
      @NonNull SubstanceToolbarLayout substanceToolbar, @NonNull ImageView takePhoto,
      @NonNull ImageView takeVideo) {
    this.rootView = rootView;
    this.pickPhotos = pickPhotos;
    this.pickVideos = pickVideos;
    this.sendImage = sendImage;
    this.substanceToolbar = substanceToolbar;
    this.takePhoto = takePhoto;
    this.takeVideo = takeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPostSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPostSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only informs the root's layout parameters here. The view is
    // attached separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_post_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPostSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search the root's descendants in the order pickPhotos, pickVideos, sendImage,
    // substanceToolbar, takePhoto, takeVideo. id always holds the id of the most recent lookup, so
    // after a break it names the view that was not found.
    missingId: {
      id = R.id.pickPhotos;
      ImageView pickPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pickPhotos == null) {
        break missingId;
      }

      id = R.id.pickVideos;
      ImageView pickVideos = ViewBindings.findChildViewById(rootView, id);
      if (pickVideos == null) {
        break missingId;
      }

      id = R.id.sendImage;
      ImageView sendImage = ViewBindings.findChildViewById(rootView, id);
      if (sendImage == null) {
        break missingId;
      }

      id = R.id.substanceToolbar;
      // The result is assigned to SubstanceToolbarLayout. A view at this id of an unrelated type
      // therefore fails with ClassCastException rather than producing a null that leads to the
      // missing-id error.
      SubstanceToolbarLayout substanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (substanceToolbar == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.takeVideo;
      ImageView takeVideo = ViewBindings.findChildViewById(rootView, id);
      if (takeVideo == null) {
        break missingId;
      }

      return new FragmentNewPostSubstanceBinding((LinearLayout) rootView, pickPhotos, pickVideos,
          sendImage, substanceToolbar, takePhoto, takeVideo);
    }
    // Reached only by a break. For example, if the first five views exist but takeVideo does not,
    // id equals R.id.takeVideo and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
