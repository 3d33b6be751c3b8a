/*
 * Keeps typed references to the views of the item_booking_category_blueberry layout: a category
 * image, a title, a card and a placeholder image, plus the ConstraintLayout root exposed a second
 * time as root. The inflate overloads build the layout and pass its root to bind. bind resolves
 * the four children by id, and a NullPointerException reports the first one that is missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBookingCategoryBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookingCategoryImage;

  @NonNull
  public final TextView bookingCategoryTitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView placeholder;

  /**
   * Same instance as rootView: bind fills it by casting the root, not by a child lookup, so both
   * fields point to one view.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemBookingCategoryBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookingCategoryImage, @NonNull TextView bookingCategoryTitle,
      @NonNull CardView card, @NonNull ImageView placeholder, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bookingCategoryImage = bookingCategoryImage;
    this.bookingCategoryTitle = bookingCategoryTitle;
    this.card = card;
    this.placeholder = placeholder;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Caller must attach getRoot() to a container; no layout parameters come from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingCategoryBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation so the same bind call covers both cases; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_booking_category_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingCategoryBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Children are found in the order booking_category_image, booking_category_title, card,
    // placeholder. With id set before each search, a failed placeholder lookup after three
    // successes reports placeholder.
    missingId: {
      id = R.id.booking_category_image;
      ImageView bookingCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingCategoryImage == null) {
        break missingId;
      }

      id = R.id.booking_category_title;
      TextView bookingCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingCategoryTitle == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemBookingCategoryBlueberryBinding((ConstraintLayout) rootView,
          bookingCategoryImage, bookingCategoryTitle, card, placeholder, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
