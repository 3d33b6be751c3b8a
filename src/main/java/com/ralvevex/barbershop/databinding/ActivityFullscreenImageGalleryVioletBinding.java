/*
 * Binds the activity_fullscreen_image_gallery_violet layout to four required children under a
 * CoordinatorLayout root: an ImageButton back control, a MagicIndicator, a photo ImageView and an
 * RtlViewPager. Both inflate overloads end in bind. bind looks the children up in that order,
 * builds the binding only when all of them are present, and otherwise throws naming the first
 * missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.duolingo.open.rtlviewpager.RtlViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFullscreenImageGalleryVioletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as ImageButton, so the child with id backButton in this layout must be that class or
   * a subclass.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView photoContainer;

  @NonNull
  public final RtlViewPager viewPager;

  private ActivityFullscreenImageGalleryVioletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull MagicIndicator indicator,
      @NonNull ImageView photoContainer, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.indicator = indicator;
    this.photoContainer = photoContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageGalleryVioletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageGalleryVioletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the container.
    // Attachment follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fullscreen_image_gallery_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImageGalleryVioletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The indicator is checked before the photo and the pager. If it is missing, id holds
      // R.id.indicator and the remaining lookups are skipped.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      ImageView photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The pager is looked up last, so it is only reached once the back button, indicator and
      // photo view have all been found.
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast ties the layout's root element to CoordinatorLayout; any other root type fails
      // here.
      return new ActivityFullscreenImageGalleryVioletBinding((CoordinatorLayout) rootView,
          backButton, indicator, photoContainer, viewPager);
    }
    // Resolves the numeric id to its resource name so the exception names the layout child that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
