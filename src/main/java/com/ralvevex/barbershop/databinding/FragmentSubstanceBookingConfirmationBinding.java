/*
 * Binds the booking confirmation layout's twenty-four required views, including two
 * SubstancePaymentButton instances and a CircleImageView, to final fields so a fragment can use
 * them without searching the tree. Either inflate overload builds the hierarchy and hands its root
 * to bind, which may also be called on a root inflated elsewhere. bind looks every view up in a
 * fixed order and constructs the binding only when all are present; otherwise it throws, naming
 * the first id it could not find. The resulting object holds no state beyond these references.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.view.SubstancePaymentButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets shared fragment code reach the root through getRoot regardless of
 * which layout was bound.
 */
public final class FragmentSubstanceBookingConfirmationBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a FrameLayout; bind casts to that type, so the layout's
   * root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field holds the view whose id shares its name and is never null, since
   * construction happens only after bind has checked each lookup.
   */
  @NonNull
  public final AppCompatButton buttonApplyCoupon;

  @NonNull
  public final AppCompatButton buttonCash;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatButton buttonCreditCard;

  /**
   * Typed as SubstancePaymentButton, so the layout must declare this id with that class; a plain
   * button under the same id fails the lookup's type check.
   */
  @NonNull
  public final SubstancePaymentButton buttonPayPal;

  @NonNull
  public final SubstancePaymentButton buttonStripe;

  @NonNull
  public final AppCompatEditText editTextComment;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  /**
   * The layout must use the CircleImageView class for this id, or the lookup in bind fails its
   * type check.
   */
  @NonNull
  public final CircleImageView imageViewStaff;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewChooseCreditSystem;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewLocation;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPeopleCount;

  @NonNull
  public final AppCompatTextView textViewStaff;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewTitlePrice;

  @NonNull
  public final AppCompatTextView textViewTotalPrice;

  @NonNull
  public final AppCompatTextView textViewUseACoupon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  /**
   * Only bind calls this constructor, passing the twenty-four views in the order it resolves them;
   * adding a view means updating the fields, this parameter list, bind's lookups and the call that
   * passes them.
   */
  private FragmentSubstanceBookingConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonApplyCoupon, @NonNull AppCompatButton buttonCash,
      @NonNull AppCompatButton buttonConfirm, @NonNull AppCompatButton buttonCreditCard,
      @NonNull SubstancePaymentButton buttonPayPal, @NonNull SubstancePaymentButton buttonStripe,
      @NonNull AppCompatEditText editTextComment, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull CircleImageView imageViewStaff, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textViewChooseCreditSystem, @NonNull AppCompatTextView textViewDate,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewLocation,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewPeopleCount,
      @NonNull AppCompatTextView textViewStaff, @NonNull AppCompatTextView textViewTime,
      @NonNull AppCompatTextView textViewTitlePrice, @NonNull AppCompatTextView textViewTotalPrice,
      @NonNull AppCompatTextView textViewUseACoupon, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout, @NonNull AppCompatTextView tvPhoneLabel) {
    this.rootView = rootView;
    this.buttonApplyCoupon = buttonApplyCoupon;
    this.buttonCash = buttonCash;
    this.buttonConfirm = buttonConfirm;
    this.buttonCreditCard = buttonCreditCard;
    this.buttonPayPal = buttonPayPal;
    this.buttonStripe = buttonStripe;
    this.editTextComment = editTextComment;
    this.etPhoneNumber = etPhoneNumber;
    this.imageViewStaff = imageViewStaff;
    this.progressBar = progressBar;
    this.textViewChooseCreditSystem = textViewChooseCreditSystem;
    this.textViewDate = textViewDate;
    this.textViewDuration = textViewDuration;
    this.textViewLocation = textViewLocation;
    this.textViewName = textViewName;
    this.textViewPeopleCount = textViewPeopleCount;
    this.textViewStaff = textViewStaff;
    this.textViewTime = textViewTime;
    this.textViewTitlePrice = textViewTitlePrice;
    this.textViewTotalPrice = textViewTotalPrice;
    this.textViewUseACoupon = textViewUseACoupon;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  /**
   * The same instance bind received, with its FrameLayout type fixed at construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the layout root's layout_ attributes have no parent to be resolved
   * against and are not applied.
   */
  @NonNull
  public static FragmentSubstanceBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout root itself, which bind
   * requires; the parent, when given, only supplies layout params.
   */
  @NonNull
  public static FragmentSubstanceBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_substance_booking_confirmation, parent, false);
    // Manual attachment; a null parent combined with attachToParent true makes this addView call
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, since the lookups search below rootView; the FrameLayout cast
   * happens only after all twenty-four views are found, so a wrong root type shows up as
   * ClassCastException rather than as the missing-view error.
   */
  @NonNull
  public static FragmentSubstanceBookingConfirmationBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Updating id before each lookup keeps it equal to the failing id at the break; for example,
    // if the first three buttons resolve and buttonCreditCard does not, id is
    // R.id.buttonCreditCard when the name is built below.
    missingId: {
      id = R.id.buttonApplyCoupon;
      AppCompatButton buttonApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyCoupon == null) {
        break missingId;
      }

      id = R.id.buttonCash;
      AppCompatButton buttonCash = ViewBindings.findChildViewById(rootView, id);
      if (buttonCash == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonCreditCard;
      AppCompatButton buttonCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditCard == null) {
        break missingId;
      }

      id = R.id.buttonPayPal;
      // Generic lookup: the view's actual class is checked on assignment, so an id bound to
      // another view class throws ClassCastException here instead of reaching the null check.
      SubstancePaymentButton buttonPayPal = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayPal == null) {
        break missingId;
      }

      id = R.id.buttonStripe;
      SubstancePaymentButton buttonStripe = ViewBindings.findChildViewById(rootView, id);
      if (buttonStripe == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      AppCompatEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageViewStaff;
      CircleImageView imageViewStaff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStaff == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The id progressBar also appears in the calendar binding; here it is searched only beneath
      // this root, so the two layouts do not interfere.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewChooseCreditSystem;
      AppCompatTextView textViewChooseCreditSystem = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseCreditSystem == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      AppCompatTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPeopleCount;
      AppCompatTextView textViewPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeopleCount == null) {
        break missingId;
      }

      id = R.id.textViewStaff;
      AppCompatTextView textViewStaff = ViewBindings.findChildViewById(rootView, id);
      if (textViewStaff == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      AppCompatTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitlePrice;
      AppCompatTextView textViewTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePrice == null) {
        break missingId;
      }

      id = R.id.textViewTotalPrice;
      AppCompatTextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      id = R.id.textViewUseACoupon;
      AppCompatTextView textViewUseACoupon = ViewBindings.findChildViewById(rootView, id);
      if (textViewUseACoupon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Requires the appcompat Toolbar class for this id; a platform Toolbar would not satisfy the
      // assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-four locals are non-null; this is where the FrameLayout
      // requirement on the root is enforced.
      return new FragmentSubstanceBookingConfirmationBinding((FrameLayout) rootView,
          buttonApplyCoupon, buttonCash, buttonConfirm, buttonCreditCard, buttonPayPal, buttonStripe,
          editTextComment, etPhoneNumber, imageViewStaff, progressBar, textViewChooseCreditSystem,
          textViewDate, textViewDuration, textViewLocation, textViewName, textViewPeopleCount,
          textViewStaff, textViewTime, textViewTitlePrice, textViewTotalPrice, textViewUseACoupon,
          toolbar, toolbarLayout, tvPhoneLabel);
    }
    // Turns the failing numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name exposes a layout that lacks a required view at
    // bind time; only the first absent id in lookup order is reported, even if later ones are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
