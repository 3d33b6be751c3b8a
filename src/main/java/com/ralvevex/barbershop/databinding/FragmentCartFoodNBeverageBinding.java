/*
 * Gives typed, final access to the food and beverage cart layout, which has a ConstraintLayout
 * root and ten required children. These are the toolbar, total price text and label, checkout
 * button, three other buttons, the empty-cart text, the cart list and two ConstraintLayout Groups.
 * inflate builds the view tree and passes its root to bind. bind looks up each child in the order
 * of its statements and returns a complete instance, or throws with the resource name of the first
 * missing ID. No nested bindings are involved; every field is a view found directly under the
 * root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentCartFoodNBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar beverageToolbar;

  @NonNull
  public final AppCompatTextView btnTotalPrice;

  @NonNull
  public final AppCompatButton checkout;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references at once. It
   * is a child lookup like any other, so it must have an ID in the layout.
   */
  @NonNull
  public final Group checkoutGroup;

  @NonNull
  public final AppCompatButton continueShoppingBtn;

  @NonNull
  public final AppCompatTextView emptyCartTextView;

  @NonNull
  public final RecyclerView myCartRecycler;

  /**
   * A second Group, found and required in the same way as checkoutGroup.
   */
  @NonNull
  public final Group placeholder;

  @NonNull
  public final AppCompatButton returnToShopButton;

  @NonNull
  public final AppCompatTextView totalAmountLabelTextView;

  /**
   * Private; only bind calls it, and only after all ten lookups have returned non-null views.
   */
  private FragmentCartFoodNBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar beverageToolbar, @NonNull AppCompatTextView btnTotalPrice,
      @NonNull AppCompatButton checkout, @NonNull Group checkoutGroup,
      @NonNull AppCompatButton continueShoppingBtn, @NonNull AppCompatTextView emptyCartTextView,
      @NonNull RecyclerView myCartRecycler, @NonNull Group placeholder,
      @NonNull AppCompatButton returnToShopButton,
      @NonNull AppCompatTextView totalAmountLabelTextView) {
    this.rootView = rootView;
    this.beverageToolbar = beverageToolbar;
    this.btnTotalPrice = btnTotalPrice;
    this.checkout = checkout;
    this.checkoutGroup = checkoutGroup;
    this.continueShoppingBtn = continueShoppingBtn;
    this.emptyCartTextView = emptyCartTextView;
    this.myCartRecycler = myCartRecycler;
    this.placeholder = placeholder;
    this.returnToShopButton = returnToShopButton;
    this.totalAmountLabelTextView = totalAmountLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartFoodNBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from the layout root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartFoodNBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only. Attaching happens afterwards, and only when
    // requested, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart_food_n_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both cases, so attaching or not does not change which views are
    // looked up.
    return bind(root);
  }

  @NonNull
  public static FragmentCartFoodNBeverageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures. Any null lookup breaks out with id
    // still set to the view being searched.
    missingId: {
      // The toolbar is checked first, so if several views are missing, the exception names this
      // one.
      id = R.id.beverageToolbar;
      Toolbar beverageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (beverageToolbar == null) {
        break missingId;
      }

      id = R.id.btnTotalPrice;
      AppCompatTextView btnTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalPrice == null) {
        break missingId;
      }

      id = R.id.checkout;
      AppCompatButton checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.checkoutGroup;
      // The declared type must match the element in the layout; a mismatch surfaces as a
      // ClassCastException at this assignment, not as a null.
      Group checkoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGroup == null) {
        break missingId;
      }

      id = R.id.continue_shopping_btn;
      AppCompatButton continueShoppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      id = R.id.emptyCartTextView;
      AppCompatTextView emptyCartTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartTextView == null) {
        break missingId;
      }

      id = R.id.my_cart_recycler;
      RecyclerView myCartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myCartRecycler == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Group placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.returnToShopButton;
      AppCompatButton returnToShopButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToShopButton == null) {
        break missingId;
      }

      id = R.id.totalAmountLabelTextView;
      AppCompatTextView totalAmountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabelTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that layout as the root; any other root fails here
      // even after all lookups succeed.
      return new FragmentCartFoodNBeverageBinding((ConstraintLayout) rootView, beverageToolbar,
          btnTotalPrice, checkout, checkoutGroup, continueShoppingBtn, emptyCartTextView,
          myCartRecycler, placeholder, returnToShopButton, totalAmountLabelTextView);
    }
    // Only reached after a break. getResourceName converts the stored ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch a layout without
    // one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
