/*
 * Shows the booking confirmation screen, which summarises the chosen service, staff, date,
 * location, client count and price. Input from the phone field, the comment field and the payment
 * buttons is sent to the view model. The view model's LiveData fills in the summary and drives the
 * payment button states, and its event flow comes back as a deposit dialog or a phone-number
 * error. setCashPayment runs first in onViewCreated, so the view model starts with cash and no
 * provider before any observer is registered.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceBookingConfirmationBinding
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit.SubstanceDepositDialog
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment.PaymentType.CASH
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment.PaymentType.CREDIT_CARD
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.setStrokeGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.joda.time.LocalDateTime

/**
 * Builds its screen from the fragment_substance_booking_confirmation layout and the view model,
 * menuActivity and paymentIsSame it takes from BaseBookingConfirmationFragment.
 */
class SubstanceBookingConfirmationFragment : BaseBookingConfirmationFragment(R.layout.fragment_substance_booking_confirmation) {

    companion object {
        /**
         * Packs the booking choices into the fragment arguments under string keys, and bundleOf
         * throws IllegalArgumentException for any value type a Bundle cannot hold. In this class
         * only LOCATION_KEY is read back, as a String.
         */
        fun newInstance(
            additionalClients: Int,
            service: NewBookingService,
            staff: List<NewStaffMember>,
            date: LocalDateTime,
            location: String
        ) = SubstanceBookingConfirmationFragment().apply {
            arguments = bundleOf(
                "SERVICE_ID_KEY" to service,
                "ADDITIONAL_CLIENT_KEY" to additionalClients,
                "STAFF_KEY" to staff,
                "DATE_KEY" to date,
                "LOCATION_KEY" to location
            )
        }
    }

    /**
     * Bound lazily through the viewBinding delegate, so it may only be used between view creation
     * and view destruction; both payment helpers rely on this too.
     */
    private val binding by viewBinding(FragmentSubstanceBookingConfirmationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the binding, so it must run here in onViewCreated and not in onCreate; it also sets
        // the starting payment type and clears the provider.
        setCashPayment()

        with(binding) {
            progressBar.setProgressColor(menuActivity.brandColor)
            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Clearing the error on every keystroke is what removes the message set by a
                // PhoneNumberNeeded event as soon as the user edits the field.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    etPhoneNumber.error = null
                    viewModel.onPhoneChanged(s)
                }

            })
            // The label is built from two appended runs, the label text in an opaque dark grey and
            // the asterisk in opaque red; flags 0 just attaches each span to its own run.
            tvPhoneLabel.text = SpannableStringBuilder().apply {
                append(
                    getString(R.string.PHONE_NUMBER),
                    ForegroundColorSpan(0xFF3F3E48.toInt()),
                    0
                )
                append(
                    getString(R.string.asterisk),
                    ForegroundColorSpan(0xFFFF0000.toInt()),
                    0
                )
            }.let {
                // Copies the builder into an immutable SpannedString before it is assigned.
                SpannedString(it)
            }
            // Runs after the TextWatcher is attached, so a restored phone number also passes
            // through onTextChanged and reaches viewModel.onPhoneChanged. With no saved account
            // the field stays empty.
            menuActivity.accountManager.restoreAccount()?.run { etPhoneNumber.setText(phoneNumber) }
            toolbar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }
            toolbarLayout.setBackgroundGradient(menuActivity.brandGradient.colors())
            buttonApplyCoupon.setStrokeGradient(menuActivity.brandGradient.colors(), 2, 4)

            viewModel.service.observe(viewLifecycleOwner) { service ->
                textViewName.text = service.name
                // A price is shown when isPrice is set or the price is non-zero; only isPrice
                // false with price 0.0 gives FREE.
                textViewTitlePrice.text = if (service.isPrice || service.price != 0.0) {
                    getString(R.string.dollar_price, service.price)
                } else {
                    getString(R.string.FREE)
                }

                // Both TextAppearanceSpans are made once per service emission and used by the
                // total-price text below.
                val priceStyle =
                    TextAppearanceSpan(root.context, R.style.TextAppearance_AppTheme_Booking_Price)
                val pennyStyle = TextAppearanceSpan(
                    root.context,
                    R.style.TextAppearance_AppTheme_Booking_Price_Small
                )
                // Registered inside the service observer, so the total can use that emission's
                // service price.
                viewModel.additionalClientCount.observe(viewLifecycleOwner) { additionalClientCount ->
                    textViewPeopleCount.apply {
                        text = resources.getQuantityString(
                            R.plurals.SLOTS_COUNT,
                            additionalClientCount,
                            additionalClientCount
                        )
                        setColoredStartDrawable(
                            R.drawable.ic_booking_group_substance,
                            menuActivity.brandColor
                        )
                    }
                    // The total is the unit price times everyone booked, the extra clients plus
                    // one. For example, 25.0 with 2 extra clients gives 75.0.
                    textViewTotalPrice.text = if (service.isPrice || service.price != 0.0) {
                        getString(
                            R.string.dollar_price,
                            service.price * (additionalClientCount + 1)
                        ).run {
                            // Whole part in the large style, the rest from the decimal point in the small one
                            val dollars = substringBefore('.').length
                            // If the formatted text were "$75.00", dollars would be 3, so "$75"
                            // gets priceStyle and ".00" gets pennyStyle. With no '.',
                            // substringBefore returns the whole string and the small span covers
                            // an empty range.
                            val doSpan = SpannableString(this)
                            doSpan.setSpan(priceStyle, 0, dollars, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            doSpan.setSpan(pennyStyle, dollars, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                            doSpan
                        }
                    } else {
                        SpannableString(getString(R.string.FREE)).apply {
                            setSpan(priceStyle, 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    }
                }
                // Joda's "hh" is a 12-hour field, and only the end time carries the AM/PM marker
                // "a". For example, a 2:30 PM start with 45 minutes shows "02:30" and "03:15 PM".
                viewModel.date.observe(viewLifecycleOwner) { time ->
                    textViewDuration.apply {
                        // The duration comes from the service captured by the enclosing observer,
                        // not from the date.
                        text = getString(R.string.duration_mins, service.durationInMinutes)
                    }
                    textViewTime.apply {
                        setColoredStartDrawable(
                            R.drawable.ic_substance_duration,
                            menuActivity.brandColor
                        )
                        text = getString(
                            R.string.time_range,
                            time.toString("hh:mm"),
                            time.plusMinutes(service.durationInMinutes).toString("hh:mm a")
                        )
                    }
                    with(textViewDuration) {
                        setColoredStartDrawable(
                            R.drawable.ic_duration_substance_booking,
                            menuActivity.brandColor
                        )
                    }
                    textViewDate.apply {
                        // "EEEE" gives the full weekday name in the default locale, followed by
                        // day and month.
                        text = time.toString("EEEE dd.MM")
                        setColoredStartDrawable(
                            R.drawable.ic_substance_calendar,
                            menuActivity.brandColor
                        )
                    }
                }
                viewModel.staff.observe(viewLifecycleOwner) {
                    // The photo and name are filled in only when exactly one staff member is
                    // chosen. For any other count these views keep whatever they already show.
                    if (it.size == 1) {
                        Picasso.get()
                            .load(it.firstOrNull()?.imageUrl)
                            .into(imageViewStaff)

                        textViewStaff.text = it.firstOrNull()?.name
                    }
                }
            }

            // The progress bar appears while the payment request is Loading and is hidden on
            // either Success or Error.
            viewModel.paymentResponse.observe(viewLifecycleOwner) { response ->
                if (response is Status.Loading) {
                    progressBar.visible()
                }
                if (response is Status.Success) {
                    val data = response.data
                    progressBar.gone()
                }

                if (response is Status.Error) {
                    val error = response.error
                    progressBar.gone()
                }
            }

            // The Stripe and PayPal buttons show only while the type is CREDIT_CARD and that
            // provider appears in the app settings. With CASH, both are hidden even if configured.
            viewModel.paymentType.observe(viewLifecycleOwner) { type ->
                val providers = menuActivity.appConfigStorage.appSettings.paymentProviders.map { it.type }

                buttonStripe.visibleIf(
                    type == CREDIT_CARD && (providers.any { it == PaymentProviderType.STRIPE })
                )
                buttonPayPal.visibleIf(
                    type == CREDIT_CARD && (providers.any { it == PaymentProviderType.PAY_PAL })
                )
            }

            textViewLocation.apply {
                // getString returns null if the key is absent, and the text view then shows
                // nothing.
                text = requireArguments().getString("LOCATION_KEY")
                setColoredStartDrawable(R.drawable.ic_substance_location, menuActivity.brandColor)
            }
            textViewUseACoupon.text = SpannableStringBuilder().apply {
                append(getString(R.string.USE_A_COUPON), UnderlineSpan(), 0)
            }


            buttonConfirm.apply {
                setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), 4f)
                setOnClickListener {
                    // Returns early when paymentIsSame() is true, so no booking is confirmed for
                    // that click.
                    if (paymentIsSame()) return@setOnClickListener

                    // The isInProcess check stops repeated taps from starting a second
                    // confirmation while one is running.
                    if (!viewModel.isInProcess) {
                        viewModel.confirmBooking()
                    }
                }
            }

            // This visibility depends only on configuration. LiveData delivers to the paymentType
            // observer once the view lifecycle starts, after onViewCreated returns, so that
            // observer has the final say.
            buttonStripe.run {
                gradient = menuActivity.brandGradient.colors()
                val providers = menuActivity.appConfigStorage.appSettings.paymentProviders
                visibleIf(providers.any { it.type == PaymentProviderType.STRIPE })
                setOnClickListener {
                    viewModel.setPaymentProvider(PaymentProviderType.STRIPE)
                }
            }

            buttonPayPal.run {
                gradient = menuActivity.brandGradient.colors()
                val providers = menuActivity.appConfigStorage.appSettings.paymentProviders
                visibleIf(providers.any { it.type == PaymentProviderType.PAY_PAL })
                setOnClickListener {
                    // The choice goes through the view model, and the paymentProvider observer
                    // below updates the selected and unselected look of both buttons.
                    viewModel.setPaymentProvider(PaymentProviderType.PAY_PAL)
                }
            }

            // Each toggle re-styles both payment buttons and updates the view model through the
            // helpers below.
            buttonCash.setOnClickListener { setCashPayment() }
            buttonCreditCard.setOnClickListener { setCreditCardPayment() }

            // A null provider, set by setCashPayment, shows both buttons as unselected.
            viewModel.paymentProvider.observe(viewLifecycleOwner) { provider ->
                when (provider) {
                    PaymentProviderType.STRIPE -> {
                        // Exactly one provider button is marked selected at a time; the other is
                        // explicitly reset.
                        buttonStripe.setSelectedState()
                        buttonPayPal.setUnselectedState()

                    }
                    PaymentProviderType.PAY_PAL -> {
                        buttonPayPal.setSelectedState()
                        buttonStripe.setUnselectedState()
                    }
                    else -> {
                        buttonStripe.setUnselectedState()
                        buttonPayPal.setUnselectedState()
                    }
                }
            }
            editTextComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit sends the full current comment text to the view model, not just
                    // the changed part.
                    viewModel.onCommentChanger(text.toString())
                }

                override fun afterTextChanged(s: Editable?) {}

            })

            // The deposit dialog is shown with showNow, so it is attached before the next event is
            // handled. Confirming it goes back to viewModel.onDepositConfirmation.
            viewModel.eventFlow.onEach { event ->
                when (event) {
                    is DepositNeeded -> SubstanceDepositDialog.newInstance(
                        event.total,
                        event.deposit,
                        event.depositType,
                        event.clients
                    ).setConfirmListener(viewModel::onDepositConfirmation)
                        .showNow(childFragmentManager, null)
                    is PhoneNumberNeeded -> binding.etPhoneNumber.error =
                        getString(R.string.enter_phone_number)
                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            // Makes the with block end in Unit instead of the Job returned by launchIn.
            Unit
        }
    }

    /**
     * Clears the provider before setting CASH, so the provider observer shows both provider
     * buttons as unselected. Each payment button is shown or hidden according to whether that
     * method is enabled in the app settings.
     */
    private fun setCashPayment() {
        viewModel.setPaymentProvider(null)
        viewModel.setPaymentType(CASH)
        menuActivity.appConfigStorage.appSettings.let {
            with(binding) {

                // The active method gets the outlined gradient stroke with black text, and the
                // other gets the filled gradient with white text; setCreditCardPayment swaps the
                // two.
                buttonCash.apply {
                    visibleIf(it.isCashPaymentAvailable)
                    setStrokeGradient(menuActivity.brandGradient.colors(), 2, 4)
                    setTextColor(0xFF000000.toInt())
                }
                buttonCreditCard.apply {
                    visibleIf(it.isCreditCardPaymentAvailable)
                    setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), 4f)
                    setTextColor(0xFFFFFFFF.toInt())
                }
                // The provider prompt is only relevant to card payment, so it is hidden here.
                textViewChooseCreditSystem.gone()
            }
        }
    }

    /**
     * Only the type and styles change here: the provider stays as it was until a Stripe or PayPal
     * button is tapped. Button visibility, set from the settings in setCashPayment, is left
     * unchanged.
     */
    private fun setCreditCardPayment() {
        viewModel.setPaymentType(CREDIT_CARD)
        with(binding) {
            // Shows the prompt asking the user to pick a provider, which setCashPayment hides.
            textViewChooseCreditSystem.visible()
            buttonCash.apply {
                setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), 4f)
                setTextColor(0xFFFFFFFF.toInt())
            }

            // Gives the card button the outlined "active" look, mirroring what setCashPayment does
            // for the cash button.
            buttonCreditCard.apply {
                setStrokeGradient(menuActivity.brandGradient.colors(), 2, 4)
                setTextColor(0xFF000000.toInt())
            }

        }
    }


}
