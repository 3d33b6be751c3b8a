/*
 * Builds a booking confirmation screen from the view model's LiveData, showing the service, its
 * price and total, the date, time, staff and location, and it sends the user's phone, comment,
 * payment type and provider choices back to the view model. onViewCreated runs view setup first,
 * then the observers, then collects the event flow, so listeners and views are ready before state
 * or events arrive. Observers check the payment buttons to match the view model's values, and
 * button listeners write the user's picks back. The confirm button asks the view model to book, a
 * DepositNeeded event opens a deposit dialog whose confirmation returns to the view model, and a
 * PhoneNumberNeeded event flags the phone field.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletBookingConfirmationBinding
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit.VioletDepositDialog
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.setTextGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDateTime

/**
 * Violet-styled confirmation screen; the view model, menuActivity, paymentIsSame and the argument
 * keys come from BaseBookingConfirmationFragment.
 */
class VioletDreamsBookingConfirmationFragment : BaseBookingConfirmationFragment(R.layout.fragment_violet_booking_confirmation) {
    private val binding by viewBinding(FragmentVioletBookingConfirmationBinding::bind)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Collected in the view lifecycle's scope, so collection is cancelled once that lifecycle
        // is destroyed and no event touches a dead binding.
        viewModel.eventFlow.onEach { event ->
            if (event is DepositNeeded) {
                // showNow adds the dialog at once. Confirming it passes control back to
                // viewModel.onDepositConfirmation.
                VioletDepositDialog.newInstance(
                    event.total,
                    event.deposit,
                    event.depositType,
                    event.clients,
                )
                    .setConfirmListener(viewModel::onDepositConfirmation)
                    .showNow(childFragmentManager, null)
            } else if (event is PhoneNumberNeeded) {
                // The phone watcher in initViews clears this error on the next edit of the field.
                binding.etPhoneNumber.error = getString(R.string.enter_phone_number)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    
    private fun initObservers() = with(binding) {
        // The progress bar tracks the payment request: it is shown while Loading and hidden once
        // the status is Success or Error.
        viewModel.paymentResponse.observe(viewLifecycleOwner) {
            if (it is Status.Loading) {
                progressBar.visible()
            }
            if (it is Status.Success) {
                val requestCode = it.data
                progressBar.gone()
            }
            if (it is Status.Error) {
                val message = it.error
                progressBar.gone()
            }
        }

        viewModel.service.observe(viewLifecycleOwner) { service ->
            textViewName.text = service.name
            // A price is shown when the service is flagged as priced or has a nonzero price. For
            // example, isPrice false with price 0.0 shows the FREE string instead.
            textViewPrice.text =
                if (service.isPrice || service.price != 0.0) {
                    getString(R.string.dollar_price, service.price)
                } else {
                    getString(R.string.FREE)
                }
            val bigTextStyle =
                TextAppearanceSpan(binding.root.context, R.style.TextAppearance_AppTheme_Booking_Price)
            val smallTextStyle =
                TextAppearanceSpan(binding.root.context, R.style.TextAppearance_AppTheme_Booking_Price_Small)

            // The total needs both the service and the client count, so it is computed here, where
            // the current service is in scope.
            viewModel.additionalClientCount.observe(viewLifecycleOwner) { clientCount ->
                textViewType.text = resources.getQuantityString(R.plurals.SLOTS_COUNT, clientCount, clientCount)
                textViewTotalPrice.text =
                    if ((service.isPrice || service.price != 0.0)) {
                        // The total counts the booking client plus the additional ones. For
                        // example, price 25.0 with 2 additional clients is formatted from 25.0 * 3
                        // = 75.0.
                        val priceString = getString(R.string.dollar_price, service.price * (clientCount + 1))

                        // Whole part of the price in the large style, the rest in the small one
                        SpannableString(priceString).apply {
                            var startIndex = 0
                            // If the formatted text were "$75.00", substringBefore('.') gives
                            // "$75" with length 3, so indices 0 to 3 get the big style and 3 to 6
                            // the small one. With no '.', the whole string is big and the small
                            // span is empty.
                            val dollarsLength = priceString.substringBefore('.').length

                            setSpan(bigTextStyle, startIndex, dollarsLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            startIndex += dollarsLength
                            setSpan(smallTextStyle, startIndex, priceString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                    } else {
                        SpannableString(getString(R.string.FREE)).apply {
                            setSpan(bigTextStyle, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    }
            }

            textViewDuration.text = getString(R.string.duration_minutes, service.durationInMinutes)
        }

        viewModel.date.observe(viewLifecycleOwner) { fullDate ->
            textViewDate.text = fullDate.toString("dd.MM.YYYY")
            textViewTime.text = fullDate.toString("hh:mm a")
        }

        viewModel.paymentType.observe(viewLifecycleOwner) { paymentType ->
            if (paymentType == NewBookingAppointment.PaymentType.CREDIT_CARD) {
                bgPaymentType.check(R.id.buttonCreditCard)
                radioGroupPaymentProviders.visible()
            } else {
                bgPaymentType.check(R.id.buttonCash)
                radioGroupPaymentProviders.gone()
            }
        }

        viewModel.paymentProvider.observe(viewLifecycleOwner) { paymentProvider ->
            when (paymentProvider) {
                PaymentProviderType.PAY_PAL -> radioGroupPaymentProviders.check(R.id.buttonPayPal)
                PaymentProviderType.STRIPE -> radioGroupPaymentProviders.check(R.id.buttonStripe)
                PaymentProviderType.LIQ_PAY -> radioGroupPaymentProviders.check(R.id.buttonLiqPay)
                PaymentProviderType.VISA -> radioGroupPaymentProviders.check(R.id.buttonVisa)
                else -> radioGroupPaymentProviders.clearCheck()
            }
        }

        viewModel.staff.observe(viewLifecycleOwner) { items ->
            if (items.size == 1) {
                items.firstOrNull()?.let { staff ->
                    Picasso.get()
                        .load(staff.imageUrl)
                        .placeholder(R.drawable.img_placeholder)
                        .error(R.drawable.img_error)
                        .into(imageViewStaff)
                    textViewStaff.text = staff.name
                }
            }
        }
    }
    
    private fun initViews() = with(binding) {
        progressBar.setProgressColor(menuActivity.brandColor)
        etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears any error set by PhoneNumberNeeded and forwards every change to the view
                // model.
                etPhoneNumber.error = null
                viewModel.onPhoneChanged(cs)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(p0: Editable?) = Unit
        })
        // The watcher is added before this setText, so a restored phone number also reaches
        // viewModel.onPhoneChanged.
        menuActivity.accountManager.restoreAccount()?.let { account ->
            etPhoneNumber.setText(account.phoneNumber)
        }
        tvPhoneLabel.text = SpannedString(SpannableStringBuilder().apply {
            // The label is built from two appended parts, each with its own foreground color, so
            // the asterisk can be colored apart from the text.
            append(getString(R.string.PHONE_NUMBER), ForegroundColorSpan(-0xe9e9ea), 0)
            append(getString(R.string.asterisk), ForegroundColorSpan(-0x10000), 0)
        })

        toolbar.let {
            it.setBackgroundGradient(menuActivity.brandGradient.colors())
            it.setNavigationOnClickListener { menuActivity.navigationController.goBack() }
        }
        
        textViewDuration.setColoredStartDrawable(
            R.drawable.ic_duration_home_screen,
            menuActivity.brandColor,
        )
        
        textViewTime.setColoredStartDrawable(
            R.drawable.ic_duration_home_screen,
            menuActivity.brandColor,
        )
        textViewDate.setColoredStartDrawable(
            R.drawable.ic_calendar_booking,
            menuActivity.brandColor,
        )
        textViewType.setColoredStartDrawable(
            R.drawable.ic_booking_group_violet,
            menuActivity.brandColor,
        )
        textViewLocation.setColoredStartDrawable(
            R.drawable.ic_location_home_screen,
            menuActivity.brandColor,
        )
        // Read from the arguments packed by newInstance, so it is null if the fragment was created
        // without them.
        textViewLocation.text = requireArguments().getString(LOCATION_KEY)
        textViewPrice.setTextGradient(*menuActivity.brandGradient.colors())
        buttonApplyCoupon.setBackgroundGradient(menuActivity.brandGradient.colors())
        
        val appSettings = menuActivity.appConfigStorage.appSettings
        // Each payment button is shown only when the app settings enable it. A provider button
        // needs at least one configured provider of its type.
        buttonCash.visibleIf(appSettings.isCashPaymentAvailable)
        buttonCreditCard.visibleIf(appSettings.isCreditCardPaymentAvailable)
        buttonPayPal.visibleIf(appSettings.paymentProviders.any { it.type == PaymentProviderType.PAY_PAL })
        buttonLiqPay.visibleIf(appSettings.paymentProviders.any { it.type == PaymentProviderType.LIQ_PAY })
        buttonStripe.visibleIf(appSettings.paymentProviders.any { it.type == PaymentProviderType.STRIPE })
        buttonVisa.visibleIf(appSettings.paymentProviders.any { it.type == PaymentProviderType.VISA })
        
        buttonConfirm.let {
            it.setBackgroundGradient(menuActivity.brandGradient.colors())
            it.setOnClickListener {
                // A tap does nothing when paymentIsSame returns true, and also while
                // viewModel.isInProcess is set, so repeated taps cannot start a second
                // confirmation.
                if (paymentIsSame()) return@setOnClickListener
                if (!viewModel.isInProcess) {
                    viewModel.confirmBooking()
                }
            }
        }
        
        // The brand color tint is mapped to the enabled state only.
        editTextCoupon.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(menuActivity.brandColor),
        )
        
        editTextComment.let { editText ->
            editText.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(menuActivity.brandColor),
            )
            
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) { }
                
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke pushes the full comment text to the view model.
                    viewModel.onCommentChanger(s.toString())
                }
            })
        }

        bgPaymentType.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            when (checkedId) {
                R.id.buttonCash -> {
                    viewModel.setPaymentType(NewBookingAppointment.PaymentType.CASH)
                    // Switching to cash also resets the provider, so no stale card provider stays
                    // with a cash booking.
                    viewModel.setPaymentProvider(null)
                }
                R.id.buttonCreditCard -> {
                    viewModel.setPaymentType(NewBookingAppointment.PaymentType.CREDIT_CARD)
                }
            }
        }

        radioGroupPaymentProviders.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.buttonPayPal -> viewModel.setPaymentProvider(PaymentProviderType.PAY_PAL)
                R.id.buttonStripe -> viewModel.setPaymentProvider(PaymentProviderType.STRIPE)
                R.id.buttonLiqPay -> viewModel.setPaymentProvider(PaymentProviderType.LIQ_PAY)
                R.id.buttonVisa -> viewModel.setPaymentProvider(PaymentProviderType.VISA)
            }
        }
    }

    companion object {
        /**
         * The caller's booking choices are stored as fragment arguments under the base class keys.
         * onViewCreated reads LOCATION_KEY directly.
         */
        fun newInstance(
            additionalClients: Int,
            service: NewBookingService,
            staff: List<NewStaffMember>,
            date: LocalDateTime,
            location: String,
        ) = VioletDreamsBookingConfirmationFragment().apply {
            arguments = bundleOf(
                SERVICE_KEY to service,
                ADDITIONAL_CLIENT_KEY to additionalClients,
                STAFF_KEY to staff,
                DATE_KEY to date,
                LOCATION_KEY to location
            )
        }
    }
}
