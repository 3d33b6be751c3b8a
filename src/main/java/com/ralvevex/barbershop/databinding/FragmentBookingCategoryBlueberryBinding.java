/*
 * Gives a direct field for the single view of the fragment_booking_category_blueberry layout that
 * code needs, a ViewFlipper found under category_view_flipper. The inflate methods build the tree
 * and hand its root to bind, which looks up the flipper and throws a NullPointerException naming
 * the id if it is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

/**
 * Class, which aggregated fragment_booking_category_blueberry.xml views to work with it without findViewById.
 */
public final class FragmentBookingCategoryBlueberryBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it to LinearLayout, so any other root type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper categoryViewFlipper;

  private FragmentBookingCategoryBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper categoryViewFlipper) {
    this.rootView = rootView;
    this.categoryViewFlipper = categoryViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and does not attach, so the root's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentBookingCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentBookingCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of parent; adding it to parent is
    // done by hand just below.
    View root = inflater.inflate(R.layout.fragment_booking_category_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCategoryBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // One lookup, so a break here always reports category_view_flipper.
    missingId: {
      id = R.id.category_view_flipper;
      ViewFlipper categoryViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewFlipper == null) {
        break missingId;
      }

      return new FragmentBookingCategoryBlueberryBinding((LinearLayout) rootView,
          categoryViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
