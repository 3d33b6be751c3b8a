/*
 * Holds typed references to the delivery address form: address, city and zip code fields with
 * their input layouts and labels, a country picker, and a delivery company row. A caller inflates
 * the layout into an existing parent with inflate, which then passes that same parent to bind.
 * bind looks up all fourteen views by id among the parent's descendants and stores them in final
 * public fields, so callers need no further lookups. The parent becomes the root returned by
 * getRoot, and nothing here detaches or replaces it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class ContentDeliveryAddressInputsVioletBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller gave to inflate, or
   * whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextView cityLabel;

  /**
   * Typed as AppCompatAutoCompleteTextView, not as a Spinner, so code using this field works
   * through that class's API.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView countriesSpinner;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final ConstraintLayout deliveryCompanyContainer;

  @NonNull
  public final TextView deliveryCompanyLabel;

  @NonNull
  public final TextView deliveryCompanyName;

  @NonNull
  public final TextInputEditText zipCodeEt;

  @NonNull
  public final TextInputLayout zipCodeInputLayout;

  @NonNull
  public final TextView zipCodeLabel;

  /**
   * Private, so instances come only from bind, which has already found every view passed in; the
   * fields are assigned as given with no checks of their own.
   */
  private ContentDeliveryAddressInputsVioletBinding(@NonNull View rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressInputLayout,
      @NonNull TextView addressLabel, @NonNull TextInputEditText cityEt,
      @NonNull TextInputLayout cityInputLayout, @NonNull TextView cityLabel,
      @NonNull AppCompatAutoCompleteTextView countriesSpinner, @NonNull TextView countryLabel,
      @NonNull ConstraintLayout deliveryCompanyContainer, @NonNull TextView deliveryCompanyLabel,
      @NonNull TextView deliveryCompanyName, @NonNull TextInputEditText zipCodeEt,
      @NonNull TextInputLayout zipCodeInputLayout, @NonNull TextView zipCodeLabel) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressInputLayout = addressInputLayout;
    this.addressLabel = addressLabel;
    this.cityEt = cityEt;
    this.cityInputLayout = cityInputLayout;
    this.cityLabel = cityLabel;
    this.countriesSpinner = countriesSpinner;
    this.countryLabel = countryLabel;
    this.deliveryCompanyContainer = deliveryCompanyContainer;
    this.deliveryCompanyLabel = deliveryCompanyLabel;
    this.deliveryCompanyName = deliveryCompanyName;
    this.zipCodeEt = zipCodeEt;
    this.zipCodeInputLayout = zipCodeInputLayout;
    this.zipCodeLabel = zipCodeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDeliveryAddressInputsVioletBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException naming parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // given parent rather than a separate returned view.
    inflater.inflate(R.layout.content_delivery_address_inputs_violet, parent);
    return ContentDeliveryAddressInputsVioletBinding.bind(parent);
  }

  @NonNull
  public static ContentDeliveryAddressInputsVioletBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so when the block is left early it names exactly the view
    // that was not found.
    int id;
    // Each lookup either continues or breaks out of this labelled block; only a full set of
    // fourteen views reaches the return, and any break falls through to the throw after the block.
    missingId: {
      id = R.id.address_et;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when the id is absent or when rootView is not a ViewGroup.
      TextInputEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_input_layout;
      TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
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

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.countries_spinner;
      AppCompatAutoCompleteTextView countriesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countriesSpinner == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.delivery_company_container;
      ConstraintLayout deliveryCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompanyContainer == null) {
        break missingId;
      }

      id = R.id.delivery_company_label;
      TextView deliveryCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompanyLabel == null) {
        break missingId;
      }

      id = R.id.delivery_company_name;
      TextView deliveryCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompanyName == null) {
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

      id = R.id.zip_code_label;
      TextView zipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLabel == null) {
        break missingId;
      }

      return new ContentDeliveryAddressInputsVioletBinding(rootView, addressEt,
          addressInputLayout, addressLabel, cityEt, cityInputLayout, cityLabel, countriesSpinner,
          countryLabel, deliveryCompanyContainer, deliveryCompanyLabel, deliveryCompanyName,
          zipCodeEt, zipCodeInputLayout, zipCodeLabel);
    }
    // Turns the int id into its resource name, for example one ending in id/city_et when the city
    // field is missing, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lacks any required view fails at bind
    // time instead of later, at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
