/*
 * Gives typed, final access to the twenty-six child views of the
 * fragment_blueberry_booking_confirmation layout so callers do not have to look each one up
 * themselves. Callers get an instance from inflate, which inflates the layout and passes its root
 * to bind, or by calling bind on a root they have already inflated. bind looks up each child by id
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. Only when every lookup succeeds does it call the private constructor, which
 * stores the views alongside the root that getRoot returns.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBlueberryBookingConfirmationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to FrameLayout, so a root of
   * any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and is assigned once in the constructor from a value bind has
   * already checked for null, so a binding always refers to views found under one root.
   */
  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final Chip chipCash;

  @NonNull
  public final Chip chipCreditCard;

  @NonNull
  public final ChipGroup chipGroupCreditSystem;

  @NonNull
  public final ChipGroup chipGroupPaymentType;

  @NonNull
  public final Chip chipLiqPay;

  @NonNull
  public final Chip chipPayPal;

  @NonNull
  public final Chip chipStripe;

  @NonNull
  public final Chip chipVisa;

  @NonNull
  public final AppCompatEditText editTextComment;

  @NonNull
  public final AppCompatEditText editTextCoupon;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final CircleImageView imageViewStaff;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewCreditSystem;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPeopleCount;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewStaff;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewUseACoupon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so this parameter
   * order must match the argument order in bind's final call: swapping two of them would still
   * compile but would bind the wrong views.
   */
  private FragmentBlueberryBookingConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull Chip chipCash, @NonNull Chip chipCreditCard,
      @NonNull ChipGroup chipGroupCreditSystem, @NonNull ChipGroup chipGroupPaymentType,
      @NonNull Chip chipLiqPay, @NonNull Chip chipPayPal, @NonNull Chip chipStripe,
      @NonNull Chip chipVisa, @NonNull AppCompatEditText editTextComment,
      @NonNull AppCompatEditText editTextCoupon, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull CircleImageView imageViewStaff, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textViewCreditSystem,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDuration,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewPeopleCount,
      @NonNull AppCompatTextView textViewPrice, @NonNull AppCompatTextView textViewStaff,
      @NonNull AppCompatTextView textViewTime, @NonNull AppCompatTextView textViewUseACoupon,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvPhoneLabel) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.chipCash = chipCash;
    this.chipCreditCard = chipCreditCard;
    this.chipGroupCreditSystem = chipGroupCreditSystem;
    this.chipGroupPaymentType = chipGroupPaymentType;
    this.chipLiqPay = chipLiqPay;
    this.chipPayPal = chipPayPal;
    this.chipStripe = chipStripe;
    this.chipVisa = chipVisa;
    this.editTextComment = editTextComment;
    this.editTextCoupon = editTextCoupon;
    this.etPhoneNumber = etPhoneNumber;
    this.imageViewStaff = imageViewStaff;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textViewCreditSystem = textViewCreditSystem;
    this.textViewDate = textViewDate;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewPeopleCount = textViewPeopleCount;
    this.textViewPrice = textViewPrice;
    this.textViewStaff = textViewStaff;
    this.textViewTime = textViewTime;
    this.textViewUseACoupon = textViewUseACoupon;
    this.toolbar = toolbar;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers can use FrameLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlueberryBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueberryBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so LayoutInflater returns the
    // layout's own root rather than the parent, and that root is what bind needs. The parent, when
    // given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_blueberry_booking_confirmation, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view of this layout. The child lookups search the views under
   * rootView, and the binding keeps rootView itself as its root.
   */
  @NonNull
  public static FragmentBlueberryBookingConfirmationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below, with id still holding the id of the view that was not found. For example, if
    // buttonConfirm is present but chipCash is absent, id equals R.id.chipCash when the block is
    // left.
    missingId: {
      id = R.id.buttonConfirm;
      // findChildViewById is generic and takes its return type from the variable it is assigned
      // to. A view that has the right id but an incompatible class therefore fails here with
      // ClassCastException rather than coming back as null.
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.chipCash;
      Chip chipCash = ViewBindings.findChildViewById(rootView, id);
      if (chipCash == null) {
        break missingId;
      }

      id = R.id.chipCreditCard;
      Chip chipCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (chipCreditCard == null) {
        break missingId;
      }

      id = R.id.chipGroupCreditSystem;
      ChipGroup chipGroupCreditSystem = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCreditSystem == null) {
        break missingId;
      }

      id = R.id.chipGroupPaymentType;
      ChipGroup chipGroupPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupPaymentType == null) {
        break missingId;
      }

      id = R.id.chipLiqPay;
      Chip chipLiqPay = ViewBindings.findChildViewById(rootView, id);
      if (chipLiqPay == null) {
        break missingId;
      }

      id = R.id.chipPayPal;
      Chip chipPayPal = ViewBindings.findChildViewById(rootView, id);
      if (chipPayPal == null) {
        break missingId;
      }

      id = R.id.chipStripe;
      Chip chipStripe = ViewBindings.findChildViewById(rootView, id);
      if (chipStripe == null) {
        break missingId;
      }

      id = R.id.chipVisa;
      Chip chipVisa = ViewBindings.findChildViewById(rootView, id);
      if (chipVisa == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      AppCompatEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.editTextCoupon;
      AppCompatEditText editTextCoupon = ViewBindings.findChildViewById(rootView, id);
      if (editTextCoupon == null) {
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
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewCreditSystem;
      AppCompatTextView textViewCreditSystem = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditSystem == null) {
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

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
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

      id = R.id.textViewUseACoupon;
      AppCompatTextView textViewUseACoupon = ViewBindings.findChildViewById(rootView, id);
      if (textViewUseACoupon == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several views are missing: only the first
      // absent one in this sequence is named.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. The cast of rootView to FrameLayout
      // happens here, after the child checks, so a root of the wrong type still reports a missing
      // child first.
      return new FragmentBlueberryBookingConfirmationBinding((FrameLayout) rootView, buttonConfirm,
          chipCash, chipCreditCard, chipGroupCreditSystem, chipGroupPaymentType, chipLiqPay,
          chipPayPal, chipStripe, chipVisa, editTextComment, editTextCoupon, etPhoneNumber,
          imageViewStaff, progressBar, scrollView, textViewCreditSystem, textViewDate,
          textViewDuration, textViewName, textViewPeopleCount, textViewPrice, textViewStaff,
          textViewTime, textViewUseACoupon, toolbar, tvPhoneLabel);
    }
    // Converts the numeric id into its full resource name for the message, so the error names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it either returns one holding all views or
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
