/*
 * Wraps the inflated fragment_finalize_purchase_violet layout and holds one typed reference for
 * each view id the layout must contain. Callers get an instance from inflate, which inflates the
 * layout and hands the result to bind, or from bind directly on a view inflated elsewhere. bind
 * looks up every id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a returned instance never has a null field. The references are final and set
 * once in the private constructor, and getRoot returns the outermost LinearLayout that contains
 * all of them.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.VioletCouponView;
import com.ralvevex.barbershop.view.deliveryaddress.VioletDeliveryAddressContainer;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private. The view fields are public
 * and final, so callers read a view directly (for example binding.totalPriceTv) and never call
 * findViewById again or reassign it.
 */
public final class FragmentFinalizePurchaseVioletBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind fills it by casting the view it was
   * given, so this is the same object that was passed to bind, not a copy or a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreeWithTermsCb;

  @NonNull
  public final TextView agreeWithTermsTv;

  @NonNull
  public final View beforeTotalDivider;

  @NonNull
  public final ProgressBar checkoutProgress;

  @NonNull
  public final CardView commentCard;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final Button confirmPurchaseButton;

  /**
   * Only the reference is stored here. Which child the flipper shows is left to callers through
   * the ViewFlipper API, because nothing in this class changes it.
   */
  @NonNull
  public final ViewFlipper confirmPurchaseViewFlipper;

  /**
   * Typed as the app's own VioletCouponView. The layout entry with id coupon_view must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final VioletCouponView couponView;

  @NonNull
  public final AppCompatCheckBox createAccount;

  @NonNull
  public final Button deliverToHomeBtn;

  /**
   * Same typing rule as couponView: the view with id delivery_address_container must be a
   * VioletDeliveryAddressContainer, or bind throws a ClassCastException instead of returning.
   */
  @NonNull
  public final VioletDeliveryAddressContainer deliveryAddressContainer;

  @NonNull
  public final TextView deliveryFreeTv;

  @NonNull
  public final CardView deliveryMethodContainer;

  @NonNull
  public final TextView deliveryMethodTitle;

  @NonNull
  public final TextView deliveryPriceTv;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final TextView discountTitleTv;

  /**
   * Bound without an adapter or layout manager. A RecyclerView with no layout manager shows no
   * rows, so callers must attach both before items appear.
   */
  @NonNull
  public final RecyclerView discountedProductListRecycler;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailLabelTv;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextView firstNameLabelTv;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextView lastNameLabelTv;

  @NonNull
  public final Button logInBtn;

  @NonNull
  public final Button payCardBtn;

  @NonNull
  public final Button payCashBtn;

  @NonNull
  public final CardView paymentMethodCard;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  @NonNull
  public final TextView paymentMethodTitle;

  /**
   * Despite its name, this is bound as a CardView. Only CardView and View methods are available on
   * it without a cast.
   */
  @NonNull
  public final CardView paymentTypeRadioButton;

  @NonNull
  public final CardView personalInfoCard;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final Button pickFromStoreBtn;

  @NonNull
  public final ConstraintLayout priceDetailsContainer;

  /**
   * A separate LinearLayout found by its own id below rootView. It is never the same reference
   * that getRoot returns, so views added here do not go straight under the root.
   */
  @NonNull
  public final LinearLayout rootViewContainer;

  /**
   * Like discountedProductListRecycler, this field receives no adapter or layout manager in this
   * class. Callers must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView rvPaymentTypes;

  @NonNull
  public final TextView subtotalPriceTitleTv;

  @NonNull
  public final TextView subtotalPriceTv;

  @NonNull
  public final TextView totalPriceTitleTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tvWithErrorMsg;

  private FragmentFinalizePurchaseVioletBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox agreeWithTermsCb, @NonNull TextView agreeWithTermsTv,
      @NonNull View beforeTotalDivider, @NonNull ProgressBar checkoutProgress,
      @NonNull CardView commentCard, @NonNull EditText commentEt, @NonNull TextView commentTitle,
      @NonNull Button confirmPurchaseButton, @NonNull ViewFlipper confirmPurchaseViewFlipper,
      @NonNull VioletCouponView couponView, @NonNull AppCompatCheckBox createAccount,
      @NonNull Button deliverToHomeBtn,
      @NonNull VioletDeliveryAddressContainer deliveryAddressContainer,
      @NonNull TextView deliveryFreeTv, @NonNull CardView deliveryMethodContainer,
      @NonNull TextView deliveryMethodTitle, @NonNull TextView deliveryPriceTv,
      @NonNull TextView deliveryTitle, @NonNull TextView discountPriceTv,
      @NonNull TextView discountTitleTv, @NonNull RecyclerView discountedProductListRecycler,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView emailLabelTv, @NonNull TextInputEditText firstNameEt,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull TextView firstNameLabelTv,
      @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull TextView lastNameLabelTv, @NonNull Button logInBtn, @NonNull Button payCardBtn,
      @NonNull Button payCashBtn, @NonNull CardView paymentMethodCard,
      @NonNull LinearLayout paymentMethodContainer, @NonNull TextView paymentMethodTitle,
      @NonNull CardView paymentTypeRadioButton, @NonNull CardView personalInfoCard,
      @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextView phoneLabelTv, @NonNull Button pickFromStoreBtn,
      @NonNull ConstraintLayout priceDetailsContainer, @NonNull LinearLayout rootViewContainer,
      @NonNull RecyclerView rvPaymentTypes, @NonNull TextView subtotalPriceTitleTv,
      @NonNull TextView subtotalPriceTv, @NonNull TextView totalPriceTitleTv,
      @NonNull TextView totalPriceTv, @NonNull TextView tvWithErrorMsg) {
    this.rootView = rootView;
    this.agreeWithTermsCb = agreeWithTermsCb;
    this.agreeWithTermsTv = agreeWithTermsTv;
    this.beforeTotalDivider = beforeTotalDivider;
    this.checkoutProgress = checkoutProgress;
    this.commentCard = commentCard;
    this.commentEt = commentEt;
    this.commentTitle = commentTitle;
    this.confirmPurchaseButton = confirmPurchaseButton;
    this.confirmPurchaseViewFlipper = confirmPurchaseViewFlipper;
    this.couponView = couponView;
    this.createAccount = createAccount;
    this.deliverToHomeBtn = deliverToHomeBtn;
    this.deliveryAddressContainer = deliveryAddressContainer;
    this.deliveryFreeTv = deliveryFreeTv;
    this.deliveryMethodContainer = deliveryMethodContainer;
    this.deliveryMethodTitle = deliveryMethodTitle;
    this.deliveryPriceTv = deliveryPriceTv;
    this.deliveryTitle = deliveryTitle;
    this.discountPriceTv = discountPriceTv;
    this.discountTitleTv = discountTitleTv;
    this.discountedProductListRecycler = discountedProductListRecycler;
    this.emailEt = emailEt;
    this.emailInputLayout = emailInputLayout;
    this.emailLabelTv = emailLabelTv;
    this.firstNameEt = firstNameEt;
    this.firstNameInputLayout = firstNameInputLayout;
    this.firstNameLabelTv = firstNameLabelTv;
    this.lastNameEt = lastNameEt;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastNameLabelTv = lastNameLabelTv;
    this.logInBtn = logInBtn;
    this.payCardBtn = payCardBtn;
    this.payCashBtn = payCashBtn;
    this.paymentMethodCard = paymentMethodCard;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.personalInfoCard = personalInfoCard;
    this.phoneEt = phoneEt;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLabelTv = phoneLabelTv;
    this.pickFromStoreBtn = pickFromStoreBtn;
    this.priceDetailsContainer = priceDetailsContainer;
    this.rootViewContainer = rootViewContainer;
    this.rvPaymentTypes = rvPaymentTypes;
    this.subtotalPriceTitleTv = subtotalPriceTitleTv;
    this.subtotalPriceTv = subtotalPriceTv;
    this.totalPriceTitleTv = totalPriceTitleTv;
    this.totalPriceTv = totalPriceTv;
    // Last assignment. After this, every field is final and non-null for the whole life of the
    // binding.
    this.tvWithErrorMsg = tvWithErrorMsg;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast. It
   * returns the single root stored at construction and never rootViewContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The root's layout_ attributes then have no parent to
   * resolve against, and the returned view is detached. The caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentFinalizePurchaseVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalizePurchaseVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With false,
    // LayoutInflater returns the inflated root rather than parent, which is the view bind needs. A
    // non-null parent still supplies LayoutParams so the root's layout_ attributes take effect.
    View root = inflater.inflate(R.layout.fragment_finalize_purchase_violet, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, because addView is called on it
    // directly. addView without an index appends the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding. If bind throws for a missing view, the inflated root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Maps an already inflated view onto the typed fields. Each id is looked up with
   * ViewBindings.findChildViewById, which searches the views below rootView. Each result is cast
   * through the method's generic return type when it is assigned to the local variable. A view of
   * the wrong class therefore throws a ClassCastException at that line, while an absent view
   * yields null and is reported through the labeled block below.
   */
  @NonNull
  public static FragmentFinalizePurchaseVioletBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block, not a loop. break missingId jumps past the return to the code after the
    // block. The throw can only be reached from a failed lookup, and reaching the return means all
    // lookups succeeded.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the id that was just
      // missed. Example: if agree_with_terms_cb is found but agree_with_terms_tv is not, id equals
      // R.id.agree_with_terms_tv when the block is left, and later ids are never checked.
      id = R.id.agree_with_terms_cb;
      AppCompatCheckBox agreeWithTermsCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeWithTermsCb == null) {
        break missingId;
      }

      id = R.id.agree_with_terms_tv;
      TextView agreeWithTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeWithTermsTv == null) {
        break missingId;
      }

      id = R.id.before_total_divider;
      View beforeTotalDivider = ViewBindings.findChildViewById(rootView, id);
      if (beforeTotalDivider == null) {
        break missingId;
      }

      id = R.id.checkout_progress;
      ProgressBar checkoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProgress == null) {
        break missingId;
      }

      id = R.id.comment_card;
      CardView commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseButton;
      Button confirmPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseButton == null) {
        break missingId;
      }

      // The id is camelCase here, not snake_case like its neighbours, yet the field name comes out
      // the same. Renaming it in the layout means changing this R.id reference too.
      id = R.id.confirmPurchaseViewFlipper;
      ViewFlipper confirmPurchaseViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseViewFlipper == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      VioletCouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.create_account;
      AppCompatCheckBox createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.deliver_to_home_btn;
      Button deliverToHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliverToHomeBtn == null) {
        break missingId;
      }

      id = R.id.delivery_address_container;
      VioletDeliveryAddressContainer deliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressContainer == null) {
        break missingId;
      }

      id = R.id.deliveryFreeTv;
      TextView deliveryFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFreeTv == null) {
        break missingId;
      }

      id = R.id.delivery_method_container;
      CardView deliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodContainer == null) {
        break missingId;
      }

      id = R.id.delivery_method_title;
      TextView deliveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodTitle == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTv;
      TextView deliveryPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTv == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.discount_price_tv;
      TextView discountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_title_tv;
      TextView discountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTv == null) {
        break missingId;
      }

      id = R.id.discounted_product_list_recycler;
      RecyclerView discountedProductListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountedProductListRecycler == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailLabelTv;
      TextView emailLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelTv == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      TextInputEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameLabelTv;
      TextView firstNameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabelTv == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      TextInputEditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameLabelTv;
      TextView lastNameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabelTv == null) {
        break missingId;
      }

      id = R.id.log_in_btn;
      Button logInBtn = ViewBindings.findChildViewById(rootView, id);
      if (logInBtn == null) {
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

      id = R.id.payment_method_card;
      CardView paymentMethodCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCard == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      LinearLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      // The id paymentTypeRadioButton is looked up as a CardView. Whatever the layout declares
      // under this id must be a CardView or a subclass, or this assignment throws a
      // ClassCastException.
      id = R.id.paymentTypeRadioButton;
      CardView paymentTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.personal_info_card;
      CardView personalInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoCard == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneLabelTv;
      TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.pick_from_store_btn;
      Button pickFromStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickFromStoreBtn == null) {
        break missingId;
      }

      id = R.id.price_details_container;
      ConstraintLayout priceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsContainer == null) {
        break missingId;
      }

      // Found by id like the others. A layout whose root itself carried root_view_container would
      // not match here, because the lookup searches below rootView and would return null.
      id = R.id.root_view_container;
      LinearLayout rootViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.subtotal_price_title_tv;
      TextView subtotalPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.subtotal_price_tv;
      TextView subtotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPriceTv == null) {
        break missingId;
      }

      id = R.id.total_price_title_tv;
      TextView totalPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // Final lookup. Passing it is the last condition before the constructor runs, so the order
      // of these checks only decides which missing id is reported, not whether bind succeeds.
      id = R.id.tv_with_error_msg;
      TextView tvWithErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWithErrorMsg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws a ClassCastException here, after all child lookups have already passed.
      return new FragmentFinalizePurchaseVioletBinding((LinearLayout) rootView, agreeWithTermsCb,
          agreeWithTermsTv, beforeTotalDivider, checkoutProgress, commentCard, commentEt,
          commentTitle, confirmPurchaseButton, confirmPurchaseViewFlipper, couponView, createAccount,
          deliverToHomeBtn, deliveryAddressContainer, deliveryFreeTv, deliveryMethodContainer,
          deliveryMethodTitle, deliveryPriceTv, deliveryTitle, discountPriceTv, discountTitleTv,
          discountedProductListRecycler, emailEt, emailInputLayout, emailLabelTv, firstNameEt,
          firstNameInputLayout, firstNameLabelTv, lastNameEt, lastNameInputLayout, lastNameLabelTv,
          logInBtn, payCardBtn, payCashBtn, paymentMethodCard, paymentMethodContainer,
          paymentMethodTitle, paymentTypeRadioButton, personalInfoCard, phoneEt, phoneInputLayout,
          phoneLabelTv, pickFromStoreBtn, priceDetailsContainer, rootViewContainer, rvPaymentTypes,
          subtotalPriceTitleTv, subtotalPriceTv, totalPriceTitleTv, totalPriceTv, tvWithErrorMsg);
    }
    // getResourceName gives the full "package:type/entry" name. For example, if the first lookup
    // failed, the message would end in com.ralvevex.barbershop:id/agree_with_terms_cb.
    String missingId = rootView.getResources().getResourceName(id);
    // Always a NullPointerException, whichever view is missing, and the message names only the
    // first one in lookup order. If both email_et and phone_et are absent, only email_et is
    // reported, because it is checked earlier. After adding it, the next run reports phone_et.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
