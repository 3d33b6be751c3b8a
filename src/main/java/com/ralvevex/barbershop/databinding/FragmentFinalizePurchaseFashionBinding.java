/*
 * Holds a reference to each required view of the fragment_finalize_purchase_fashion layout, so
 * callers reach them through typed fields instead of repeated ID lookups. The inflate methods
 * inflate the layout and pass its root to bind, and bind is also usable on a root that was
 * inflated elsewhere. bind looks up every required ID under the root, in a fixed order, and stops
 * at the first one it cannot find, throwing with that ID's resource name. Only when all of them
 * are found does it call the private constructor, so a built instance has every field set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder: every field is final and assigned once in the constructor, and the only way to
 * get an instance is through bind, directly or via inflate.
 */
public final class FragmentFinalizePurchaseFashionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object as rootViewContainer, since
     * bind passes the cast root for both.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below is marked non-null because bind returns an instance only after every
     * lookup has returned a view.
     */
    @NonNull
    public final AppCompatImageView btnDeleteCoupon;

    @NonNull
    public final AppCompatImageView btnPaymentInfoEdit;

    @NonNull
    public final AppCompatImageView btnPersonalInfoEdit;

    @NonNull
    public final MaterialButton btnUseCoupon;

    @NonNull
    public final MaterialButton confirmPurchaseButton;

    @NonNull
    public final LinearLayout containerPayment;

    @NonNull
    public final LinearLayout containerPersonalInfo;

    @NonNull
    public final LinearLayout containerPreview;

    @NonNull
    public final LinearLayout couponViewGroup;

    @NonNull
    public final AppCompatRadioButton deliverToHomeBtn;

    /**
     * Declared as a RecyclerView, so the view with this ID in the layout must be a RecyclerView
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final RecyclerView deliveryMethodContainer;

    /**
     * Typed as plain View, so any view class under this ID satisfies the lookup.
     */
    @NonNull
    public final View deliveryPreviewDivider;

    @NonNull
    public final LinearLayout deliveryPriceContainer;

    @NonNull
    public final AppCompatTextView deliveryPriceTv;

    @NonNull
    public final AppCompatTextView deliveryTitle;

    @NonNull
    public final LinearLayout discountAmountContainer;

    @NonNull
    public final AppCompatTextView discountPriceTv;

    @NonNull
    public final AppCompatTextView discountTitleTv;

    /**
     * Typed as plain View like deliveryPreviewDivider, so the layout may use any view class for
     * it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextInputEditText emailEt;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etCity;

    @NonNull
    public final TextInputEditText etCountry;

    @NonNull
    public final TextInputEditText etZipCode;

    @NonNull
    public final TextInputEditText firstNameEt;

    @NonNull
    public final TextInputLayout firstNameInputLayout;

    @NonNull
    public final AppCompatImageView ivDone;

    @NonNull
    public final AppCompatImageView ivDoneState;

    @NonNull
    public final AppCompatImageView ivPayment;

    @NonNull
    public final AppCompatImageView ivPersonal;

    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final TextInputEditText lastNameEt;

    @NonNull
    public final TextInputLayout lastNameInputLayout;

    @NonNull
    public final AppCompatRadioButton payCardBtn;

    @NonNull
    public final AppCompatRadioButton payCashBtn;

    @NonNull
    public final LinearLayout paymentInfoTitle;

    @NonNull
    public final LinearLayout personalInfoTitle;

    @NonNull
    public final TextInputEditText phoneEt;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final AppCompatRadioButton pickFromStoreBtn;

    /**
     * The radio buttons are bound separately as their own fields; this field gives access to the
     * group that holds the checked state.
     */
    @NonNull
    public final RadioGroup rgDelivery;

    @NonNull
    public final RadioGroup rgPayment;

    /**
     * Not found by lookup; bind sets it to the root view itself, so it and getRoot return the same
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout rootViewContainer;

    /**
     * No adapter or layout manager is set here; this field only holds the reference.
     */
    @NonNull
    public final RecyclerView rvDeliveryProvider;

    @NonNull
    public final RecyclerView rvPaymentTypes;

    @NonNull
    public final RecyclerView rvShops;

    /**
     * Typed as the androidx NestedScrollView, so the layout must use that class or a subclass
     * under this ID.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout subtotalPriceContainer;

    @NonNull
    public final AppCompatTextView subtotalPriceTv;

    @NonNull
    public final TextInputLayout tilAddress;

    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilCountry;

    @NonNull
    public final TextInputLayout tilZipCode;

    /**
     * The androidx appcompat Toolbar, not the platform android.widget.Toolbar; the layout must use
     * the appcompat class for the lookup to match the declared type.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout totalPriceContainer;

    @NonNull
    public final AppCompatTextView totalPriceTv;

    @NonNull
    public final AppCompatTextView tvAddCoupon;

    @NonNull
    public final AppCompatTextView tvCheckoutTitle;

    @NonNull
    public final AppCompatTextView tvCoupon;

    @NonNull
    public final AppCompatTextView tvDoneTitle;

    @NonNull
    public final AppCompatTextView tvPaymentMethodSubtitle;

    @NonNull
    public final AppCompatTextView tvPaymentProviderPreview;

    @NonNull
    public final AppCompatTextView tvPaymentTypePreview;

    @NonNull
    public final AppCompatTextView tvPersonalInfoSubtitle;

    @NonNull
    public final AppCompatTextView tvPreviewDelivery;

    @NonNull
    public final AppCompatTextView tvPreviewInfo;

    /**
     * Bound like every other text view; nothing here sets its text or visibility.
     */
    @NonNull
    public final AppCompatTextView tvWithErrorMsg;

    /**
     * Private so that only bind can build an instance, after it has checked every view. The
     * parameters are positional, and many share a type, so two views of the same type swapped in
     * the call from bind would still compile but would land in the wrong fields. The order here
     * and in that call must stay aligned.
     */
    private FragmentFinalizePurchaseFashionBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView btnDeleteCoupon, @NonNull AppCompatImageView btnPaymentInfoEdit,
            @NonNull AppCompatImageView btnPersonalInfoEdit, @NonNull MaterialButton btnUseCoupon,
            @NonNull MaterialButton confirmPurchaseButton, @NonNull LinearLayout containerPayment,
            @NonNull LinearLayout containerPersonalInfo, @NonNull LinearLayout containerPreview,
            @NonNull LinearLayout couponViewGroup, @NonNull AppCompatRadioButton deliverToHomeBtn,
            @NonNull RecyclerView deliveryMethodContainer, @NonNull View deliveryPreviewDivider,
            @NonNull LinearLayout deliveryPriceContainer, @NonNull AppCompatTextView deliveryPriceTv,
            @NonNull AppCompatTextView deliveryTitle, @NonNull LinearLayout discountAmountContainer,
            @NonNull AppCompatTextView discountPriceTv, @NonNull AppCompatTextView discountTitleTv,
            @NonNull View divider, @NonNull TextInputEditText emailEt,
            @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText etAddress,
            @NonNull TextInputEditText etCity, @NonNull TextInputEditText etCountry,
            @NonNull TextInputEditText etZipCode, @NonNull TextInputEditText firstNameEt,
            @NonNull TextInputLayout firstNameInputLayout, @NonNull AppCompatImageView ivDone,
            @NonNull AppCompatImageView ivDoneState, @NonNull AppCompatImageView ivPayment,
            @NonNull AppCompatImageView ivPersonal, @NonNull AppCompatImageView ivPreview,
            @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout lastNameInputLayout,
            @NonNull AppCompatRadioButton payCardBtn, @NonNull AppCompatRadioButton payCashBtn,
            @NonNull LinearLayout paymentInfoTitle, @NonNull LinearLayout personalInfoTitle,
            @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout phoneInputLayout,
            @NonNull AppCompatRadioButton pickFromStoreBtn, @NonNull RadioGroup rgDelivery,
            @NonNull RadioGroup rgPayment, @NonNull FrameLayout rootViewContainer,
            @NonNull RecyclerView rvDeliveryProvider, @NonNull RecyclerView rvPaymentTypes,
            @NonNull RecyclerView rvShops, @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout subtotalPriceContainer, @NonNull AppCompatTextView subtotalPriceTv,
            @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilCity,
            @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilZipCode,
            @NonNull Toolbar toolbar, @NonNull LinearLayout totalPriceContainer,
            @NonNull AppCompatTextView totalPriceTv, @NonNull AppCompatTextView tvAddCoupon,
            @NonNull AppCompatTextView tvCheckoutTitle, @NonNull AppCompatTextView tvCoupon,
            @NonNull AppCompatTextView tvDoneTitle, @NonNull AppCompatTextView tvPaymentMethodSubtitle,
            @NonNull AppCompatTextView tvPaymentProviderPreview,
            @NonNull AppCompatTextView tvPaymentTypePreview, @NonNull AppCompatTextView tvPersonalInfoSubtitle,
            @NonNull AppCompatTextView tvPreviewDelivery, @NonNull AppCompatTextView tvPreviewInfo,
            @NonNull AppCompatTextView tvWithErrorMsg) {
        // Plain field stores with no checks; the non-null guarantee comes from bind having
        // rejected any missing view before this constructor runs.
        this.rootView = rootView;
        this.btnDeleteCoupon = btnDeleteCoupon;
        this.btnPaymentInfoEdit = btnPaymentInfoEdit;
        this.btnPersonalInfoEdit = btnPersonalInfoEdit;
        this.btnUseCoupon = btnUseCoupon;
        this.confirmPurchaseButton = confirmPurchaseButton;
        this.containerPayment = containerPayment;
        this.containerPersonalInfo = containerPersonalInfo;
        this.containerPreview = containerPreview;
        this.couponViewGroup = couponViewGroup;
        this.deliverToHomeBtn = deliverToHomeBtn;
        this.deliveryMethodContainer = deliveryMethodContainer;
        this.deliveryPreviewDivider = deliveryPreviewDivider;
        this.deliveryPriceContainer = deliveryPriceContainer;
        this.deliveryPriceTv = deliveryPriceTv;
        this.deliveryTitle = deliveryTitle;
        this.discountAmountContainer = discountAmountContainer;
        this.discountPriceTv = discountPriceTv;
        this.discountTitleTv = discountTitleTv;
        this.divider = divider;
        this.emailEt = emailEt;
        this.emailInputLayout = emailInputLayout;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etZipCode = etZipCode;
        this.firstNameEt = firstNameEt;
        this.firstNameInputLayout = firstNameInputLayout;
        this.ivDone = ivDone;
        this.ivDoneState = ivDoneState;
        this.ivPayment = ivPayment;
        this.ivPersonal = ivPersonal;
        this.ivPreview = ivPreview;
        this.lastNameEt = lastNameEt;
        this.lastNameInputLayout = lastNameInputLayout;
        this.payCardBtn = payCardBtn;
        this.payCashBtn = payCashBtn;
        this.paymentInfoTitle = paymentInfoTitle;
        this.personalInfoTitle = personalInfoTitle;
        this.phoneEt = phoneEt;
        this.phoneInputLayout = phoneInputLayout;
        this.pickFromStoreBtn = pickFromStoreBtn;
        this.rgDelivery = rgDelivery;
        this.rgPayment = rgPayment;
        this.rootViewContainer = rootViewContainer;
        this.rvDeliveryProvider = rvDeliveryProvider;
        this.rvPaymentTypes = rvPaymentTypes;
        this.rvShops = rvShops;
        this.scrollView = scrollView;
        this.subtotalPriceContainer = subtotalPriceContainer;
        this.subtotalPriceTv = subtotalPriceTv;
        this.tilAddress = tilAddress;
        this.tilCity = tilCity;
        this.tilCountry = tilCountry;
        this.tilZipCode = tilZipCode;
        this.toolbar = toolbar;
        this.totalPriceContainer = totalPriceContainer;
        this.totalPriceTv = totalPriceTv;
        this.tvAddCoupon = tvAddCoupon;
        this.tvCheckoutTitle = tvCheckoutTitle;
        this.tvCoupon = tvCoupon;
        this.tvDoneTitle = tvDoneTitle;
        this.tvPaymentMethodSubtitle = tvPaymentMethodSubtitle;
        this.tvPaymentProviderPreview = tvPaymentProviderPreview;
        this.tvPaymentTypePreview = tvPaymentTypePreview;
        this.tvPersonalInfoSubtitle = tvPersonalInfoSubtitle;
        this.tvPreviewDelivery = tvPreviewDelivery;
        this.tvPreviewInfo = tvPreviewInfo;
        this.tvWithErrorMsg = tvWithErrorMsg;
    }

    /**
     * Narrows the return type from View in the ViewBinding interface to FrameLayout, which is
     * valid because bind casts the root to FrameLayout before construction.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not apply
     * the root element's layout_ attributes, so the returned root has no layout params until it is
     * added to a container.
     */
    @NonNull
    public static FragmentFinalizePurchaseFashionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root from that parent. If
     * attachToParent is true, parent must be non-null, or the addView call throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentFinalizePurchaseFashionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so the root is returned unattached and the
        // attachment is done explicitly below. This keeps the returned root as the layout's own
        // root view.
        View root = inflater.inflate(R.layout.fragment_finalize_purchase_fashion, parent, false);
        // Attachment happens before bind, but bind's lookups search only under root, so the result
        // is the same either way.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required view surfaces here as the exception thrown by bind, at inflate time
        // rather than later when a field is used.
        return bind(root);
    }

    /**
     * Each step stores the ID it is about to look up in id, then breaks out of the labeled block
     * if the lookup returns null. Because id always holds the most recently attempted ID, the code
     * after the block can name exactly which view was missing. The return inside the block is the
     * only way out on success.
     */
    @NonNull
    public static FragmentFinalizePurchaseFashionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value is still in scope on the error path
        // after a break.
        int id;
        // The labeled block replaces a chain of nested ifs: any break skips the constructor call
        // and falls through to the exception below.
        missingId: {
            // Example of the ordering: if btnDeleteCoupon is found but btnPaymentInfoEdit is not,
            // id holds R.id.btnPaymentInfoEdit at the break, and the message names that resource.
            id = R.id.btnDeleteCoupon;
            // The generic return type is inferred from the declared variable type. A view that has
            // the right ID but is of an incompatible class fails with a ClassCastException here,
            // not with the missing-ID exception.
            AppCompatImageView btnDeleteCoupon = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteCoupon == null) {
                break missingId;
            }

            id = R.id.btnPaymentInfoEdit;
            AppCompatImageView btnPaymentInfoEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnPaymentInfoEdit == null) {
                break missingId;
            }

            id = R.id.btnPersonalInfoEdit;
            AppCompatImageView btnPersonalInfoEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnPersonalInfoEdit == null) {
                break missingId;
            }

            id = R.id.btnUseCoupon;
            MaterialButton btnUseCoupon = ViewBindings.findChildViewById(rootView, id);
            if (btnUseCoupon == null) {
                break missingId;
            }

            id = R.id.confirmPurchaseButton;
            MaterialButton confirmPurchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmPurchaseButton == null) {
                break missingId;
            }

            id = R.id.containerPayment;
            LinearLayout containerPayment = ViewBindings.findChildViewById(rootView, id);
            if (containerPayment == null) {
                break missingId;
            }

            id = R.id.containerPersonalInfo;
            LinearLayout containerPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (containerPersonalInfo == null) {
                break missingId;
            }

            id = R.id.containerPreview;
            LinearLayout containerPreview = ViewBindings.findChildViewById(rootView, id);
            if (containerPreview == null) {
                break missingId;
            }

            id = R.id.couponViewGroup;
            LinearLayout couponViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (couponViewGroup == null) {
                break missingId;
            }

            // The resource ID is snake_case while the field is camelCase; searching the layout
            // requires the resource name, not the field name.
            id = R.id.deliver_to_home_btn;
            AppCompatRadioButton deliverToHomeBtn = ViewBindings.findChildViewById(rootView, id);
            if (deliverToHomeBtn == null) {
                break missingId;
            }

            // The ID reads like a container, but the declared type requires the view under it to
            // be a RecyclerView.
            id = R.id.delivery_method_container;
            RecyclerView deliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodContainer == null) {
                break missingId;
            }

            // As a plain View, this lookup fails only when the ID is absent, never because of the
            // view's class.
            id = R.id.deliveryPreviewDivider;
            View deliveryPreviewDivider = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPreviewDivider == null) {
                break missingId;
            }

            id = R.id.deliveryPriceContainer;
            LinearLayout deliveryPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceContainer == null) {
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

            id = R.id.discountAmountContainer;
            LinearLayout discountAmountContainer = ViewBindings.findChildViewById(rootView, id);
            if (discountAmountContainer == null) {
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

            // Same case as deliveryPreviewDivider: only absence of the ID can fail here.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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

            id = R.id.etAddress;
            TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etCity;
            TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.etCountry;
            TextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
            if (etCountry == null) {
                break missingId;
            }

            id = R.id.etZipCode;
            TextInputEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
            if (etZipCode == null) {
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

            id = R.id.ivDone;
            AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.ivDoneState;
            AppCompatImageView ivDoneState = ViewBindings.findChildViewById(rootView, id);
            if (ivDoneState == null) {
                break missingId;
            }

            id = R.id.ivPayment;
            AppCompatImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
            if (ivPayment == null) {
                break missingId;
            }

            id = R.id.ivPersonal;
            AppCompatImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonal == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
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

            id = R.id.paymentInfoTitle;
            LinearLayout paymentInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoTitle == null) {
                break missingId;
            }

            id = R.id.personalInfoTitle;
            LinearLayout personalInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (personalInfoTitle == null) {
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

            id = R.id.pick_from_store_btn;
            AppCompatRadioButton pickFromStoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (pickFromStoreBtn == null) {
                break missingId;
            }

            // The group is looked up independently of its buttons. The earlier lookups of the
            // individual radio buttons already searched the whole tree, so the order of these
            // lookups relative to each other does not matter.
            id = R.id.rgDelivery;
            RadioGroup rgDelivery = ViewBindings.findChildViewById(rootView, id);
            if (rgDelivery == null) {
                break missingId;
            }

            // Same pattern as rgDelivery; a missing payment group stops here with id set to
            // R.id.rgPayment.
            id = R.id.rgPayment;
            RadioGroup rgPayment = ViewBindings.findChildViewById(rootView, id);
            if (rgPayment == null) {
                break missingId;
            }

            // No lookup and no null check: the root itself is reused, so this step can only fail
            // with a ClassCastException, and only after every earlier lookup has succeeded.
            FrameLayout rootViewContainer = (FrameLayout) rootView;

            // Lookups resume after the root cast; a failure from here on still reports the correct
            // ID, because id is reassigned before each search.
            id = R.id.rvDeliveryProvider;
            RecyclerView rvDeliveryProvider = ViewBindings.findChildViewById(rootView, id);
            if (rvDeliveryProvider == null) {
                break missingId;
            }

            id = R.id.rv_payment_types;
            RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentTypes == null) {
                break missingId;
            }

            id = R.id.rvShops;
            RecyclerView rvShops = ViewBindings.findChildViewById(rootView, id);
            if (rvShops == null) {
                break missingId;
            }

            // Typed as NestedScrollView, so a plain ScrollView under this ID would fail with a
            // ClassCastException rather than a missing-ID error.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.subtotalPriceContainer;
            LinearLayout subtotalPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (subtotalPriceContainer == null) {
                break missingId;
            }

            id = R.id.subtotal_price_tv;
            AppCompatTextView subtotalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (subtotalPriceTv == null) {
                break missingId;
            }

            id = R.id.tilAddress;
            TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
            if (tilAddress == null) {
                break missingId;
            }

            id = R.id.tilCity;
            TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
            if (tilCity == null) {
                break missingId;
            }

            id = R.id.tilCountry;
            TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
            if (tilCountry == null) {
                break missingId;
            }

            id = R.id.tilZipCode;
            TextInputLayout tilZipCode = ViewBindings.findChildViewById(rootView, id);
            if (tilZipCode == null) {
                break missingId;
            }

            // The inferred type is the appcompat Toolbar imported above.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.totalPriceContainer;
            LinearLayout totalPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceContainer == null) {
                break missingId;
            }

            id = R.id.total_price_tv;
            AppCompatTextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTv == null) {
                break missingId;
            }

            // Each text view is checked separately; even one absent text view makes the whole bind
            // fail.
            id = R.id.tvAddCoupon;
            AppCompatTextView tvAddCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCoupon == null) {
                break missingId;
            }

            id = R.id.tvCheckoutTitle;
            AppCompatTextView tvCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckoutTitle == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvDoneTitle;
            AppCompatTextView tvDoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDoneTitle == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethodSubtitle;
            AppCompatTextView tvPaymentMethodSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethodSubtitle == null) {
                break missingId;
            }

            id = R.id.tvPaymentProviderPreview;
            AppCompatTextView tvPaymentProviderPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentProviderPreview == null) {
                break missingId;
            }

            id = R.id.tvPaymentTypePreview;
            AppCompatTextView tvPaymentTypePreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentTypePreview == null) {
                break missingId;
            }

            id = R.id.tvPersonalInfoSubtitle;
            AppCompatTextView tvPersonalInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalInfoSubtitle == null) {
                break missingId;
            }

            id = R.id.tvPreviewDelivery;
            AppCompatTextView tvPreviewDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewDelivery == null) {
                break missingId;
            }

            id = R.id.tvPreviewInfo;
            AppCompatTextView tvPreviewInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewInfo == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means every ID in the sequence was
            // found.
            id = R.id.tv_with_error_msg;
            AppCompatTextView tvWithErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvWithErrorMsg == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly. The root is
            // cast to FrameLayout again, which cannot fail here because the same cast already
            // succeeded when rootViewContainer was set.
            return new FragmentFinalizePurchaseFashionBinding((FrameLayout) rootView, btnDeleteCoupon,
                    btnPaymentInfoEdit, btnPersonalInfoEdit, btnUseCoupon, confirmPurchaseButton,
                    containerPayment, containerPersonalInfo, containerPreview, couponViewGroup,
                    deliverToHomeBtn, deliveryMethodContainer, deliveryPreviewDivider,
                    deliveryPriceContainer, deliveryPriceTv, deliveryTitle, discountAmountContainer,
                    discountPriceTv, discountTitleTv, divider, emailEt, emailInputLayout, etAddress,
                    etCity, etCountry, etZipCode, firstNameEt, firstNameInputLayout, ivDone,
                    ivDoneState, ivPayment, ivPersonal, ivPreview, lastNameEt, lastNameInputLayout,
                    payCardBtn, payCashBtn, paymentInfoTitle, personalInfoTitle, phoneEt,
                    phoneInputLayout, pickFromStoreBtn, rgDelivery, rgPayment, rootViewContainer,
                    rvDeliveryProvider, rvPaymentTypes, rvShops, scrollView, subtotalPriceContainer,
                    subtotalPriceTv, tilAddress, tilCity, tilCountry, tilZipCode, toolbar,
                    totalPriceContainer, totalPriceTv, tvAddCoupon, tvCheckoutTitle, tvCoupon,
                    tvDoneTitle, tvPaymentMethodSubtitle, tvPaymentProviderPreview,
                    tvPaymentTypePreview, tvPersonalInfoSubtitle, tvPreviewDelivery, tvPreviewInfo,
                    tvWithErrorMsg);
        }
        // Reached only through a break. getResourceName turns the int ID into a readable name of
        // the form package:id/entry, for example an entry named rvShops when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name, so callers of bind or
        // inflate see which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
