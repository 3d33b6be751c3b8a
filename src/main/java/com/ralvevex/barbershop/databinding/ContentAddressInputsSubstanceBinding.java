/*
 * Holds direct references to the address, city, country and zip code views of an address-entry
 * layout, so callers can read and validate them without repeated lookups. Callers get an instance
 * from inflate, which adds the layout's views into a supplied parent, or from bind on a view that
 * already contains them. Both paths end in bind, which resolves every child by ID and builds the
 * instance only if all are present. The parent itself becomes the root, so getRoot returns the
 * container the caller passed in, not a new view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceValidationTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

/**
 * Instances are immutable, and only bind creates them. Every view reference is fixed at
 * construction, so any binding returned has all eleven views resolved.
 */
public final class ContentAddressInputsSubstanceBinding implements ViewBinding {
  /**
   * This is the view that bind searches. When the binding comes from inflate, it is the caller's
   * parent rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final SubstanceValidationTextInputLayout addressInputLayout;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final SubstanceValidationTextInputLayout cityInputLayout;

  @NonNull
  public final TextView cityLabel;

  /**
   * Typed as an auto-complete text view, so the country choice is read and set through its text
   * and adapter methods.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView countriesSpinner;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextInputEditText zipCodeEt;

  @NonNull
  public final SubstanceValidationTextInputLayout zipCodeInputLayout;

  @NonNull
  public final TextView zipCodeLabel;

  private ContentAddressInputsSubstanceBinding(@NonNull View rootView,
      @NonNull TextInputEditText addressEt,
      @NonNull SubstanceValidationTextInputLayout addressInputLayout,
      @NonNull TextView addressLabel, @NonNull TextInputEditText cityEt,
      @NonNull SubstanceValidationTextInputLayout cityInputLayout, @NonNull TextView cityLabel,
      @NonNull AppCompatAutoCompleteTextView countriesSpinner, @NonNull TextView countryLabel,
      @NonNull TextInputEditText zipCodeEt,
      @NonNull SubstanceValidationTextInputLayout zipCodeInputLayout,
      @NonNull TextView zipCodeLabel) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressInputLayout = addressInputLayout;
    this.addressLabel = addressLabel;
    this.cityEt = cityEt;
    this.cityInputLayout = cityInputLayout;
    this.cityLabel = cityLabel;
    this.countriesSpinner = countriesSpinner;
    this.countryLabel = countryLabel;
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
  public static ContentAddressInputsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the layout's views are placed into parent and
    // then looked up there.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated views to parent. Its return value is ignored
    // because every lookup goes through parent.
    inflater.inflate(R.layout.content_address_inputs_substance, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentAddressInputsSubstanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the ID that was not found. Example: if address_et and
    // address_input_layout resolve but address_label does not, id equals R.id.address_label and
    // the exception names that resource.
    missingId: {
      id = R.id.address_et;
      TextInputEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_input_layout;
      SubstanceValidationTextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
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
      SubstanceValidationTextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.zip_code_et;
      TextInputEditText zipCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEt == null) {
        break missingId;
      }

      id = R.id.zip_code_input_layout;
      SubstanceValidationTextInputLayout zipCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_label;
      TextView zipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLabel == null) {
        break missingId;
      }

      return new ContentAddressInputsSubstanceBinding(rootView, addressEt, addressInputLayout,
          addressLabel, cityEt, cityInputLayout, cityLabel, countriesSpinner, countryLabel,
          zipCodeEt, zipCodeInputLayout, zipCodeLabel);
    }
    // Converts the numeric ID into its full resource name so the message identifies which view is
    // missing. Callers see this NullPointerException whenever the layout lacks one of the expected
    // children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
