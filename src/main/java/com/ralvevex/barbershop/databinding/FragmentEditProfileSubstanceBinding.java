/*
 * Binds the views of the fragment_edit_profile_substance layout to typed final fields, so callers
 * reach each widget without repeated ID lookups. Both inflate overloads build the view tree from
 * that layout and hand its root to bind. bind finds every required child by ID and passes them all
 * to the private constructor. If any child is absent, it throws a NullPointerException naming the
 * first absent one. Beyond these view references the binding holds no state.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.deliveryaddress.SubstanceAddressContainer;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Only bind creates instances, because the constructor is private, so every public field refers to
 * a view that bind actually found and none is null.
 */
public final class FragmentEditProfileSubstanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind requires it to be a SubstanceToolbarLayout, and the same
   * object is also exposed through substanceToolbar.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final SubstanceAddressContainer addressContainer;

  @NonNull
  public final ImageView arrowChangePassword;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout changePasswordLabel;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextInputEditText day;

  @NonNull
  public final ViewFlipper editProfileViewFlipper;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final LinearLayout femaleButton;

  /**
   * Declared as plain View, so the lookup in bind accepts whatever view class sits at this ID. The
   * narrower-typed fields instead throw ClassCastException on a class mismatch; maleRadio is
   * declared the same way.
   */
  @NonNull
  public final View femaleRadio;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final LinearLayout maleButton;

  @NonNull
  public final View maleRadio;

  @NonNull
  public final TextInputEditText month;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final ImageView photoButtonRemove;

  @NonNull
  public final CardView photoHolder;

  @NonNull
  public final Button saveAccount;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputEditText year;

  /**
   * Only stores references. All presence and type checks have already happened in bind.
   */
  private FragmentEditProfileSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull SubstanceAddressContainer addressContainer,
      @NonNull ImageView arrowChangePassword, @NonNull CardView card,
      @NonNull RelativeLayout changePasswordLabel, @NonNull FrameLayout contentContainer,
      @NonNull TextInputEditText day, @NonNull ViewFlipper editProfileViewFlipper,
      @NonNull TextInputEditText email, @NonNull TextView emailLabel,
      @NonNull LinearLayout femaleButton, @NonNull View femaleRadio,
      @NonNull TextInputEditText firstName, @NonNull TextInputEditText lastName,
      @NonNull LinearLayout maleButton, @NonNull View maleRadio, @NonNull TextInputEditText month,
      @NonNull TextInputEditText phoneNumber, @NonNull AppCompatImageView photo,
      @NonNull ImageView photoButtonRemove, @NonNull CardView photoHolder,
      @NonNull Button saveAccount, @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextInputEditText year) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.arrowChangePassword = arrowChangePassword;
    this.card = card;
    this.changePasswordLabel = changePasswordLabel;
    this.contentContainer = contentContainer;
    this.day = day;
    this.editProfileViewFlipper = editProfileViewFlipper;
    this.email = email;
    this.emailLabel = emailLabel;
    this.femaleButton = femaleButton;
    this.femaleRadio = femaleRadio;
    this.firstName = firstName;
    this.lastName = lastName;
    this.maleButton = maleButton;
    this.maleRadio = maleRadio;
    this.month = month;
    this.phoneNumber = phoneNumber;
    this.photo = photo;
    this.photoButtonRemove = photoButtonRemove;
    this.photoHolder = photoHolder;
    this.saveAccount = saveAccount;
    this.substanceToolbar = substanceToolbar;
    this.swipeRefresh = swipeRefresh;
    this.year = year;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    // Returns the same object held in substanceToolbar.
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root from,
    // so the caller must size and attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here even when parent is given. Passing parent still lets the
    // inflater build layout parameters from it, and this call returns the layout's own root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_profile_substance, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this labelled
    // block with id still holding that view's ID. Reaching the return inside the block means every
    // lookup succeeded, and that return is the only success path.
    missingId: {
      // IDs are checked in alphabetical order and the first absent one ends the search. For
      // example, if both email and year were missing, the exception would name only email.
      id = R.id.address_container;
      // findChildViewById searches below rootView, not rootView itself. The declared type of the
      // variable fixes the cast, so a view of another class at this ID throws ClassCastException
      // instead of returning null.
      SubstanceAddressContainer addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.arrow_change_password;
      ImageView arrowChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (arrowChangePassword == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.change_password_label;
      RelativeLayout changePasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLabel == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.day;
      TextInputEditText day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.edit_profile_view_flipper;
      ViewFlipper editProfileViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (editProfileViewFlipper == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.female_button;
      LinearLayout femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.female_radio;
      View femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.male_button;
      LinearLayout maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.male_radio;
      View maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.month;
      TextInputEditText month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_button_remove;
      ImageView photoButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (photoButtonRemove == null) {
        break missingId;
      }

      id = R.id.photo_holder;
      CardView photoHolder = ViewBindings.findChildViewById(rootView, id);
      if (photoHolder == null) {
        break missingId;
      }

      id = R.id.save_account;
      Button saveAccount = ViewBindings.findChildViewById(rootView, id);
      if (saveAccount == null) {
        break missingId;
      }

      // The toolbar is the root view itself, so it is cast rather than searched for, because the
      // child search skips the root. A root of any other class throws ClassCastException here.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.year;
      TextInputEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root field and substanceToolbar receive the same cast object.
      return new FragmentEditProfileSubstanceBinding((SubstanceToolbarLayout) rootView,
          addressContainer, arrowChangePassword, card, changePasswordLabel, contentContainer, day,
          editProfileViewFlipper, email, emailLabel, femaleButton, femaleRadio, firstName, lastName,
          maleButton, maleRadio, month, phoneNumber, photo, photoButtonRemove, photoHolder,
          saveAccount, substanceToolbar, swipeRefresh, year);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message says
    // which view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
