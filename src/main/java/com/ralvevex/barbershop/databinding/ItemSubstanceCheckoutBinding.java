/*
 * Gives typed access to the checkout item: a LinearLayoutCompat root holding two MaterialButtons,
 * two MaterialRadioButtons, a RadioGroup and a price text view. inflate builds the layout and
 * passes its root to bind. bind finds each child by id in a fixed order and stores the six
 * references in public final fields. If any child is missing, bind throws instead of returning a
 * partly filled binding, so every field is non-null once an instance exists.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemSubstanceCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCard;

  @NonNull
  public final MaterialButton btnCash;

  @NonNull
  public final MaterialRadioButton btnPaypal;

  @NonNull
  public final MaterialRadioButton btnStripe;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * The constructor is private, so instances come only from bind, after all six views have been
   * found.
   */
  private ItemSubstanceCheckoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCard, @NonNull MaterialButton btnCash,
      @NonNull MaterialRadioButton btnPaypal, @NonNull MaterialRadioButton btnStripe,
      @NonNull RadioGroup rg, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnCash = btnCash;
    this.btnPaypal = btnPaypal;
    this.btnStripe = btnStripe;
    this.rg = rg;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout root, which bind needs. Attaching,
    // when requested, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_substance_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if btnCard is found
      // but btnCash is not, id still holds R.id.btnCash at the break, so the exception names
      // btnCash and the later views are never searched.
      id = R.id.btnCard;
      MaterialButton btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btnCash;
      MaterialButton btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btnPaypal;
      MaterialRadioButton btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.btnStripe;
      MaterialRadioButton btnStripe = ViewBindings.findChildViewById(rootView, id);
      if (btnStripe == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root that is not a
      // LinearLayoutCompat throws ClassCastException at this point.
      return new ItemSubstanceCheckoutBinding((LinearLayoutCompat) rootView, btnCard, btnCash,
          btnPaypal, btnStripe, rg, tvPrice);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
