/*
 * Gives typed access to a block of address inputs: address, city and zip code edit texts in their
 * TextInputLayouts, an auto-complete country field, and a label for each of the four. inflate adds
 * the layout's views directly into the given parent and binds the parent, so getRoot returns the
 * caller's container rather than a root of its own. bind resolves eleven views by id in a fixed
 * order and throws a NullPointerException naming the first missing one. So an instance exists only
 * when all eleven were found.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class ContentAddressInputsBlueberryBinding implements ViewBinding {
  /**
   * Typed as a plain View so bind accepts any container, including the parent passed to inflate.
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
   * Typed as an AppCompatAutoCompleteTextView, so the chosen country is read as text. Unlike the
   * beverage address form, no TextInputLayout around it is bound.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView countriesSpinner;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextInputEditText zipCodeEt;

  @NonNull
  public final TextInputLayout zipCodeInputLayout;

  @NonNull
  public final TextView zipCodeLabel;

  private ContentAddressInputsBlueberryBinding(@NonNull View rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressInputLayout,
      @NonNull TextView addressLabel, @NonNull TextInputEditText cityEt,
      @NonNull TextInputLayout cityInputLayout, @NonNull TextView cityLabel,
      @NonNull AppCompatAutoCompleteTextView countriesSpinner, @NonNull TextView countryLabel,
      @NonNull TextInputEditText zipCodeEt, @NonNull TextInputLayout zipCodeInputLayout,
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
  public static ContentAddressInputsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Views in this layout need a parent to be added to; a null parent fails here with the message
    // "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent at once. Calling this twice on the
    // same parent adds a second set of views, and lookups then return whichever matching view the
    // search reaches first.
    inflater.inflate(R.layout.content_address_inputs_blueberry, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentAddressInputsBlueberryBinding bind(@NonNull View rootView) {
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

      // For example, if country_label were absent, all seven earlier lookups succeed, id is left
      // at R.id.country_label, and the message names that id.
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
      TextInputLayout zipCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_label;
      TextView zipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLabel == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so no ClassCastException is possible here,
      // unlike bindings whose root has a fixed layout type.
      return new ContentAddressInputsBlueberryBinding(rootView, addressEt, addressInputLayout,
          addressLabel, cityEt, cityInputLayout, cityLabel, countriesSpinner, countryLabel,
          zipCodeEt, zipCodeInputLayout, zipCodeLabel);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.ralvevex.barbershop:id/zip_code_label".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure comes as a NullPointerException rather than a resource error, so callers catching
    // failures must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
