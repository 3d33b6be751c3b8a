/*
 * Binds the checkout layout R.layout.fragment_checkout_beverage to typed references so callers can
 * reach its widgets without calling findViewById themselves. Control runs inflate → bind → private
 * constructor. inflate builds the view tree. bind then finds each of 48 required descendants by
 * id, checking them in field order. If any is absent, bind throws naming it; otherwise it hands
 * all of them to the constructor. The resulting object holds nothing but final references into
 * that one tree, and getRoot returns the tree's top view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.deliveryaddress.FoodBeverageDeliveryAddressContainer;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder: every reference is final and set once, and the constructor is private, so an
 * instance can only come from bind. By then every listed view has been found.
 */
public final class FragmentCheckoutBeverageBinding implements ViewBinding {
  /**
   * Top of the layout, typed as ConstraintLayout because bind casts the view it receives to that
   * type. It is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeWithTermsCb;

  @NonNull
  public final TextView agreeWithTermsTv;

  @NonNull
  public final AppCompatImageButton clearCouponButton;

  @NonNull
  public final AppCompatButton confirmPurchaseButton;

  @NonNull
  public final AppCompatButton couponButton;

  @NonNull
  public final AppCompatTextView couponTextView;

  @NonNull
  public final AppCompatTextView couponTitleTextView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so the
   * coupon views can be shown or hidden together through this one reference.
   */
  @NonNull
  public final Group couponViewGroup;

  @NonNull
  public final CheckBox createAccount;

  @NonNull
  public final FoodBeverageDeliveryAddressContainer deliveryAddressContainer;

  @NonNull
  public final View deliveryMethodContainer;

  @NonNull
  public final AppCompatTextView deliveryPriceTv;

  @NonNull
  public final AppCompatTextView deliveryTitle;

  @NonNull
  public final AppCompatTextView deliveryTitleTextView;

  @NonNull
  public final AppCompatTextView discountPriceTv;

  @NonNull
  public final AppCompatTextView discountTitleTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerAfterLogInBtn;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final Button logInBtn;

  @NonNull
  public final AppCompatRadioButton payCardBtn;

  @NonNull
  public final AppCompatRadioButton payCashBtn;

  @NonNull
  public final TextInputLayout paymentProviderLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView paymentProviderSpinner;

  @NonNull
  public final AppCompatTextView paymentTitleTextView;

  /**
   * Held as a plain View despite its name, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View paymentTypeRadioButton;

  @NonNull
  public final RadioGroup paymentTypeRadioGroup;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final AppCompatTextView productLabelTextView;

  @NonNull
  public final AppCompatTextView productPriceTextView;

  /**
   * A ScrollView found below the root, not the root itself; getRoot returns the ConstraintLayout
   * that encloses it.
   */
  @NonNull
  public final ScrollView rootViewContainer;

  @NonNull
  public final RecyclerView rvPaymentTypes;

  @NonNull
  public final AppCompatImageView statusImageView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final AppCompatTextView statusTitleTextView;

  @NonNull
  public final AppCompatTextView subtotalLabelTextView;

  @NonNull
  public final AppCompatTextView subtotalPriceTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView totalAmountLabelTextView;

  @NonNull
  public final AppCompatTextView totalPriceTv;

  /**
   * A Guideline is an invisible positioning anchor inside a ConstraintLayout; it is held here like
   * any other view.
   */
  @NonNull
  public final Guideline verticalCenter;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; it only stores each reference.
   */
  private FragmentCheckoutBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeWithTermsCb, @NonNull TextView agreeWithTermsTv,
      @NonNull AppCompatImageButton clearCouponButton,
      @NonNull AppCompatButton confirmPurchaseButton, @NonNull AppCompatButton couponButton,
      @NonNull AppCompatTextView couponTextView, @NonNull AppCompatTextView couponTitleTextView,
      @NonNull Group couponViewGroup, @NonNull CheckBox createAccount,
      @NonNull FoodBeverageDeliveryAddressContainer deliveryAddressContainer,
      @NonNull View deliveryMethodContainer, @NonNull AppCompatTextView deliveryPriceTv,
      @NonNull AppCompatTextView deliveryTitle, @NonNull AppCompatTextView deliveryTitleTextView,
      @NonNull AppCompatTextView discountPriceTv, @NonNull AppCompatTextView discountTitleTv,
      @NonNull View divider, @NonNull View divider2, @NonNull View dividerAfterLogInBtn,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputEditText firstNameEt, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull Button logInBtn, @NonNull AppCompatRadioButton payCardBtn,
      @NonNull AppCompatRadioButton payCashBtn, @NonNull TextInputLayout paymentProviderLayout,
      @NonNull AppCompatAutoCompleteTextView paymentProviderSpinner,
      @NonNull AppCompatTextView paymentTitleTextView, @NonNull View paymentTypeRadioButton,
      @NonNull RadioGroup paymentTypeRadioGroup, @NonNull TextInputEditText phoneEt,
      @NonNull TextInputLayout phoneInputLayout, @NonNull AppCompatTextView productLabelTextView,
      @NonNull AppCompatTextView productPriceTextView, @NonNull ScrollView rootViewContainer,
      @NonNull RecyclerView rvPaymentTypes, @NonNull AppCompatImageView statusImageView,
      @NonNull AppCompatTextView statusTextView, @NonNull AppCompatTextView statusTitleTextView,
      @NonNull AppCompatTextView subtotalLabelTextView,
      @NonNull AppCompatTextView subtotalPriceTv, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView totalAmountLabelTextView,
      @NonNull AppCompatTextView totalPriceTv, @NonNull Guideline verticalCenter) {
    this.rootView = rootView;
    this.agreeWithTermsCb = agreeWithTermsCb;
    this.agreeWithTermsTv = agreeWithTermsTv;
    this.clearCouponButton = clearCouponButton;
    this.confirmPurchaseButton = confirmPurchaseButton;
    this.couponButton = couponButton;
    this.couponTextView = couponTextView;
    this.couponTitleTextView = couponTitleTextView;
    this.couponViewGroup = couponViewGroup;
    this.createAccount = createAccount;
    this.deliveryAddressContainer = deliveryAddressContainer;
    this.deliveryMethodContainer = deliveryMethodContainer;
    this.deliveryPriceTv = deliveryPriceTv;
    this.deliveryTitle = deliveryTitle;
    this.deliveryTitleTextView = deliveryTitleTextView;
    this.discountPriceTv = discountPriceTv;
    this.discountTitleTv = discountTitleTv;
    this.divider = divider;
    this.divider2 = divider2;
    this.dividerAfterLogInBtn = dividerAfterLogInBtn;
    this.emailEt = emailEt;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEt = firstNameEt;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEt = lastNameEt;
    this.lastNameInputLayout = lastNameInputLayout;
    this.logInBtn = logInBtn;
    this.payCardBtn = payCardBtn;
    this.payCashBtn = payCashBtn;
    this.paymentProviderLayout = paymentProviderLayout;
    this.paymentProviderSpinner = paymentProviderSpinner;
    this.paymentTitleTextView = paymentTitleTextView;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.paymentTypeRadioGroup = paymentTypeRadioGroup;
    this.phoneEt = phoneEt;
    this.phoneInputLayout = phoneInputLayout;
    this.productLabelTextView = productLabelTextView;
    this.productPriceTextView = productPriceTextView;
    this.rootViewContainer = rootViewContainer;
    this.rvPaymentTypes = rvPaymentTypes;
    this.statusImageView = statusImageView;
    this.statusTextView = statusTextView;
    this.statusTitleTextView = statusTitleTextView;
    this.subtotalLabelTextView = subtotalLabelTextView;
    this.subtotalPriceTv = subtotalPriceTv;
    this.toolbar = toolbar;
    this.totalAmountLabelTextView = totalAmountLabelTextView;
    this.totalPriceTv = totalPriceTv;
    this.verticalCenter = verticalCenter;
  }

  /**
   * Returns the same object that bind received, cast to ConstraintLayout, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is left unattached and the caller must add getRoot()
   * to a container itself.
   */
  @NonNull
  public static FragmentCheckoutBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. parent must be non-null whenever attachToParent
   * is true, because it is dereferenced in that case.
   */
  @NonNull
  public static FragmentCheckoutBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With attachToRoot true, LayoutInflater returns the parent
    // instead of the new layout, and bind needs the layout's own top view. Passing parent still
    // lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_checkout_beverage, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation attaches it just as the inflater would, while root
      // keeps pointing at the layout's top view.
      parent.addView(root);
    }
    // A view missing from the freshly inflated tree surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Works on any existing tree, not only one from inflate. rootView must be the top of this
   * layout, because it is searched for every required id and then cast to ConstraintLayout.
   * Lookups stop at the first miss, so at most one missing view is ever reported.
   */
  @NonNull
  public static FragmentCheckoutBeverageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception below can name it.
    int id;
    // Because the block ends in a return, the code after it runs only after a break. So whenever
    // the error path runs, id holds an id that was not found.
    missingId: {
      // Setting id before each lookup ties the error to the right view. If agree_with_terms_cb is
      // found but agree_with_terms_tv is absent, id already holds R.id.agree_with_terms_tv when
      // the second break fires.
      id = R.id.agree_with_terms_cb;
      // findChildViewById searches below the root and returns null when no view has this id. The
      // result is cast to the declared type on assignment. A view of the wrong type therefore
      // fails with ClassCastException rather than the missing-view message.
      CheckBox agreeWithTermsCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeWithTermsCb == null) {
        break missingId;
      }

      id = R.id.agree_with_terms_tv;
      TextView agreeWithTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeWithTermsTv == null) {
        break missingId;
      }

      id = R.id.clearCouponButton;
      AppCompatImageButton clearCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCouponButton == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseButton;
      AppCompatButton confirmPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseButton == null) {
        break missingId;
      }

      id = R.id.couponButton;
      AppCompatButton couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.couponTextView;
      AppCompatTextView couponTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.couponTitleTextView;
      AppCompatTextView couponTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTextView == null) {
        break missingId;
      }

      id = R.id.couponViewGroup;
      // Only existence is checked here; which views the group references is set by the layout, not
      // by this lookup.
      Group couponViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponViewGroup == null) {
        break missingId;
      }

      id = R.id.create_account;
      CheckBox createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.delivery_address_container;
      // The same unchecked cast applies to the app's own container class. The view at this id must
      // be that class or a subclass of it.
      FoodBeverageDeliveryAddressContainer deliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressContainer == null) {
        break missingId;
      }

      id = R.id.delivery_method_container;
      // Held as a plain View, so any view type at this id satisfies the lookup.
      View deliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodContainer == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTv;
      AppCompatTextView deliveryPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTv == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      AppCompatTextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.deliveryTitleTextView;
      AppCompatTextView deliveryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTextView == null) {
        break missingId;
      }

      id = R.id.discount_price_tv;
      AppCompatTextView discountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_title_tv;
      AppCompatTextView discountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dividerAfterLogInBtn;
      View dividerAfterLogInBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterLogInBtn == null) {
        break missingId;
      }

      id = R.id.email_et;
      // Each text field and its TextInputLayout wrapper are fetched separately, so callers hold
      // direct references to both.
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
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

      id = R.id.log_in_btn;
      Button logInBtn = ViewBindings.findChildViewById(rootView, id);
      if (logInBtn == null) {
        break missingId;
      }

      id = R.id.pay_card_btn;
      AppCompatRadioButton payCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (payCardBtn == null) {
        break missingId;
      }

      id = R.id.pay_cash_btn;
      AppCompatRadioButton payCashBtn = ViewBindings.findChildViewById(rootView, id);
      if (payCashBtn == null) {
        break missingId;
      }

      id = R.id.paymentProviderLayout;
      TextInputLayout paymentProviderLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentProviderLayout == null) {
        break missingId;
      }

      id = R.id.paymentProviderSpinner;
      // Found independently of paymentProviderLayout above; the text view is not obtained through
      // the layout's getEditText.
      AppCompatAutoCompleteTextView paymentProviderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentProviderSpinner == null) {
        break missingId;
      }

      id = R.id.paymentTitleTextView;
      AppCompatTextView paymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentTypeRadioButton;
      // Typed as View, so any view at this id passes, whether or not it is a radio button.
      View paymentTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.paymentTypeRadioGroup;
      // The RadioGroup and the two radio buttons are each looked up on their own. Nothing here
      // checks that the buttons sit inside this group.
      RadioGroup paymentTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadioGroup == null) {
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

      id = R.id.productLabelTextView;
      AppCompatTextView productLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (productLabelTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      AppCompatTextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.root_view_container;
      // This ScrollView lookup is separate from the cast of rootView below; the two refer to
      // different views.
      ScrollView rootViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      AppCompatImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.statusTitleTextView;
      AppCompatTextView statusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTextView == null) {
        break missingId;
      }

      id = R.id.subtotalLabelTextView;
      AppCompatTextView subtotalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabelTextView == null) {
        break missingId;
      }

      id = R.id.subtotal_price_tv;
      AppCompatTextView subtotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPriceTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AppCompat Toolbar type, so any subclass of it at this id passes, including a
      // Material toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountLabelTextView;
      AppCompatTextView totalAmountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      AppCompatTextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.vertical_center;
      // Last lookup. A Guideline is a real view in the tree, so it is found the same way as the
      // visible widgets.
      Guideline verticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind was
      // given a root of another type. Arguments must follow the constructor's parameter order
      // exactly: many share a type, so a swap would still compile and silently mix up fields.
      return new FragmentCheckoutBeverageBinding((ConstraintLayout) rootView, agreeWithTermsCb,
          agreeWithTermsTv, clearCouponButton, confirmPurchaseButton, couponButton, couponTextView,
          couponTitleTextView, couponViewGroup, createAccount, deliveryAddressContainer,
          deliveryMethodContainer, deliveryPriceTv, deliveryTitle, deliveryTitleTextView,
          discountPriceTv, discountTitleTv, divider, divider2, dividerAfterLogInBtn, emailEt,
          emailInputLayout, firstNameEt, firstNameInputLayout, lastNameEt, lastNameInputLayout,
          logInBtn, payCardBtn, payCashBtn, paymentProviderLayout, paymentProviderSpinner,
          paymentTitleTextView, paymentTypeRadioButton, paymentTypeRadioGroup, phoneEt,
          phoneInputLayout, productLabelTextView, productPriceTextView, rootViewContainer,
          rvPaymentTypes, statusImageView, statusTextView, statusTitleTextView, subtotalLabelTextView,
          subtotalPriceTv, toolbar, totalAmountLabelTextView, totalPriceTv, verticalCenter);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this see only the first missing id in lookup order, not every absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
