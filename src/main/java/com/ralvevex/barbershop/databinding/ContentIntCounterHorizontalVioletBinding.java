/*
 * Connects code to the counter TextView and the two ImageView buttons of the
 * content_int_counter_horizontal_violet layout under a LinearLayout root. The inflate overloads
 * inflate the layout and defer to bind. bind checks each required child by id, in a fixed order,
 * and either builds the binding or raises NullPointerException carrying the missing view's
 * resource name.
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

public final class ContentIntCounterHorizontalVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, because bind throws before construction if the lookup returned
   * null.
   */
  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  private ContentIntCounterHorizontalVioletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counter, @NonNull ImageView decreaseButton,
      @NonNull ImageView increaseButton) {
    this.rootView = rootView;
    this.counter = counter;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIntCounterHorizontalVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIntCounterHorizontalVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent contributes only layout parameters. A requested
    // attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_int_counter_horizontal_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIntCounterHorizontalVioletBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block jumps past the return to the throw, with id still set to
    // the failed lookup. For example, a missing increase_button leaves id at R.id.increase_button.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.decrease_button;
      ImageView decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.increase_button;
      ImageView increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ContentIntCounterHorizontalVioletBinding((LinearLayout) rootView, counter,
          decreaseButton, increaseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
