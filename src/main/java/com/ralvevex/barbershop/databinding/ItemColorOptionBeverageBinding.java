/*
 * Binds the item_color_option_beverage layout, whose root is a CardView containing another
 * CardView with id colorCircle. bind looks up that inner card and throws a NullPointerException
 * naming the id if it is missing. Otherwise it builds the instance, with the root also stored as
 * colorOptionRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemColorOptionBeverageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView colorCircle;

  /**
   * The same CardView that getRoot returns, not a child of it.
   */
  @NonNull
  public final CardView colorOptionRoot;

  private ItemColorOptionBeverageBinding(@NonNull CardView rootView, @NonNull CardView colorCircle,
      @NonNull CardView colorOptionRoot) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.colorOptionRoot = colorOptionRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorOptionBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorOptionBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root. addView then attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color_option_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorOptionBeverageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorCircle;
      CardView colorCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle == null) {
        break missingId;
      }

      // The root is reused by cast instead of an id lookup. A root of another type throws
      // ClassCastException here.
      CardView colorOptionRoot = (CardView) rootView;

      return new ItemColorOptionBeverageBinding((CardView) rootView, colorCircle, colorOptionRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
