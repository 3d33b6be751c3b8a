/*
 * Inflates one screen layout and holds typed, final references to its child views: text inputs for
 * name, email, phone and a comment, several buttons and check boxes, two lists, price text views
 * and a custom confirm button. The two inflate methods build the view tree and pass its root to
 * bind. bind looks up every required child by resource ID, in a fixed order, and only then calls
 * the private constructor. If any ID is not found, bind throws with that ID's resource name, so
 * callers get either a binding with every field filled or an exception, never a partial binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.BlueberryCouponView;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.ralvevex.barbershop.view.deliveryaddress.BlueberryDeliveryAddressContainer;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is immutable once created: every field is final and set only in the constructor.
 * Callers read the public view fields directly instead of calling findViewById themselves.
 */
public final class FragmentFinalizePurchaseBlueberryBinding implements ViewBinding {
  /**
   * This is the inflated layout's own root, which getRoot returns. It is a different view from
   * rootViewContainer, which is found by ID somewhere inside this root.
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
  public final CardView commentCard;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView commentTitle;

  /**
   * This uses the project's own CircularProgressButton type, so the confirm action gets that
   * class's API rather than only a plain Button's.
   */
  @NonNull
  public final CircularProgressButton confirmPurchaseButton;

  @NonNull
  public final BlueberryCouponView couponView;

  @NonNull
  public final AppCompatCheckBox createAccount;

  @NonNull
  public final Button deliverToHomeBtn;

  /**
   * Like couponView, this is a project-specific custom view, located by ID the same way as the
   * platform widgets.
   */
  @NonNull
  public final BlueberryDeliveryAddressContainer deliveryAddressContainer;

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
   * This class sets no adapter or layout manager on this list or on rvPaymentTypes; callers must
   * do that before items can show.
   */
  @NonNull
  public final RecyclerView discountedProductListRecycler;

  /**
   * Each text input field and its surrounding TextInputLayout are looked up separately by their
   * own IDs. Code setting an error message and code reading the text therefore use two different
   * fields.
   */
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
   * The declared type is CardView, so only CardView and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final CardView paymentTypeRadioButton;

  @NonNull
  public final CardView personalInfoCard;

  @NonNull
  public final TextView personalInfoLabel;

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
   * This is a child found by ID under the root, not the root itself. Adding views here and adding
   * them through getRoot() affect different parents.
   */
  @NonNull
  public final LinearLayout rootViewContainer;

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

  private FragmentFinalizePurchaseBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox agreeWithTermsCb, @NonNull TextView agreeWithTermsTv,
      @NonNull View beforeTotalDivider, @NonNull CardView commentCard, @NonNull EditText commentEt,
      @NonNull TextView commentTitle, @NonNull CircularProgressButton confirmPurchaseButton,
      @NonNull BlueberryCouponView couponView, @NonNull AppCompatCheckBox createAccount,
      @NonNull Button deliverToHomeBtn,
      @NonNull BlueberryDeliveryAddressContainer deliveryAddressContainer,
      @NonNull CardView deliveryMethodContainer, @NonNull TextView deliveryMethodTitle,
      @NonNull TextView deliveryPriceTv, @NonNull TextView deliveryTitle,
      @NonNull TextView discountPriceTv, @NonNull TextView discountTitleTv,
      @NonNull RecyclerView discountedProductListRecycler, @NonNull TextInputEditText emailEt,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextView emailLabelTv,
      @NonNull TextInputEditText firstNameEt, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextView firstNameLabelTv, @NonNull TextInputEditText lastNameEt,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull TextView lastNameLabelTv,
      @NonNull Button logInBtn, @NonNull Button payCardBtn, @NonNull Button payCashBtn,
      @NonNull CardView paymentMethodCard, @NonNull LinearLayout paymentMethodContainer,
      @NonNull TextView paymentMethodTitle, @NonNull CardView paymentTypeRadioButton,
      @NonNull CardView personalInfoCard, @NonNull TextView personalInfoLabel,
      @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextView phoneLabelTv, @NonNull Button pickFromStoreBtn,
      @NonNull ConstraintLayout priceDetailsContainer, @NonNull LinearLayout rootViewContainer,
      @NonNull RecyclerView rvPaymentTypes, @NonNull TextView subtotalPriceTitleTv,
      @NonNull TextView subtotalPriceTv, @NonNull TextView totalPriceTitleTv,
      @NonNull TextView totalPriceTv, @NonNull TextView tvWithErrorMsg) {
    // These are plain assignments in declaration order. No field depends on another, so their
    // order has no effect.
    this.rootView = rootView;
    this.agreeWithTermsCb = agreeWithTermsCb;
    this.agreeWithTermsTv = agreeWithTermsTv;
    this.beforeTotalDivider = beforeTotalDivider;
    this.commentCard = commentCard;
    this.commentEt = commentEt;
    this.commentTitle = commentTitle;
    this.confirmPurchaseButton = confirmPurchaseButton;
    this.couponView = couponView;
    this.createAccount = createAccount;
    this.deliverToHomeBtn = deliverToHomeBtn;
    this.deliveryAddressContainer = deliveryAddressContainer;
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
    this.personalInfoLabel = personalInfoLabel;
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
    this.tvWithErrorMsg = tvWithErrorMsg;
  }

  /**
   * The return type is narrowed from ViewBinding's View to LinearLayout. This relies on the cast
   * in bind, which already forced the root to be a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and no attachment. With no parent, LayoutInflater cannot resolve the
   * root's layout_* attributes, so the root's size and margins come from whatever container it is
   * later added to.
   */
  @NonNull
  public static FragmentFinalizePurchaseBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static FragmentFinalizePurchaseBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachment is requested. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // and cast the wrong view. A non-null parent is still passed so the root's layout params are
    // built for that parent type.
    View root = inflater.inflate(R.layout.fragment_finalize_purchase_blueberry, parent, false);
    // Attaching here, after inflation, gives the same end result as inflating with attach set to
    // true, while root still points at the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a newly inflated layout gets exactly the same checks as a
    // view passed to bind directly.
    return bind(root);
  }

  /**
   * This can also wrap a view tree that was inflated elsewhere, such as a fragment's existing
   * view. That tree must contain every ID below, and its root must be a LinearLayout.
   */
  @NonNull
  public static FragmentFinalizePurchaseBlueberryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and updated before each lookup. After a break, it
    // still holds the ID that failed, which the error path needs.
    int id;
    // A labeled block replaces nested ifs. Any failed lookup breaks out past the return and falls
    // through to the exception, so the success path runs only when all lookups succeed.
    missingId: {
      id = R.id.agree_with_terms_cb;
      // findChildViewById is generic, and the result type comes from this assignment. A view found
      // under this ID but of an incompatible class throws ClassCastException here, rather than
      // being reported as missing.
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

      id = R.id.comment_card;
      CardView commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.comment_et;
      // For example, if the layout had no comment_et view, the five lookups above would succeed
      // and the break here would leave id equal to R.id.comment_et. The message would then end
      // with the resource name in package:id/comment_et form.
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      // Lookups use the exact R.id field names, which mix camelCase and snake_case. Renaming an ID
      // in the layout XML means renaming the matching R.id reference here.
      id = R.id.confirmPurchaseButton;
      CircularProgressButton confirmPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseButton == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      BlueberryCouponView couponView = ViewBindings.findChildViewById(rootView, id);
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
      // The custom container is found like any other view. Any children it builds for itself are
      // not looked up by this class.
      BlueberryDeliveryAddressContainer deliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressContainer == null) {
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

      id = R.id.paymentTypeRadioButton;
      // A CardView is expected under this ID. A different widget type under the same ID would fail
      // the cast at this assignment.
      CardView paymentTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.personal_info_card;
      CardView personalInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoCard == null) {
        break missingId;
      }

      id = R.id.personal_info_label;
      TextView personalInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLabel == null) {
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

      id = R.id.root_view_container;
      // rootViewContainer is a descendant of rootView. It must not be confused with the rootView
      // parameter, which is the tree being searched.
      LinearLayout rootViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      // This lookup and discountedProductListRecycler both require a RecyclerView. Neither is
      // configured here beyond being located.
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

      id = R.id.tv_with_error_msg;
      // This is the last check. Reaching the return means all required views were found.
      TextView tvWithErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWithErrorMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed. A tree of the
      // right children under a different root type throws ClassCastException here instead of the
      // missing-view exception.
      return new FragmentFinalizePurchaseBlueberryBinding((LinearLayout) rootView, agreeWithTermsCb,
          agreeWithTermsTv, beforeTotalDivider, commentCard, commentEt, commentTitle,
          confirmPurchaseButton, couponView, createAccount, deliverToHomeBtn,
          deliveryAddressContainer, deliveryMethodContainer, deliveryMethodTitle, deliveryPriceTv,
          deliveryTitle, discountPriceTv, discountTitleTv, discountedProductListRecycler, emailEt,
          emailInputLayout, emailLabelTv, firstNameEt, firstNameInputLayout, firstNameLabelTv,
          lastNameEt, lastNameInputLayout, lastNameLabelTv, logInBtn, payCardBtn, payCashBtn,
          paymentMethodCard, paymentMethodContainer, paymentMethodTitle, paymentTypeRadioButton,
          personalInfoCard, personalInfoLabel, phoneEt, phoneInputLayout, phoneLabelTv,
          pickFromStoreBtn, priceDetailsContainer, rootViewContainer, rvPaymentTypes,
          subtotalPriceTitleTv, subtotalPriceTv, totalPriceTitleTv, totalPriceTv, tvWithErrorMsg);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of showing a raw integer. It needs the resources of the same tree
    // that was searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never have to
    // null-check the binding or its fields. Only the first missing ID in lookup order is reported,
    // even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
