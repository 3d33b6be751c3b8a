/*
 * Gives direct fields for the fragment_booking_category_substance layout, whose root is a
 * SubstanceToolbarLayout. inflate builds the tree and passes its root to bind. bind finds the
 * ViewFlipper under category_view_flipper and then casts the root to fill substanceToolbar, so
 * rootView and substanceToolbar end up as the same object. A missing flipper stops bind with a
 * NullPointerException that names the id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

/**
 * Class, which aggregated fragment_booking_category_substance.xml views to work with it without findViewById.
 */
public final class FragmentBookingCategorySubstanceBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same reference as substanceToolbar.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ViewFlipper categoryViewFlipper;

  /**
   * Not searched for: bind obtains it by casting the root itself.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentBookingCategorySubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ViewFlipper categoryViewFlipper,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.categoryViewFlipper = categoryViewFlipper;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentBookingCategorySubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because parent.addView is then
   * called.
   */
  @NonNull
  public static FragmentBookingCategorySubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_booking_category_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCategorySubstanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_view_flipper;
      ViewFlipper categoryViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewFlipper == null) {
        break missingId;
      }

      // The root is the toolbar, so a root of any other type throws a ClassCastException here, and
      // only after the flipper lookup has succeeded.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      return new FragmentBookingCategorySubstanceBinding((SubstanceToolbarLayout) rootView,
          categoryViewFlipper, substanceToolbar);
    }
    // The only id that can reach this point is category_view_flipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
