/*
 * Gives typed access to the views of the fragment_my_settings_beverage layout: a toolbar, currency
 * and language pickers each wrapped in a text-input layout, a notifications label and switch, and
 * a save button. Callers either inflate the layout through one of the inflate overloads or hand an
 * already inflated tree to bind. Both paths end in bind, which looks up every child by id and
 * throws if one is absent. A binding that is returned therefore holds a non-null reference in
 * every view field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMySettingsBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout currenciesInputLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView currenciesSpinner;

  @NonNull
  public final TextInputLayout languageInputLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView languageSpinner;

  @NonNull
  public final AppCompatTextView notificationsLabelTextView;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  /**
   * Same object as rootView: bind casts the root view once and passes it for both, so this field
   * and getRoot() refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton saveSettingsButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMySettingsBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout currenciesInputLayout,
      @NonNull AppCompatAutoCompleteTextView currenciesSpinner,
      @NonNull TextInputLayout languageInputLayout,
      @NonNull AppCompatAutoCompleteTextView languageSpinner,
      @NonNull AppCompatTextView notificationsLabelTextView,
      @NonNull SwitchCompat notificationsSwitch, @NonNull ConstraintLayout root,
      @NonNull AppCompatButton saveSettingsButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.currenciesInputLayout = currenciesInputLayout;
    this.currenciesSpinner = currenciesSpinner;
    this.languageInputLayout = languageInputLayout;
    this.languageSpinner = languageSpinner;
    this.notificationsLabelTextView = notificationsLabelTextView;
    this.notificationsSwitch = notificationsSwitch;
    this.root = root;
    this.saveSettingsButton = saveSettingsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySettingsBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySettingsBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent, and bind needs
    // that root. Passing parent still builds the root's layout params for that container.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_my_settings_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySettingsBeverageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw.
    // Because id is assigned before each lookup, it still holds the id that failed.
    missingId: {
      id = R.id.currenciesInputLayout;
      // findChildViewById searches beneath rootView and returns null when no view has this id. The
      // result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException here instead of reaching the missing-view message.
      TextInputLayout currenciesInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currenciesInputLayout == null) {
        break missingId;
      }

      id = R.id.currenciesSpinner;
      AppCompatAutoCompleteTextView currenciesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (currenciesSpinner == null) {
        break missingId;
      }

      id = R.id.languageInputLayout;
      TextInputLayout languageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageInputLayout == null) {
        break missingId;
      }

      id = R.id.languageSpinner;
      AppCompatAutoCompleteTextView languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.notificationsLabelTextView;
      AppCompatTextView notificationsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLabelTextView == null) {
        break missingId;
      }

      id = R.id.notificationsSwitch;
      SwitchCompat notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      // The root field is the root view itself, taken by cast because the lookups search only
      // beneath rootView. id is not changed, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.saveSettingsButton;
      AppCompatButton saveSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMySettingsBeverageBinding((ConstraintLayout) rootView,
          currenciesInputLayout, currenciesSpinner, languageInputLayout, languageSpinner,
          notificationsLabelTextView, notificationsSwitch, root, saveSettingsButton, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if only
    // the toolbar lookup fails, the message ends with the toolbar's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
