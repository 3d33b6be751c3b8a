/*
 * Gives fragment code typed, final references to every view of the edit-profile layout, so each
 * view is looked up once instead of on every use. Callers either inflate the layout through one of
 * the inflate overloads or pass an existing view tree to bind. Both paths end in bind, which looks
 * up every child view by id, fails fast on the first absent one, and hands all references to the
 * private constructor. The resulting object keeps no state beyond those references, and getRoot
 * exposes the top-level flipper so the caller can install it as the fragment's view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.ralvevex.barbershop.view.deliveryaddress.BlueberryAddressContainer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * non-null, so once an instance exists all 44 views are guaranteed present and of the declared
 * types.
 */
public final class FragmentEditProfileBlueberryBinding implements ViewBinding {
  /**
   * Holds the same object as editProfileViewFlipper, because bind casts the root to ViewFlipper
   * and passes that one view into both slots. It is kept private and reached through getRoot,
   * which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final BlueberryAddressContainer addressContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final ImageView captureCover;

  @NonNull
  public final AppCompatCheckBox changePasswordCheck;

  @NonNull
  public final CardView changePasswordContainer;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Each text field in this binding is stored twice: the TextInputEditText that holds the text and
   * the TextInputLayout around it, which is where hints and error messages are usually set.
   * Callers must pick the right one of the pair for the job.
   */
  @NonNull
  public final TextInputEditText confirmNewPassword;

  @NonNull
  public final TextInputLayout confirmNewPasswordLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView coverCancel;

  @NonNull
  public final ImageView coverPhoto;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  /**
   * The day, month and year delimiters are plain View references typed as View, so only generic
   * View operations are available on them without a cast.
   */
  @NonNull
  public final View dayDelimiter;

  /**
   * The day spinner comes first in the three spinners for day, month and year. They are fetched as
   * AppCompatSpinner, so any adapter or selection logic lives in the calling code, not here.
   */
  @NonNull
  public final AppCompatSpinner daySpinner;

  /**
   * Not found by id lookup like the others: it is the root of the inflated tree, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final ViewFlipper editProfileViewFlipper;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final FrameLayout femaleButton;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final FrameLayout maleButton;

  @NonNull
  public final View monthDelimiter;

  @NonNull
  public final AppCompatSpinner monthSpinner;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final ImageView photoButton;

  @NonNull
  public final ImageView photoButtonRemove;

  @NonNull
  public final FrameLayout photoHolder;

  @NonNull
  public final View photoWhiteBorder;

  /**
   * Typed as the app's own CircularProgressButton rather than a stock Button, so its fields and
   * methods are those of that class.
   */
  @NonNull
  public final CircularProgressButton saveAccount;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View yearDelimiter;

  @NonNull
  public final AppCompatSpinner yearSpinner;

  /**
   * Only stores its arguments; no checks are made here, since bind has already rejected null
   * lookups before calling it. The argument order must match the call in bind exactly, because
   * several parameters share a type, such as many TextInputEditText and TextInputLayout pairs.
   * Swapping two of them would compile but wire the wrong view to a field.
   */
  private FragmentEditProfileBlueberryBinding(@NonNull ViewFlipper rootView,
      @NonNull BlueberryAddressContainer addressContainer, @NonNull AppBarLayout appbar,
      @NonNull TextView birthdayLabel, @NonNull LinearLayout birthdayLayout,
      @NonNull ImageView captureCover, @NonNull AppCompatCheckBox changePasswordCheck,
      @NonNull CardView changePasswordContainer,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull TextInputEditText confirmNewPassword,
      @NonNull TextInputLayout confirmNewPasswordLayout, @NonNull LinearLayout contentContainer,
      @NonNull ImageView coverCancel, @NonNull ImageView coverPhoto,
      @NonNull TextInputEditText currentPassword, @NonNull TextInputLayout currentPasswordLayout,
      @NonNull View dayDelimiter, @NonNull AppCompatSpinner daySpinner,
      @NonNull ViewFlipper editProfileViewFlipper, @NonNull TextInputEditText email,
      @NonNull FrameLayout femaleButton, @NonNull TextInputEditText firstName,
      @NonNull TextInputLayout firstNameLayout, @NonNull ConstraintLayout genderLayout,
      @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameLayout,
      @NonNull FrameLayout maleButton, @NonNull View monthDelimiter,
      @NonNull AppCompatSpinner monthSpinner, @NonNull TextInputEditText newPassword,
      @NonNull TextInputLayout newPasswordLayout, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputEditText phoneNumber, @NonNull CircleImageView photo,
      @NonNull ImageView photoButton, @NonNull ImageView photoButtonRemove,
      @NonNull FrameLayout photoHolder, @NonNull View photoWhiteBorder,
      @NonNull CircularProgressButton saveAccount, @NonNull TextInputLayout signUpEmailLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull View yearDelimiter, @NonNull AppCompatSpinner yearSpinner) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.appbar = appbar;
    this.birthdayLabel = birthdayLabel;
    this.birthdayLayout = birthdayLayout;
    this.captureCover = captureCover;
    this.changePasswordCheck = changePasswordCheck;
    this.changePasswordContainer = changePasswordContainer;
    this.collapseToolbar = collapseToolbar;
    this.confirmNewPassword = confirmNewPassword;
    this.confirmNewPasswordLayout = confirmNewPasswordLayout;
    this.contentContainer = contentContainer;
    this.coverCancel = coverCancel;
    this.coverPhoto = coverPhoto;
    this.currentPassword = currentPassword;
    this.currentPasswordLayout = currentPasswordLayout;
    this.dayDelimiter = dayDelimiter;
    this.daySpinner = daySpinner;
    this.editProfileViewFlipper = editProfileViewFlipper;
    this.email = email;
    this.femaleButton = femaleButton;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.genderLayout = genderLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.maleButton = maleButton;
    this.monthDelimiter = monthDelimiter;
    this.monthSpinner = monthSpinner;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.photo = photo;
    this.photoButton = photoButton;
    this.photoButtonRemove = photoButtonRemove;
    this.photoHolder = photoHolder;
    this.photoWhiteBorder = photoWhiteBorder;
    this.saveAccount = saveAccount;
    this.signUpEmailLayout = signUpEmailLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.yearDelimiter = yearDelimiter;
    this.yearSpinner = yearSpinner;
  }

  /**
   * Returns the ViewFlipper at the top of the layout, which a fragment typically returns from
   * onCreateView.
   */
  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters have no parent to be resolved
   * against, and the view is not attached anywhere. Use the three-argument form when a container
   * is available.
   */
  @NonNull
  public static FragmentEditProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentEditProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent, when given, is still passed here so
    // the root's layout parameters are generated for that container's type.
    View root = inflater.inflate(R.layout.fragment_edit_profile_blueberry, parent, false);
    // Attaching is done by hand after inflation so that root is always the inflated ViewFlipper
    // itself. With attaching done by the inflater, the return value would be the parent, and bind
    // would then try to cast the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id or wrong root type surfaces here as an exception from bind, after the
    // view may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on a tree that already exists, whether it was just inflated or obtained elsewhere.
   * Lookups run in a fixed order that follows the field order. If several views are absent, only
   * the first in that order is reported: with both email and toolbar missing, the message names
   * email. The root must be a ViewFlipper, or the cast inside the block throws ClassCastException
   * before any later lookup runs.
   */
  @NonNull
  public static FragmentEditProfileBlueberryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup exit to the single error path after it, while the
    // normal path returns from inside the block. So the code after the block is reached only on
    // failure, and id at that point holds the id that was not found.
    missingId: {
      id = R.id.address_container;
      // The generic lookup casts its result to the declared type on assignment. A view that exists
      // under this id but is of another class therefore throws ClassCastException rather than
      // being reported as missing.
      BlueberryAddressContainer addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.birthday_label;
      TextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.capture_cover;
      ImageView captureCover = ViewBindings.findChildViewById(rootView, id);
      if (captureCover == null) {
        break missingId;
      }

      id = R.id.change_password_check;
      AppCompatCheckBox changePasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCheck == null) {
        break missingId;
      }

      id = R.id.change_password_container;
      CardView changePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContainer == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.confirm_new_password;
      TextInputEditText confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_layout;
      TextInputLayout confirmNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cover_cancel;
      ImageView coverCancel = ViewBindings.findChildViewById(rootView, id);
      if (coverCancel == null) {
        break missingId;
      }

      id = R.id.cover_photo;
      ImageView coverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (coverPhoto == null) {
        break missingId;
      }

      id = R.id.current_password;
      TextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.current_password_layout;
      TextInputLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.day_delimiter;
      View dayDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (dayDelimiter == null) {
        break missingId;
      }

      id = R.id.day_spinner;
      AppCompatSpinner daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      // The lookup searches beneath rootView, so the root cannot be found by its own id. It is
      // taken by casting the root directly, and no null check is needed because rootView is
      // non-null.
      ViewFlipper editProfileViewFlipper = (ViewFlipper) rootView;

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.female_button;
      FrameLayout femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      ConstraintLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.male_button;
      FrameLayout maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.month_delimiter;
      View monthDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (monthDelimiter == null) {
        break missingId;
      }

      id = R.id.month_spinner;
      AppCompatSpinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_button;
      ImageView photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.photo_button_remove;
      ImageView photoButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (photoButtonRemove == null) {
        break missingId;
      }

      id = R.id.photo_holder;
      FrameLayout photoHolder = ViewBindings.findChildViewById(rootView, id);
      if (photoHolder == null) {
        break missingId;
      }

      id = R.id.photo_white_border;
      View photoWhiteBorder = ViewBindings.findChildViewById(rootView, id);
      if (photoWhiteBorder == null) {
        break missingId;
      }

      id = R.id.save_account;
      CircularProgressButton saveAccount = ViewBindings.findChildViewById(rootView, id);
      if (saveAccount == null) {
        break missingId;
      }

      id = R.id.sign_up_email_layout;
      TextInputLayout signUpEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.year_delimiter;
      View yearDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (yearDelimiter == null) {
        break missingId;
      }

      id = R.id.year_spinner;
      AppCompatSpinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView slot; both casts yield the same object
      // that editProfileViewFlipper already holds.
      return new FragmentEditProfileBlueberryBinding((ViewFlipper) rootView, addressContainer,
          appbar, birthdayLabel, birthdayLayout, captureCover, changePasswordCheck,
          changePasswordContainer, collapseToolbar, confirmNewPassword, confirmNewPasswordLayout,
          contentContainer, coverCancel, coverPhoto, currentPassword, currentPasswordLayout,
          dayDelimiter, daySpinner, editProfileViewFlipper, email, femaleButton, firstName,
          firstNameLayout, genderLayout, lastName, lastNameLayout, maleButton, monthDelimiter,
          monthSpinner, newPassword, newPasswordLayout, phoneLayout, phoneNumber, photo,
          photoButton, photoButtonRemove, photoHolder, photoWhiteBorder, saveAccount,
          signUpEmailLayout, swipeRefresh, toolbar, yearDelimiter, yearSpinner);
    }
    // Turns the numeric id into its full resource name, so the message reads as a name from the
    // layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised instead of returning a partly filled binding, so callers
    // never receive an instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
