/*
 * Binds the item_booking_time_violet layout, a ConstraintLayout root with seven children: a
 * background, top and bottom dividers, a book label, a selected overlay, a selector image and the
 * time text. inflate creates the tree and hands its root to bind, which resolves the seven ids one
 * by one and constructs the binding only after all are found. Four of the fields are typed as
 * plain View, so the layout may declare any widget class for them.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBookingTimeVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, like dividerBottom, dividerTop and selectedOverlay, so any view class at this
   * id satisfies bind.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView labelBook;

  @NonNull
  public final View selectedOverlay;

  @NonNull
  public final ImageView selectorView;

  @NonNull
  public final TextView time;

  private ItemBookingTimeVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull TextView labelBook, @NonNull View selectedOverlay, @NonNull ImageView selectorView,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.background = background;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.labelBook = labelBook;
    this.selectedOverlay = selectedOverlay;
    this.selectorView = selectorView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingTimeVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTimeVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_booking_time_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTimeVioletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field-name order; for example, if dividerTop and time are both missing, the
      // message names dividerTop because the break happens at the third lookup.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.label_book;
      TextView labelBook = ViewBindings.findChildViewById(rootView, id);
      if (labelBook == null) {
        break missingId;
      }

      id = R.id.selectedOverlay;
      View selectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectedOverlay == null) {
        break missingId;
      }

      id = R.id.selector_view;
      ImageView selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root class other than ConstraintLayout.
      return new ItemBookingTimeVioletBinding((ConstraintLayout) rootView, background, dividerBottom,
          dividerTop, labelBook, selectedOverlay, selectorView, time);
    }
    // id holds the failing lookup, and getResourceName gives its package:type/entry form for the
    // message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
