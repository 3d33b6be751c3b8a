/*
 * Wraps a layout whose root is itself the only TextView, so no child search is needed: inflate
 * builds the view from the layout resource and passes it to bind, which checks for null, casts the
 * root and stores it under both fields.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemBlueberryAboutUsWorkHourBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView workHour;

  /**
   * When built through bind, both arguments are the same object, so rootView and workHour refer to
   * one TextView.
   */
  private ItemBlueberryAboutUsWorkHourBinding(@NonNull TextView rootView, @NonNull TextView workHour
      ) {
    this.rootView = rootView;
    this.workHour = workHour;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryAboutUsWorkHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryAboutUsWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done by hand
    // below; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_blueberry_about_us_work_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryAboutUsWorkHourBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException, after the null check above.
    TextView workHour = (TextView) rootView;

    return new ItemBlueberryAboutUsWorkHourBinding((TextView) rootView, workHour);
  }
}
