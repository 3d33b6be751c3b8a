/*
 * Gives typed, final references to the views of the fragment_finalize_purchase_substance layout,
 * so callers can reach them without doing their own lookups. Either inflate overload inflates that
 * layout and hands the new root to bind. bind can also be called directly on a root that was
 * inflated elsewhere. It looks up each required child id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes every view to the
 * private constructor. The root, a SubstanceToolbarLayout, is held twice: as rootView for getRoot
 * and as the public substanceToolbar field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.SubstanceCouponView;
import com.ralvevex.barbershop.view.deliveryaddress.SubstanceDeliveryAddressContainer;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;
import com.ralvevex.barbershop.view.substance.SubstanceValidationTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the constructor, so a binding never switches to other views; a freshly inflated
 * copy of the layout needs its own binding.
 */
public final class FragmentFinalizePurchaseSubstanceBinding implements ViewBinding {
  /**
   * Same object as substanceToolbar. It stays private and is returned by getRoot, which narrows
   * the interface's View return type to SubstanceToolbarLayout.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  /**
   * Each public view field is assigned from the bind lookup of the id that matches its name,
   * spelled in snake_case or camelCase as the layout spells it. Each is non-null whenever a
   * binding exists, because bind throws rather than construct with a missing view.
   */
  @NonNull
  public final ConstraintLayout additionalCheckboxContainer;

  @NonNull
  public final AppCompatCheckBox agreeWithTermsCb;

  @NonNull
  public final TextView agreeWithTermsTv;

  /**
   * Held as a plain View because bind looks it up as View, so a view of any class carrying this id
   * satisfies the lookup; the same holds for dividerAfterLogInBtn.
   */
  @NonNull
  public final View beforeTotalDivider;

  @NonNull
  public final TextView chooseCreditSystemLabel;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final Button confirmPurchaseButton;

  @NonNull
  public final ViewFlipper confirmPurchaseViewFlipper;

  @NonNull
  public final SubstanceCouponView couponView;

  @NonNull
  public final AppCompatCheckBox createAccount;

  @NonNull
  public final Button deliverToHomeBtn;

  @NonNull
  public final SubstanceDeliveryAddressContainer deliveryAddressContainer;

  @NonNull
  public final ConstraintLayout deliveryMethodContainer;

  @NonNull
  public final TextView deliveryOptionsTitle;

  @NonNull
  public final TextView deliveryPriceTv;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final TextView discountTitleTv;

  /**
   * The binding only finds this RecyclerView and rvPaymentTypes and sets nothing on them, so
   * adapters and any other setup come from whoever uses the binding.
   */
  @NonNull
  public final RecyclerView discountedProductListRecycler;

  @NonNull
  public final View dividerAfterLogInBtn;

  /**
   * Email, first name, last name and phone each get an edit text, a
   * SubstanceValidationTextInputLayout and a label TextView, each found by its own id; the binding
   * stores them independently and does not link them.
   */
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final SubstanceValidationTextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailLabelTv;

  @NonNull
  public final ProgressBar finalizePurchaseProgress;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final SubstanceValidationTextInputLayout firstNameInputLayout;

  @NonNull
  public final TextView firstNameLabelTv;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final SubstanceValidationTextInputLayout lastNameInputLayout;

  @NonNull
  public final TextView lastNameLabelTv;

  @NonNull
  public final Button logInBtn;

  @NonNull
  public final Button payCardBtn;

  @NonNull
  public final Button payCashBtn;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final ConstraintLayout paymentMethodsContainer;

  @NonNull
  public final LinearLayout paymentTypeRadioButton;

  @NonNull
  public final LinearLayout personalInfoContainer;

  @NonNull
  public final TextView personalInfoLabel;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final SubstanceValidationTextInputLayout phoneInputLayout;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final Button pickFromStoreBtn;

  @NonNull
  public final ConstraintLayout priceDetailsContainer;

  /**
   * Despite its name, this is a LinearLayout child found by the id root_view_container, not the
   * binding's root; getRoot returns the SubstanceToolbarLayout instead.
   */
  @NonNull
  public final LinearLayout rootViewContainer;

  @NonNull
  public final RecyclerView rvPaymentTypes;

  /**
   * Not found by id: bind casts the root itself to SubstanceToolbarLayout, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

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

  /**
   * Private, so bind is the only way to build a binding. It takes rootView first, then the views
   * in the same order bind passes them. Many parameters share a type, such as TextView or Button,
   * so swapping two arguments would still compile but would bind the wrong views.
   */
  private FragmentFinalizePurchaseSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ConstraintLayout additionalCheckboxContainer,
      @NonNull AppCompatCheckBox agreeWithTermsCb, @NonNull TextView agreeWithTermsTv,
      @NonNull View beforeTotalDivider, @NonNull TextView chooseCreditSystemLabel,
      @NonNull LinearLayout commentContainer, @NonNull EditText commentEt,
      @NonNull TextView commentLabel, @NonNull Button confirmPurchaseButton,
      @NonNull ViewFlipper confirmPurchaseViewFlipper, @NonNull SubstanceCouponView couponView,
      @NonNull AppCompatCheckBox createAccount, @NonNull Button deliverToHomeBtn,
      @NonNull SubstanceDeliveryAddressContainer deliveryAddressContainer,
      @NonNull ConstraintLayout deliveryMethodContainer, @NonNull TextView deliveryOptionsTitle,
      @NonNull TextView deliveryPriceTv, @NonNull TextView deliveryTitle,
      @NonNull TextView discountPriceTv, @NonNull TextView discountTitleTv,
      @NonNull RecyclerView discountedProductListRecycler, @NonNull View dividerAfterLogInBtn,
      @NonNull TextInputEditText emailEt,
      @NonNull SubstanceValidationTextInputLayout emailInputLayout,
      @NonNull TextView emailLabelTv, @NonNull ProgressBar finalizePurchaseProgress,
      @NonNull TextInputEditText firstNameEt,
      @NonNull SubstanceValidationTextInputLayout firstNameInputLayout,
      @NonNull TextView firstNameLabelTv, @NonNull TextInputEditText lastNameEt,
      @NonNull SubstanceValidationTextInputLayout lastNameInputLayout,
      @NonNull TextView lastNameLabelTv, @NonNull Button logInBtn, @NonNull Button payCardBtn,
      @NonNull Button payCashBtn, @NonNull TextView paymentMethodTitle,
      @NonNull ConstraintLayout paymentMethodsContainer,
      @NonNull LinearLayout paymentTypeRadioButton, @NonNull LinearLayout personalInfoContainer,
      @NonNull TextView personalInfoLabel, @NonNull TextInputEditText phoneEt,
      @NonNull SubstanceValidationTextInputLayout phoneInputLayout, @NonNull TextView phoneLabelTv,
      @NonNull Button pickFromStoreBtn, @NonNull ConstraintLayout priceDetailsContainer,
      @NonNull LinearLayout rootViewContainer, @NonNull RecyclerView rvPaymentTypes,
      @NonNull SubstanceToolbarLayout substanceToolbar, @NonNull TextView subtotalPriceTitleTv,
      @NonNull TextView subtotalPriceTv, @NonNull TextView totalPriceTitleTv,
      @NonNull TextView totalPriceTv, @NonNull TextView tvWithErrorMsg) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having already
    // rejected every null lookup.
    this.rootView = rootView;
    this.additionalCheckboxContainer = additionalCheckboxContainer;
    this.agreeWithTermsCb = agreeWithTermsCb;
    this.agreeWithTermsTv = agreeWithTermsTv;
    this.beforeTotalDivider = beforeTotalDivider;
    this.chooseCreditSystemLabel = chooseCreditSystemLabel;
    this.commentContainer = commentContainer;
    this.commentEt = commentEt;
    this.commentLabel = commentLabel;
    this.confirmPurchaseButton = confirmPurchaseButton;
    this.confirmPurchaseViewFlipper = confirmPurchaseViewFlipper;
    this.couponView = couponView;
    this.createAccount = createAccount;
    this.deliverToHomeBtn = deliverToHomeBtn;
    this.deliveryAddressContainer = deliveryAddressContainer;
    this.deliveryMethodContainer = deliveryMethodContainer;
    this.deliveryOptionsTitle = deliveryOptionsTitle;
    this.deliveryPriceTv = deliveryPriceTv;
    this.deliveryTitle = deliveryTitle;
    this.discountPriceTv = discountPriceTv;
    this.discountTitleTv = discountTitleTv;
    this.discountedProductListRecycler = discountedProductListRecycler;
    this.dividerAfterLogInBtn = dividerAfterLogInBtn;
    this.emailEt = emailEt;
    this.emailInputLayout = emailInputLayout;
    this.emailLabelTv = emailLabelTv;
    this.finalizePurchaseProgress = finalizePurchaseProgress;
    this.firstNameEt = firstNameEt;
    this.firstNameInputLayout = firstNameInputLayout;
    this.firstNameLabelTv = firstNameLabelTv;
    this.lastNameEt = lastNameEt;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastNameLabelTv = lastNameLabelTv;
    this.logInBtn = logInBtn;
    this.payCardBtn = payCardBtn;
    this.payCashBtn = payCashBtn;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.personalInfoContainer = personalInfoContainer;
    this.personalInfoLabel = personalInfoLabel;
    this.phoneEt = phoneEt;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLabelTv = phoneLabelTv;
    this.pickFromStoreBtn = pickFromStoreBtn;
    this.priceDetailsContainer = priceDetailsContainer;
    this.rootViewContainer = rootViewContainer;
    this.rvPaymentTypes = rvPaymentTypes;
    this.substanceToolbar = substanceToolbar;
    this.subtotalPriceTitleTv = subtotalPriceTitleTv;
    this.subtotalPriceTv = subtotalPriceTv;
    this.totalPriceTitleTv = totalPriceTitleTv;
    this.totalPriceTv = totalPriceTv;
    this.tvWithErrorMsg = tvWithErrorMsg;
  }

  /**
   * Because the return type is SubstanceToolbarLayout rather than View, callers get the toolbar
   * layout's own methods without a cast.
   */
  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater builds no layout params
   * for the root, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentFinalizePurchaseSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * When it is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static FragmentFinalizePurchaseSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than parent, and bind receives the view it expects. With a non-null parent, the
    // inflater still uses that parent to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_finalize_purchase_substance, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation adds the root as the parent's last child.
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException from bind. When attachToParent was
    // true, the root has already been added to parent by the time bind runs.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a SubstanceToolbarLayout, not only one inflated by this
   * class. The first absent id in lookup order aborts the whole bind and later ids are not
   * checked, so the exception names one missing view even if several are absent.
   */
  @NonNull
  public static FragmentFinalizePurchaseSubstanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the throw at the
    // end, with id still holding the id that failed. Finishing the block means returning, so the
    // throw is reached only through a break.
    missingId: {
      // id is reassigned before each lookup, so when a break happens it holds the id that was
      // being searched.
      id = R.id.additional_checkbox_container;
      // findChildViewById is generic, and the cast to the declared type happens at this
      // assignment. A view that has this id but a different class therefore fails with
      // ClassCastException here, not with the NullPointerException below.
      ConstraintLayout additionalCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalCheckboxContainer == null) {
        break missingId;
      }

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

      id = R.id.choose_credit_system_label;
      TextView chooseCreditSystemLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseCreditSystemLabel == null) {
        break missingId;
      }

      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseButton;
      Button confirmPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseButton == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseViewFlipper;
      ViewFlipper confirmPurchaseViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseViewFlipper == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      SubstanceCouponView couponView = ViewBindings.findChildViewById(rootView, id);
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
      SubstanceDeliveryAddressContainer deliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressContainer == null) {
        break missingId;
      }

      id = R.id.delivery_method_container;
      ConstraintLayout deliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodContainer == null) {
        break missingId;
      }

      id = R.id.delivery_options_title;
      TextView deliveryOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsTitle == null) {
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

      id = R.id.dividerAfterLogInBtn;
      View dividerAfterLogInBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterLogInBtn == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      SubstanceValidationTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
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
      TextInputEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      SubstanceValidationTextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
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
      SubstanceValidationTextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.payment_methods_container;
      ConstraintLayout paymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.paymentTypeRadioButton;
      LinearLayout paymentTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.personal_info_container;
      LinearLayout personalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoContainer == null) {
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
      SubstanceValidationTextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout rootViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly; a root of another class throws
      // ClassCastException here. That only happens after every earlier lookup succeeded, so a
      // missing earlier view is reported as the NullPointerException first.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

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

      // Last lookup; if it fails, id is R.id.tv_with_error_msg and the exception message names
      // that id.
      id = R.id.tv_with_error_msg;
      TextView tvWithErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWithErrorMsg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again here and is also passed as
      // substanceToolbar, so both constructor arguments refer to the same object.
      return new FragmentFinalizePurchaseSubstanceBinding((SubstanceToolbarLayout) rootView,
          additionalCheckboxContainer, agreeWithTermsCb, agreeWithTermsTv, beforeTotalDivider,
          chooseCreditSystemLabel, commentContainer, commentEt, commentLabel, confirmPurchaseButton,
          confirmPurchaseViewFlipper, couponView, createAccount, deliverToHomeBtn,
          deliveryAddressContainer, deliveryMethodContainer, deliveryOptionsTitle, deliveryPriceTv,
          deliveryTitle, discountPriceTv, discountTitleTv, discountedProductListRecycler,
          dividerAfterLogInBtn, emailEt, emailInputLayout, emailLabelTv, finalizePurchaseProgress,
          firstNameEt, firstNameInputLayout, firstNameLabelTv, lastNameEt, lastNameInputLayout,
          lastNameLabelTv, logInBtn, payCardBtn, payCashBtn, paymentMethodTitle,
          paymentMethodsContainer, paymentTypeRadioButton, personalInfoContainer, personalInfoLabel,
          phoneEt, phoneInputLayout, phoneLabelTv, pickFromStoreBtn, priceDetailsContainer,
          rootViewContainer, rvPaymentTypes, substanceToolbar, subtotalPriceTitleTv,
          subtotalPriceTv, totalPriceTitleTv, totalPriceTv, tvWithErrorMsg);
    }
    // getResourceName turns the int id into its package-qualified name. For example, if
    // coupon_view is absent and every earlier view was found, the name ends in :id/coupon_view,
    // which reads more clearly in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example the prefix plus the name
    // ending in :id/coupon_view. The NullPointerException is thrown explicitly, not by any
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
