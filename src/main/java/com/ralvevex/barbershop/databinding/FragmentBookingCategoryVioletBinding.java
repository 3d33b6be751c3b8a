/*
 * Gives a direct field for the ViewFlipper of the fragment_booking_category_violet layout, whose
 * root must be a LinearLayout. inflate builds the tree and passes its root to bind. bind looks the
 * flipper up by id, then wraps it together with the cast root. If the flipper is absent, bind
 * throws a NullPointerException naming category_view_flipper instead of returning null.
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
 * Class, which aggregated fragment_booking_category_violet.xml views to work with it without findViewById.
 */
public final class FragmentBookingCategoryVioletBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper categoryViewFlipper;

  private FragmentBookingCategoryVioletBinding(@NonNull LinearLayout rootView,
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
   * Same as passing a null parent with attachToParent false.
   */
  @NonNull
  public static FragmentBookingCategoryVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which then receives the root through addView.
   */
  @NonNull
  public static FragmentBookingCategoryVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_booking_category_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCategoryVioletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_view_flipper;
      ViewFlipper categoryViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewFlipper == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, even though the
      // flipper was found.
      return new FragmentBookingCategoryVioletBinding((LinearLayout) rootView, categoryViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
