/*
 * Runs a four-step checkout screen (personal info, payment info, preview, done) over one layout,
 * where the integer field state records the current step and setState is the single entry point
 * that stores it, retints the step indicator and calls the matching setXState method. Each
 * setXState method shows its own section and hides the rest through the four visibility helpers,
 * so exactly one section is on screen after a step change. The confirm button and the toolbar
 * navigation move forward and back through setState, while the edit buttons jump straight to a
 * step. Base-class hooks for purchase progress reuse setDoneState and then swap the done icon and
 * title.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFinalizePurchaseFashionBinding
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.account.AccountAddress
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.PurchaseDelivery
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchasePaymentType
import com.ralvevex.barbershop.recycler.adapter.shop.finalize.delivery.DeliveryProviderRecyclerAdapter
import com.ralvevex.barbershop.recycler.decoration.DropDownItemDecoration
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.hideKeyboard
import com.ralvevex.barbershop.util.showInputsLayoutAsMandatory
import com.ralvevex.barbershop.util.extension.android.setTintRes
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Fashion-shop variant of the finalize screen that fills in the base class's layout, field,
 * delivery and progress hooks with its own step-based UI.
 */
class FashionShopFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    private val binding: FragmentFinalizePurchaseFashionBinding by viewBinding(FragmentFinalizePurchaseFashionBinding::bind)

    // Checkout steps, in order.
    private val statePersonalInfo = 1
    private val statePaymentInfo = 2
    private val statePreview = 3
    private val stateDone = 4

    /**
     * Built on first access; every provider tap in its list goes to onDeliverySelected.
     */
    private val deliveryAdapter: DeliveryProviderRecyclerAdapter by lazy {
        DeliveryProviderRecyclerAdapter(menuController, ::onDeliverySelected)
    }
    /**
     * Filled with FashionShopDeliveryItem entries by onLocationsLoaded.
     */
    private val shopsAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Current step; changed only through setState.
     */
    private var state = statePersonalInfo

    override val layoutId = R.layout.fragment_finalize_purchase_fashion

    /**
     * Values outside 1..4 are not stored, but the keyboard is still hidden and the indicator still
     * takes the argument, and the when then matches no branch. For example, setState(5) leaves
     * state at 4, tints all three icons and changes no section.
     */
    private fun setState(state: Int) {
        if (state in statePersonalInfo..stateDone) {
            this.state = state
        }
        hideKeyboard(lifecycleActivity)
        updateIndicator(state)
        when (state) {
            statePersonalInfo -> setPersonalInfoState()
            statePaymentInfo -> setPaymentInfoState()
            statePreview -> setPreviewState()
            stateDone -> setDoneState()
        }
    }

    override val termsAndPrivacyTextColor: Int
        get() = R.color.color_text_primary_fashion_shop

    /**
     * Name, email and phone are always marked as mandatory; the address fields are added only when
     * delivery is the selected option.
     */
    override fun setMandatoryFields() {
        showInputsLayoutAsMandatory(
            firstNameTil, lastNameTil,
            emailTil, phoneTil
        )
        if (isDeliverySelected()) {
            showInputsLayoutAsMandatory(
                binding.tilAddress, binding.tilCity, binding.tilCountry, binding.tilZipCode
            )
        }
    }

    /**
     * Each location becomes one list item, and updateAsync hands the whole list to the shops
     * adapter in one call.
     */
    override fun onLocationsLoaded(locations: List<Location>) {
        val items = locations.map { FashionShopDeliveryItem(it) }
        shopsAdapter.updateAsync(items)
    }

    /**
     * Builds the address from the four text fields in the order country, city, street address and
     * zip, whatever the delivery choice; the provider id stays null when no provider has been
     * selected.
     */
    override fun initPurchaseDelivery(delivery: PurchaseDelivery) {
        delivery.address = AccountAddress(
            binding.etCountry.text.toString(), binding.etCity.text.toString(),
            binding.etAddress.text.toString(), binding.etZipCode.text.toString())
        delivery.shipmentProviderId = selectedDeliveryProvider?.id
    }

    /**
     * Switches the four address inputs on or off together according to the delivery choice, with
     * no animation.
     */
    override fun animateDeliveryAddressVisibility() {
        listOf(
            binding.tilCountry, binding.tilCity, binding.tilZipCode,
            binding.tilAddress
        ).forEach {
            it.isVisible = isDeliverySelected()
        }
    }

    /**
     * A purchase in progress is shown as the done step, whose icon spins through doneVisibility.
     */
    override fun setProgressStart() {
        setDoneState()
    }

    /**
     * clearAnimation stops the loader rotation that setDoneState started before the error icon is
     * set.
     */
    override fun setProgressError() {
        setDoneState()
        binding.apply {
            ivDoneState.apply {
                clearAnimation()
                setImageResource(R.drawable.ic_fashion_error)
            }
            tvDoneTitle.setText(R.string.ERROR)
        }
    }

    /**
     * Stops the loader rotation and shows the congratulation title in place of the progress state.
     */
    override fun setProgressSuccess() {
        setDoneState()
        binding.apply {
            ivDoneState.apply {
                clearAnimation()
                setImageResource(R.drawable.ic_fashion_error)
            }
            tvDoneTitle.setText(R.string.congrats)
        }
    }

    override fun initButtonsBackground() {
        binding.confirmPurchaseButton.setBackgroundColor(menuController.brandColor)
    }

    /**
     * Only RadioButton instances reflect selection here; other Button types are left unchanged,
     * and unSelectButton below follows the same rule.
     */
    override fun selectButton(button: Button) {
        if (button is RadioButton) {
            button.isChecked = true
        }
    }

    override fun unSelectButton(button: Button) {
        if (button is RadioButton) {
            button.isChecked = false
        }
    }

    /**
     * When the list holds one item or none, it is given the full provider list from the app
     * config; when it holds more, only the tapped provider is passed to addAll and the
     * delivery-changed listener is notified.
     */
    private fun onDeliverySelected(deliveryProvider: DeliveryProvider) {
        if (deliveryAdapter.itemCount <= 1) {
            deliveryAdapter.addAll(ArrayList(menuController.appConfigStorage.deliveryProviders))
        } else {
            val deliveryProviderList = arrayListOf(deliveryProvider)
            deliveryAdapter.addAll(deliveryProviderList)
            onDeliveryChangedListener(deliveryProvider)
        }
    }

    /**
     * Steps 1 and 2 advance by one. At the preview step, control goes to onAddPaymentInfoClicked
     * instead of moving to step 4, so the done step is reached only through the progress hooks.
     */
    private fun onContinueButtonClick() {
        if (state != statePreview)
            setState(state + 1)
        else
            onAddPaymentInfoClicked()
    }

    override val onDeliveryClickListener: () -> Unit = {}

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        setState(statePersonalInfo)
        binding.confirmPurchaseButton.setOnClickListener { onContinueButtonClick() }
        // At the first step, back leaves the screen; at any other step it goes back one step, e.g.
        // from preview (3) to payment (2).
        binding.toolbar.setNavigationOnClickListener {
            if (state == statePersonalInfo) {
                menuController.navigationController.goBack()
            } else {
                setState(state - 1)
            }
        }
        binding.btnPersonalInfoEdit.setOnClickListener { setState(statePersonalInfo) }
        binding.btnPaymentInfoEdit.setOnClickListener { setState(statePaymentInfo) }
        binding.btnUseCoupon.setOnClickListener {
            val dialog = AlertDialog.Builder(requireContext())
                .setView(R.layout.dialog_fashion_shop_coupon)
                .create()
            // Closing the coupon dialog in any way reveals the applied-coupon group, and the
            // delete button hides it again.
            dialog.setOnDismissListener { binding.couponViewGroup.isVisible = true }
            dialog.show()
            binding.btnDeleteCoupon.setOnClickListener { binding.couponViewGroup.isVisible = false }
            binding.scrollView.apply {
                viewTreeObserver.addOnScrollChangedListener {
                    // Over 100 ms the divider fades in once the scroll view cannot scroll further
                    // down (it is at the bottom) and fades out otherwise.
                    binding.divider.animate().setDuration(100).alpha(if (!canScrollVertically(1)) 1f else 0f).start()
                }
            }
            binding.rvDeliveryProvider.apply {
                adapter = deliveryAdapter
                addItemDecoration(DropDownItemDecoration())
            }
            binding.rvShops.apply {
                adapter = shopsAdapter
                addItemDecoration(DropDownItemDecoration())
            }
            // Seeds the delivery list with every provider from the app config.
            deliveryAdapter.addAll(ArrayList(menuController.appConfigStorage.deliveryProviders))
        }
    }

    /**
     * The personal-info step has no icon here. Each of the other three icons turns primary once
     * the current step reaches it; for example, step 3 colours payment and preview and leaves done
     * gray.
     */
    private fun updateIndicator(currentState: Int) {
        val stateOne = if (currentState >= statePaymentInfo) R.color.color_text_primary_fashion_shop else R.color.color_gray_fashion_shop
        val stateTwo = if (currentState >= statePreview) R.color.color_text_primary_fashion_shop else R.color.color_gray_fashion_shop
        val stateThree = if (currentState >= stateDone) R.color.color_text_primary_fashion_shop else R.color.color_gray_fashion_shop

        binding.ivPayment.setTintRes(stateOne)
        binding.ivPreview.setTintRes(stateTwo)
        binding.ivDone.setTintRes(stateThree)
    }

    private fun setPersonalInfoState() {
        // This listener handles later changes of the delivery choice, while the two assignments
        // below set the initial visibility of the lists from whichever button is checked now.
        binding.rgDelivery.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.deliver_to_home_btn -> binding.rvDeliveryProvider.isVisible = true
                R.id.pick_from_store_btn -> binding.rvShops.isVisible = true
            }
        }
        binding.rvDeliveryProvider.isVisible =
            binding.rgDelivery.checkedRadioButtonId == R.id.deliver_to_home_btn

        binding.rvShops.isVisible =
            binding.rgDelivery.checkedRadioButtonId == R.id.pick_from_store_btn

        personalInfoVisibility(true)
        paymentInfoVisibility(false)
        previewVisibility(false)
        doneVisibility(false)
    }

    /**
     * Builds the preview text with one field per line, each ending in ';'. Without delivery it
     * reads "First Last;", email and phone on three lines; with delivery, the address follows the
     * name, and the zip and a final "City Country." line follow the phone.
     */
    private fun getPersonalInfo(): String {
        val sb = StringBuilder()
        sb.apply {
            append(binding.firstNameEt.text.toString() + " " + binding.lastNameEt.text.toString() + ";")
            append('\n')
            if (isDeliverySelected()) {
                append(binding.etAddress.text.toString() + ";")
                append('\n')
            }
            append(binding.emailEt.text.toString() + ";")
            append('\n')
            append(binding.phoneEt.text.toString() + ";")
            if (isDeliverySelected()) {
                append('\n')
                append(binding.etZipCode.text.toString() + ";")
                append('\n')
                append(binding.etCity.text.toString() + " " + binding.etCountry.text.toString() + ".")
            }
        }
        return sb.toString()
    }

    private fun setPaymentInfoState() {
        personalInfoVisibility(false)
        paymentInfoVisibility(true)
        previewVisibility(false)
        doneVisibility(false)
    }

    private fun setPreviewState() {
        binding.apply {
            tvPreviewInfo.text = getPersonalInfo()
            // Cash orders get the pay-on-receipt label; any other payment type gets the
            // pay-by-card label.
            tvPaymentTypePreview.text = if (paymentType == PurchasePaymentType.CASH)
                getString(R.string.pay_for_order_upon_receipt)
            else getString(R.string.pay_now_by_card)
            // The cash payment type always shows the cash label. Otherwise the provider code picks
            // a fixed provider name, and codes not listed fall back to the cash label.
            tvPaymentProviderPreview.text = if (paymentType == PurchasePaymentType.CASH)
                getString(R.string.CASH)
                else when (paymentProvider) {
                    0 -> "Credit Guard"
                    1 -> "PayPal"
                    2 -> "LiqPay"
                    3 -> "Visa"
                    6 -> "Stripe"
                    else -> getString(R.string.CASH)
            }
            // The delivery divider and row appear only when delivery was chosen.
            deliveryPreviewDivider.isVisible = isDeliverySelected()
            tvPreviewDelivery.isVisible = isDeliverySelected()
        }
        personalInfoVisibility(false)
        paymentInfoVisibility(false)
        previewVisibility(true)
        doneVisibility(false)
    }

    /**
     * Shows only the done section; doneVisibility(true) starts the loader and hides the bottom
     * controls.
     */
    private fun setDoneState() {
        personalInfoVisibility(false)
        paymentInfoVisibility(false)
        previewVisibility(false)
        doneVisibility(true)
    }

    override fun initPaymentProviderRecycler() {
        super.initPaymentProviderRecycler()
        // Adds this screen's spacing on top of the base class's recycler setup.
        rvPaymentTypes.addItemDecoration(VerticalDecorator(startSpacing = 8.getDp(), rightSpacing = 30.getDp()))
    }

    private fun personalInfoVisibility(isCheck: Boolean) {
        binding.apply {
            containerPersonalInfo.isVisible = isCheck
            rgDelivery.isVisible = isCheck
        }
    }

    private fun paymentInfoVisibility(isCheck: Boolean) {
        binding.apply {
            rgPayment.isVisible = isCheck
            // The payment list shows only when this section is visible and the card option is
            // checked; the listener set below replaces any earlier one and keeps the list in sync
            // when the choice changes.
            rvPaymentTypes.isVisible =
                binding.rgPayment.checkedRadioButtonId == R.id.pay_card_btn && isCheck
            rgPayment.setOnCheckedChangeListener { _, checkedId ->
                binding.rvPaymentTypes.isVisible = checkedId == R.id.pay_card_btn
            }
        }
    }

    /**
     * Turns on or off together the preview containers, the price and total rows and the coupon
     * controls.
     */
    private fun previewVisibility(isCheck: Boolean) {
        binding.apply {
            containerPreview.isVisible = isCheck
            personalInfoTitle.isVisible = isCheck
            containerPayment.isVisible = isCheck
            paymentInfoTitle.isVisible = isCheck
            deliveryPriceTv.isVisible = isCheck
            subtotalPriceTv.isVisible = isCheck
            subtotalPriceContainer.isVisible = isCheck
            deliveryPriceContainer.isVisible = isCheck
            discountAmountContainer.isVisible = isCheck
            totalPriceContainer.isVisible = isCheck
            totalPriceTv.isVisible = isCheck
            btnUseCoupon.isVisible = isCheck
            tvAddCoupon.isVisible = isCheck
        }
    }

    private fun doneVisibility(isCheck: Boolean) {
        binding.apply {
            tvDoneTitle.isVisible = isCheck
            // Showing the section starts the rotation animation on the state icon; hiding it
            // clears that animation before hiding the icon.
            if (isCheck) {
                binding.ivDoneState.apply {
                    isVisible = true
                    startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loader_rotation))
                }
            } else {
                binding.ivDoneState.apply {
                    clearAnimation()
                    isVisible = false
                }
            }
            // The divider, confirm button and checkout title are visible exactly when the done
            // section is hidden, so continue cannot be pressed at step 4.
            divider.isVisible = !isCheck
            confirmPurchaseButton.isVisible = !isCheck
            tvCheckoutTitle.isVisible = !isCheck
        }
    }
}
