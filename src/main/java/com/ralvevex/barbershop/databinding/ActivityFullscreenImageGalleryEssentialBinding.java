/*
 * Binds the activity_fullscreen_image_gallery_essential layout to four required children under a
 * CoordinatorLayout root: a back button ImageView, a view typed only as View, a photo ImageView
 * and a OnePageLimitViewPager. inflate creates the tree from the layout and hands it to bind. bind
 * checks the children in that order and throws on the first one that is missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.OnePageLimitViewPager;

public final class ActivityFullscreenImageGalleryEssentialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as View, so a child of any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View dimIndicatorBackground;

  @NonNull
  public final ImageView photoContainer;

  @NonNull
  public final OnePageLimitViewPager viewPager;

  private ActivityFullscreenImageGalleryEssentialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton, @NonNull View dimIndicatorBackground,
      @NonNull ImageView photoContainer, @NonNull OnePageLimitViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dimIndicatorBackground = dimIndicatorBackground;
    this.photoContainer = photoContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageGalleryEssentialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageGalleryEssentialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Adding the root to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_fullscreen_image_gallery_essential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImageGalleryEssentialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Lookup order decides which name the error reports. With both dimIndicatorBackground and
      // photoContainer absent, the exception names dimIndicatorBackground because the block breaks
      // here first.
      id = R.id.dimIndicatorBackground;
      View dimIndicatorBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimIndicatorBackground == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      ImageView photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The child with id viewPager must be a OnePageLimitViewPager. Because the result comes back
      // through an unchecked generic cast, a mismatched class shows up as ClassCastException at
      // this assignment.
      OnePageLimitViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed, so no field of the binding is ever null.
      return new ActivityFullscreenImageGalleryEssentialBinding((CoordinatorLayout) rootView,
          backButton, dimIndicatorBackground, photoContainer, viewPager);
    }
    // The numeric id is turned into its resource name so the message identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
