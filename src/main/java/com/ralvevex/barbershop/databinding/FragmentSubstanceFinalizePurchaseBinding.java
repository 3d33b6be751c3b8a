/*
 * Connects the fragment_substance_finalize_purchase layout to typed fields, so callers reach its
 * views without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it hands every view to the private constructor.
 * The resulting object holds only final references to the views found at bind time.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.SubstanceCouponView;
import com.ralvevex.barbershop.view.deliveryaddress.SubstanceAddressContainer;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

/**
 * Holds one final reference per required view. Because the constructor is private, every instance
 * comes from bind, which has already checked that none of these views is null.
 */
public final class FragmentSubstanceFinalizePurchaseBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ViewFlipper checkoutViewFlipper;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final Button confirmPurchaseButton;

  @NonNull
  public final SubstanceCouponView couponView;

  @NonNull
  public final Button deliverToHomeTv;

  @NonNull
  public final LinearLayout deliveryMethodsContainer;

  @NonNull
  public final TextView deliveryOptionNameTv;

  @NonNull
  public final TextView deliveryOptionsTitle;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final RecyclerView discountedProductListRecycler;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailLabelTv;

  @NonNull
  public final ProgressBar finalizePurchaseProgress;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextView firstNameLabelTv;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextView lastNameLabelTv;

  @NonNull
  public final LinearLayout llPaymentTypeContainer;

  @NonNull
  public final Button payCardBtn;

  @NonNull
  public final Button payCashBtn;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final LinearLayout paymentMethodsContainer;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final Button pickFromStoreTv;

  @NonNull
  public final RecyclerView rvPaymentTypes;

  @NonNull
  public final TextView shippingPriceTv;

  @NonNull
  public final SubstanceAddressContainer substanceAddressContainer;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final TextView subtotalPriceTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tvPaymentTypeLabel;

  /**
   * Only assigns, because all null checks happen in bind before this runs. Many parameters share a
   * type (ten TextViews, five EditTexts, five Buttons), so the argument order in bind must match
   * this list exactly. A swap would still compile and would quietly put one view in another's
   * field.
   */
  private FragmentSubstanceFinalizePurchaseBinding(
      @NonNull SubstanceToolbarLayout rootView, @NonNull ViewFlipper checkoutViewFlipper,
      @NonNull EditText commentEt, @NonNull Button confirmPurchaseButton,
      @NonNull SubstanceCouponView couponView, @NonNull Button deliverToHomeTv,
      @NonNull LinearLayout deliveryMethodsContainer, @NonNull TextView deliveryOptionNameTv,
      @NonNull TextView deliveryOptionsTitle, @NonNull TextView discountPriceTv,
      @NonNull RecyclerView discountedProductListRecycler, @NonNull EditText emailEt,
      @NonNull TextView emailLabelTv, @NonNull ProgressBar finalizePurchaseProgress,
      @NonNull EditText firstNameEt, @NonNull TextView firstNameLabelTv,
      @NonNull EditText lastNameEt, @NonNull TextView lastNameLabelTv,
      @NonNull LinearLayout llPaymentTypeContainer, @NonNull Button payCardBtn,
      @NonNull Button payCashBtn, @NonNull TextView paymentMethodTitle,
      @NonNull LinearLayout paymentMethodsContainer, @NonNull EditText phoneEt,
      @NonNull TextView phoneLabelTv, @NonNull Button pickFromStoreTv,
      @NonNull RecyclerView rvPaymentTypes, @NonNull TextView shippingPriceTv,
      @NonNull SubstanceAddressContainer substanceAddressContainer,
      @NonNull SubstanceToolbarLayout substanceToolbar, @NonNull TextView subtotalPriceTv,
      @NonNull TextView totalPriceTv, @NonNull TextView tvPaymentTypeLabel) {
    this.rootView = rootView;
    this.checkoutViewFlipper = checkoutViewFlipper;
    this.commentEt = commentEt;
    this.confirmPurchaseButton = confirmPurchaseButton;
    this.couponView = couponView;
    this.deliverToHomeTv = deliverToHomeTv;
    this.deliveryMethodsContainer = deliveryMethodsContainer;
    this.deliveryOptionNameTv = deliveryOptionNameTv;
    this.deliveryOptionsTitle = deliveryOptionsTitle;
    this.discountPriceTv = discountPriceTv;
    this.discountedProductListRecycler = discountedProductListRecycler;
    this.emailEt = emailEt;
    this.emailLabelTv = emailLabelTv;
    this.finalizePurchaseProgress = finalizePurchaseProgress;
    this.firstNameEt = firstNameEt;
    this.firstNameLabelTv = firstNameLabelTv;
    this.lastNameEt = lastNameEt;
    this.lastNameLabelTv = lastNameLabelTv;
    this.llPaymentTypeContainer = llPaymentTypeContainer;
    this.payCardBtn = payCardBtn;
    this.payCashBtn = payCashBtn;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.phoneEt = phoneEt;
    this.phoneLabelTv = phoneLabelTv;
    this.pickFromStoreTv = pickFromStoreTv;
    this.rvPaymentTypes = rvPaymentTypes;
    this.shippingPriceTv = shippingPriceTv;
    this.substanceAddressContainer = substanceAddressContainer;
    this.substanceToolbar = substanceToolbar;
    this.subtotalPriceTv = subtotalPriceTv;
    this.totalPriceTv = totalPriceTv;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
  }

  /**
   * Returns the root as the type bind cast it to, so callers get a SubstanceToolbarLayout without
   * casting again.
   */
  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. Without a parent, the layout attributes on the
   * root element are not turned into layout params, which is left to whoever adds the view to a
   * container later.
   */
  @NonNull
  public static FragmentSubstanceFinalizePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceFinalizePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // given so the root's layout attributes become layout params that suit that parent. Attaching
    // is done by hand below, so root stays the inflated view; when the inflater attaches, it
    // returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_substance_finalize_purchase, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, such as a root inflated elsewhere. The
   * root must itself be a SubstanceToolbarLayout, or a cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentSubstanceFinalizePurchaseBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. Each step sets it before the search, so when a search fails
    // it still names the absent view for the error message after the block.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. If every lookup
    // succeeds, the method returns from inside the block, so control only falls past it on
    // failure.
    missingId: {
      // Lookups run in this fixed order, and the first absent id is the one reported. For example,
      // if both comment_et and email_et were missing, id would hold R.id.comment_et at the break
      // and only that name would appear.
      id = R.id.checkoutViewFlipper;
      // The result is cast to the declared type on assignment. A view that has this id but a
      // different class therefore fails with ClassCastException rather than the missing-view
      // error.
      ViewFlipper checkoutViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (checkoutViewFlipper == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseButton;
      Button confirmPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseButton == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      SubstanceCouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.deliver_to_home_tv;
      Button deliverToHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverToHomeTv == null) {
        break missingId;
      }

      id = R.id.delivery_methods_container;
      LinearLayout deliveryMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodsContainer == null) {
        break missingId;
      }

      id = R.id.delivery_option_name_tv;
      TextView deliveryOptionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionNameTv == null) {
        break missingId;
      }

      id = R.id.delivery_options_title;
      TextView deliveryOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsTitle == null) {
        break missingId;
      }

      id = R.id.discount_price_tv;
      TextView discountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.discounted_product_list_recycler;
      RecyclerView discountedProductListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountedProductListRecycler == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailLabelTv;
      TextView emailLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelTv == null) {
        break missingId;
      }

      id = R.id.finalize_purchase_progress;
      ProgressBar finalizePurchaseProgress = ViewBindings.findChildViewById(rootView, id);
      if (finalizePurchaseProgress == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.firstNameLabelTv;
      TextView firstNameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabelTv == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.lastNameLabelTv;
      TextView lastNameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabelTv == null) {
        break missingId;
      }

      id = R.id.ll_payment_type_container;
      LinearLayout llPaymentTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTypeContainer == null) {
        break missingId;
      }

      id = R.id.pay_card_btn;
      Button payCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (payCardBtn == null) {
        break missingId;
      }

      id = R.id.pay_cash_btn;
      Button payCashBtn = ViewBindings.findChildViewById(rootView, id);
      if (payCashBtn == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.payment_methods_container;
      LinearLayout paymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneLabelTv;
      TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.pick_from_store_tv;
      Button pickFromStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (pickFromStoreTv == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.shipping_price_tv;
      TextView shippingPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingPriceTv == null) {
        break missingId;
      }

      id = R.id.substanceAddressContainer;
      SubstanceAddressContainer substanceAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (substanceAddressContainer == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so this runs after the 28 lookups above
      // succeed and before the last three. If the root is another class, a missing view earlier in
      // the order is reported first; otherwise this line throws ClassCastException.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.subtotal_price_tv;
      TextView subtotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPriceTv == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_label;
      TextView tvPaymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeLabel == null) {
        break missingId;
      }

      // Every local is non-null by this point, which is what lets the constructor's @NonNull
      // parameters hold. The root is passed twice, as rootView and as substanceToolbar.
      return new FragmentSubstanceFinalizePurchaseBinding((SubstanceToolbarLayout) rootView,
          checkoutViewFlipper, commentEt, confirmPurchaseButton, couponView, deliverToHomeTv,
          deliveryMethodsContainer, deliveryOptionNameTv, deliveryOptionsTitle, discountPriceTv,
          discountedProductListRecycler, emailEt, emailLabelTv, finalizePurchaseProgress,
          firstNameEt, firstNameLabelTv, lastNameEt, lastNameLabelTv, llPaymentTypeContainer,
          payCardBtn, payCashBtn, paymentMethodTitle, paymentMethodsContainer, phoneEt,
          phoneLabelTv, pickFromStoreTv, rvPaymentTypes, shippingPriceTv,
          substanceAddressContainer, substanceToolbar, subtotalPriceTv, totalPriceTv,
          tvPaymentTypeLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry, for example ending in id/comment_et when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException even though nothing was dereferenced, so a caller that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
