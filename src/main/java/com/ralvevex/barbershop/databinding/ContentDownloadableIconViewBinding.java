/*
 * Binds a small icon view made of a Lottie animation and a static image, both looked up by id
 * under a parent into which the layout has been inflated. inflate attaches the layout to the given
 * parent and calls bind on that parent, so the parent is the root. bind throws a
 * NullPointerException with the resource name if either view is missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvevex.barbershop.R;

import java.util.Objects;

public final class ContentDownloadableIconViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView icon;

  private ContentDownloadableIconViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDownloadableIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views directly to parent, which is why bind receives parent as its
    // root.
    inflater.inflate(R.layout.content_downloadable_icon_view, parent);
    return ContentDownloadableIconViewBinding.bind(parent);
  }

  @NonNull
  public static ContentDownloadableIconViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ContentDownloadableIconViewBinding(rootView, animationView, icon);
    }
    // Reached only through a break, with id set to the first of the two lookups that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
