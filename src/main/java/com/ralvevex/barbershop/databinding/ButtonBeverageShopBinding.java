/*
 * Wraps the button_beverage_shop layout, a ConstraintLayout holding two AppCompatTextViews, in a
 * typed holder. inflate builds the tree and passes the root to bind. bind finds itemsCount then
 * price and exposes the root both through getRoot() and through the public root field. A missing
 * child makes bind throw with that child's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ButtonBeverageShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemsCount;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Holds the same object as rootView, since bind fills both from one cast. It gives public field
   * access to the ConstraintLayout alongside getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  private ButtonBeverageShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemsCount, @NonNull AppCompatTextView price,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.itemsCount = itemsCount;
    this.price = price;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBeverageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBeverageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated view and is distinct from the root field. The parent is used
    // for layout params only, and addView attaches on request.
    View root = inflater.inflate(R.layout.button_beverage_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBeverageShopBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // itemsCount is checked before price. A miss breaks out with id at that view, and the later
    // lookup is skipped.
    missingId: {
      id = R.id.itemsCount;
      AppCompatTextView itemsCount = ViewBindings.findChildViewById(rootView, id);
      if (itemsCount == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root field is not looked up by id; the layout's own root fills it. This cast can only
      // fail on a non-ConstraintLayout root, with ClassCastException, never with a missing-id
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ButtonBeverageShopBinding((ConstraintLayout) rootView, itemsCount, price, root);
    }
    // For a layout lacking the price id, the message ends in ":id/price", after itemsCount has
    // already resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
