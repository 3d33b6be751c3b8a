/*
 * Gives typed access to an address form rooted in a ConstraintLayout. It holds text fields for
 * address, city and zip code inside their TextInputLayouts, two auto-complete fields for country
 * and delivery company, a radio group with home delivery and store pickup buttons, a label and a
 * Guideline. The inflate overloads create the tree and hand it to bind, which resolves all fifteen
 * child views by id in a fixed order before building the object. If any is missing, bind stops
 * there and throws a NullPointerException naming the first absent id, so a partly filled binding
 * never exists.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ComponentBeverageAddressContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both the edit text and its enclosing TextInputLayout are held. The edit text is looked up on
   * its own, so it must carry its own id in the layout.
   */
  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputLayout cityInputLayout;

  /**
   * Typed as an AppCompatAutoCompleteTextView, so callers read its value as text rather than as a
   * Spinner selection.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView countriesSpinner;

  @NonNull
  public final TextInputLayout countryInputLayout;

  @NonNull
  public final AppCompatRadioButton deliverToHomeBtn;

  @NonNull
  public final TextInputLayout deliveryCompanyContainer;

  @NonNull
  public final TextView deliveryCompanyLabel;

  @NonNull
  public final AppCompatAutoCompleteTextView deliveryCompanyName;

  /**
   * The two radio buttons are bound separately from this group, so a checked state can be read
   * from either the buttons or the group.
   */
  @NonNull
  public final RadioGroup deliveryRadioGroup;

  @NonNull
  public final AppCompatRadioButton pickFromStoreBtn;

  /**
   * A layout Guideline takes part in the lookup like any other view, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalCenter;

  @NonNull
  public final TextInputEditText zipCodeEt;

  @NonNull
  public final TextInputLayout zipCodeInputLayout;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ComponentBeverageAddressContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressInputLayout,
      @NonNull TextInputEditText cityEt, @NonNull TextInputLayout cityInputLayout,
      @NonNull AppCompatAutoCompleteTextView countriesSpinner,
      @NonNull TextInputLayout countryInputLayout,
      @NonNull AppCompatRadioButton deliverToHomeBtn,
      @NonNull TextInputLayout deliveryCompanyContainer,
      @NonNull TextView deliveryCompanyLabel,
      @NonNull AppCompatAutoCompleteTextView deliveryCompanyName,
      @NonNull RadioGroup deliveryRadioGroup, @NonNull AppCompatRadioButton pickFromStoreBtn,
      @NonNull Guideline verticalCenter, @NonNull TextInputEditText zipCodeEt,
      @NonNull TextInputLayout zipCodeInputLayout) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressInputLayout = addressInputLayout;
    this.cityEt = cityEt;
    this.cityInputLayout = cityInputLayout;
    this.countriesSpinner = countriesSpinner;
    this.countryInputLayout = countryInputLayout;
    this.deliverToHomeBtn = deliverToHomeBtn;
    this.deliveryCompanyContainer = deliveryCompanyContainer;
    this.deliveryCompanyLabel = deliveryCompanyLabel;
    this.deliveryCompanyName = deliveryCompanyName;
    this.deliveryRadioGroup = deliveryRadioGroup;
    this.pickFromStoreBtn = pickFromStoreBtn;
    this.verticalCenter = verticalCenter;
    this.zipCodeEt = zipCodeEt;
    this.zipCodeInputLayout = zipCodeInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBeverageAddressContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBeverageAddressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to resolve the root's layout params. Attaching
    // happens afterwards through addView, which throws on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.component_beverage_address_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBeverageAddressContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_et;
      TextInputEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_input_layout;
      TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.city_et;
      TextInputEditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      // Lookups run in this order. If, say, both countries_spinner and zip_code_et were absent,
      // the exception names countries_spinner, because the block is left at the first null.
      id = R.id.countries_spinner;
      AppCompatAutoCompleteTextView countriesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countriesSpinner == null) {
        break missingId;
      }

      // This id is written in camel case, like deliveryRadioGroup below, so the layout must use
      // exactly that spelling for the lookup to succeed.
      id = R.id.countryInputLayout;
      TextInputLayout countryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryInputLayout == null) {
        break missingId;
      }

      id = R.id.deliver_to_home_btn;
      AppCompatRadioButton deliverToHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliverToHomeBtn == null) {
        break missingId;
      }

      id = R.id.delivery_company_container;
      TextInputLayout deliveryCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompanyContainer == null) {
        break missingId;
      }

      id = R.id.delivery_company_label;
      TextView deliveryCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompanyLabel == null) {
        break missingId;
      }

      id = R.id.delivery_company_name;
      AppCompatAutoCompleteTextView deliveryCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompanyName == null) {
        break missingId;
      }

      id = R.id.deliveryRadioGroup;
      RadioGroup deliveryRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRadioGroup == null) {
        break missingId;
      }

      id = R.id.pick_from_store_btn;
      AppCompatRadioButton pickFromStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickFromStoreBtn == null) {
        break missingId;
      }

      id = R.id.vertical_center;
      Guideline verticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenter == null) {
        break missingId;
      }

      id = R.id.zip_code_et;
      TextInputEditText zipCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEt == null) {
        break missingId;
      }

      id = R.id.zip_code_input_layout;
      TextInputLayout zipCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type throws ClassCastException
      // even though all fifteen children were found.
      return new ComponentBeverageAddressContainerBinding((ConstraintLayout) rootView, addressEt,
          addressInputLayout, cityEt, cityInputLayout, countriesSpinner, countryInputLayout,
          deliverToHomeBtn, deliveryCompanyContainer, deliveryCompanyLabel, deliveryCompanyName,
          deliveryRadioGroup, pickFromStoreBtn, verticalCenter, zipCodeEt, zipCodeInputLayout);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
