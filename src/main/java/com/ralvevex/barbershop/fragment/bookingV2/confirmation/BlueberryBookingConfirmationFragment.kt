/*
 * Shows a booking summary and collects the phone number and payment choice before the booking is
 * confirmed. The view model, which comes from the base class, feeds LiveData for client count,
 * service, date, staff, payment type and payment response, and the fragment renders each of them.
 * User input flows back through view model calls: phone text, payment-type and provider chips, and
 * the confirm button. One-off events from the view model's event flow open a deposit dialog or
 * flag the phone field. Colours come from the activity's brand colour and gradient, and the
 * provider chips shown depend on the payment providers in the app settings.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBlueberryBookingConfirmationBinding
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit.BlueberryDepositDialog
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.setTextGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDateTime

class BlueberryBookingConfirmationFragment : BaseBookingConfirmationFragment(R.layout.fragment_blueberry_booking_confirmation) {

    private val binding by viewBinding(FragmentBlueberryBookingConfirmationBinding::bind)

    companion object {

        // Puts every booking input into the argument bundle under fixed string keys. bundleOf
        // throws IllegalArgumentException for any value type a Bundle cannot hold, so the service,
        // the staff list and the date must be types a Bundle accepts.
        fun newInstance(
            additionalClients: Int,
            service: NewBookingService,
            staff: List<NewStaffMember>,
            date: LocalDateTime,
            location: String
        ): BlueberryBookingConfirmationFragment = BlueberryBookingConfirmationFragment().apply {
            arguments = bundleOf(
                "SERVICE_ID_KEY" to service,
                "ADDITIONAL_CLIENT_KEY" to additionalClients,
                "STAFF_KEY" to staff,
                "DATE_KEY" to date,
                "LOCATION_KEY" to location
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are collected in the view's lifecycleScope. DepositNeeded opens the deposit dialog, and its
        // confirm callback goes back to the view model. PhoneNumberNeeded flags the phone field.
        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    is DepositNeeded -> {
                        // showNow commits the dialog transaction at once rather than queueing it.
                        // Using childFragmentManager ties the dialog to this fragment.
                        BlueberryDepositDialog.newInstance(
                            event.total,
                            event.deposit,
                            event.depositType,
                            event.clients
                        )
                            .setConfirmListener(viewModel::onDepositConfirmation)
                            .showNow(childFragmentManager, null)
                    }

                    is PhoneNumberNeeded -> {
                        // The error stays on the field until the user types, because the text
                        // watcher below clears it on every change.
                        binding.etPhoneNumber.error = getString(R.string.enter_phone_number)
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.progressBar.setProgressColor(menuActivity.brandColor)

        // This watcher is registered before the saved phone number is filled in, so that setText
        // also reaches the view model through onTextChanged.
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit, including a programmatic setText, clears any phone error and sends the
            // new text to the view model.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etPhoneNumber.error = null
                viewModel.onPhoneChanged(text)
            }

        })

        binding.tvPhoneLabel.text = SpannableStringBuilder().apply {
            // The Kotlin hex literal is a Long because it exceeds the Int range, and toInt keeps
            // its low 32 bits as an ARGB colour. A flags value of 0 is passed for each span.
            append(getString(R.string.PHONE_NUMBER), ForegroundColorSpan(0xFF858E99.toInt()), 0)
            // The red asterisk is appended after the label text in the same builder, and the
            // result is frozen into an immutable SpannedString.
            append(getString(R.string.asterisk), ForegroundColorSpan(Color.RED), 0)
        }.let { SpannedString(it) }

        // When no account is restored, the call yields null and the phone field stays empty.
        menuActivity.accountManager.restoreAccount()?.let { account ->
            binding.etPhoneNumber.setText(account.phoneNumber)
        }

        binding.toolbar.apply {
            this.title = "Booking confirmation"
            // The plain brand colour is set as the background first, and the gradient call follows
            // it.
            background = ColorDrawable(menuActivity.brandColor)
            setBackgroundGradient(menuActivity.brandGradient.colors())
            setNavigationOnClickListener { menuActivity.navigationController.goBack() }
        }

        // getQuantityString picks the plural form by clientCount and also formats that number into
        // the text.
        viewModel.additionalClientCount.observe(viewLifecycleOwner) { clientCount ->
            binding.textViewPeopleCount.text =
                resources.getQuantityString(R.plurals.SLOTS_COUNT, clientCount, clientCount)

            // The service and date observers are registered inside the client-count observer.
            // Duration, price, time and date stay unset until additionalClientCount has emitted,
            // and the price uses the clientCount of that emission. For example, a price of 10 with
            // 2 additional clients shows 10 × 3 = 30.
            viewModel.service.observe(viewLifecycleOwner) { service ->

                binding.textViewDuration.text =
                    getString(R.string.duration_minutes, service.durationInMinutes)

                // The booking client plus every additional client pays the service price
                binding.textViewPrice.text =
                    getString(R.string.dollar_price, service.price * (clientCount + 1))

                viewModel.date.observe(viewLifecycleOwner) { time ->
                    binding.textViewTime.text = time.toString("HH:mm")
                    // Joda-Time patterns are used here: HH is the 24-hour clock and dd/MM gives
                    // day then month.
                    binding.textViewDate.text = time.toString("dd/MM/YYYY")
                }
            }
        }

        // The photo and name are filled only when exactly one staff member is present. With zero
        // or several members, both views keep whatever they held before.
        viewModel.staff.observe(viewLifecycleOwner) { staffList ->
            if (staffList.size == 1) {
                Picasso.get()
                    .load(staffList.firstOrNull()?.imageUrl)
                    .into(binding.imageViewStaff)
                binding.textViewStaff.text = staffList.firstOrNull()?.name
            }
        }

        // The brand colour is read once from the activity and reused for every icon tint and chip
        // state list below.
        with(binding) {
            val brandColor = menuActivity.brandColor
            textViewDuration.setColoredStartDrawable(R.drawable.ic_duration_home_screen, brandColor)
            textViewPeopleCount.setColoredStartDrawable(R.drawable.ic_booking_group_violet, brandColor)
            textViewTime.setColoredStartDrawable(R.drawable.ic_duration_home_screen, brandColor)
            textViewDate.setColoredStartDrawable(R.drawable.ic_calendar_booking, brandColor)

            // The spread operator passes the gradient's colour array as the varargs of
            // setTextGradient.
            textViewPrice.setTextGradient(*menuActivity.brandGradient.colors())

            // A ColorStateList returns the colour of the first state set that matches. A checked
            // chip gets the brand colour and an unchecked one gets white. These are local lazy
            // delegates, so each list is built on first use.
            val chipBackgroundStateList by lazy {
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    ), intArrayOf(brandColor, Color.WHITE)
                )
            }

            val chipTextStateList by lazy {
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    ), intArrayOf(Color.WHITE, Color.BLACK)
                )
            }

            // A checked chip has a transparent outline, so only its filled background shows. An
            // unchecked chip has a black outline.
            val chipStroke by lazy {
                val transparent = Color.TRANSPARENT
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    ), intArrayOf(transparent, Color.BLACK)
                )
            }

            // The ripple is black on a checked chip and white on an unchecked one.
            val chipTouchDimStateList by lazy {
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    ), intArrayOf(Color.BLACK, Color.WHITE)
                )
            }

            chipCreditCard.apply {
                chipBackgroundColor = chipBackgroundStateList
                setTextColor(chipTextStateList)
                chipStrokeColor = chipStroke
                rippleColor = chipTouchDimStateList
            }

            chipCash.apply {
                chipBackgroundColor = chipBackgroundStateList
                setTextColor(chipTextStateList)
                chipStrokeColor = chipStroke
                rippleColor = chipTouchDimStateList
            }

            // Only the two known chip ids change the payment type. Any other id, including the one
            // reported when no chip is checked, leaves the type unchanged.
            chipGroupPaymentType.setOnCheckedChangeListener { _, chipId ->
                when (chipId) {
                    R.id.chipCreditCard -> viewModel.setPaymentType(NewBookingAppointment.PaymentType.CREDIT_CARD)
                    R.id.chipCash -> viewModel.setPaymentType(NewBookingAppointment.PaymentType.CASH)
                }
            }

            // The provider chips and their label appear only for CREDIT_CARD. Cash or a null value
            // hides both.
            viewModel.paymentType.observe(viewLifecycleOwner) { paymentType ->
                chipGroupCreditSystem.visibleIf(paymentType == NewBookingAppointment.PaymentType.CREDIT_CARD)
                textViewCreditSystem.visibleIf(paymentType == NewBookingAppointment.PaymentType.CREDIT_CARD)
            }

            // Loading shows the progress bar, while Success and Error both hide it. The payment
            // data and the error are read, but the UI changes only the progress bar.
            viewModel.paymentResponse.observe(viewLifecycleOwner) { paymentStatus ->
                if (paymentStatus is Status.Loading) {
                    progressBar.visible()
                }
                if (paymentStatus is Status.Success) {
                    val paymentData = paymentStatus.data
                    progressBar.gone()

                }
                if (paymentStatus is Status.Error) {
                    val error = paymentStatus.error
                    progressBar.gone()
                }
            }

            // This list is used as the provider chips' stroke. A checked provider chip is outlined
            // in the fixed colour and an unchecked one in black.
            val secondarytextStateList by lazy {
                val textColor = 0xFF5CB99E.toInt()
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    ), intArrayOf(textColor, Color.BLACK)
                )
            }

            // Both entries hold the same colour, so the provider chips' ripple looks the same
            // whether checked or not.
            val secondaryBackground by lazy {
                val primaryColor = 0xFF5CB99E.toInt()
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                    ), intArrayOf(primaryColor, primaryColor)
                )
            }

            // Both states map to black, so provider chip text never changes with selection.
            val chipSecondaryText by lazy {
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    ), intArrayOf(Color.BLACK, Color.BLACK)
                )
            }

            // Both states map to white, so only the stroke marks the selected provider.
            val chipSecondaryBack by lazy {
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    ), intArrayOf(Color.WHITE, Color.WHITE)
                )
            }

            val appSettings = menuActivity.appConfigStorage.appSettings

            val paymentMethods = appSettings.paymentProviders

            chipPayPal.apply {
                // Each provider chip is visible only if the settings list a provider of that type.
                // An empty provider list hides all four chips.
                visibleIf(paymentMethods.any { it.type == PaymentProviderType.PAY_PAL })
                setTextColor(chipSecondaryText)
                chipBackgroundColor = chipSecondaryBack
                chipStrokeColor = secondarytextStateList
                rippleColor = secondaryBackground
            }

            chipLiqPay.apply {
                visibleIf(paymentMethods.any { it.type == PaymentProviderType.LIQ_PAY })
                setTextColor(chipSecondaryText)
                chipBackgroundColor = chipSecondaryBack
                chipStrokeColor = secondarytextStateList
                rippleColor = secondaryBackground
            }

            chipVisa.apply {
                visibleIf(paymentMethods.any { it.type == PaymentProviderType.VISA })
                setTextColor(chipSecondaryText)
                chipBackgroundColor = chipSecondaryBack
                chipStrokeColor = secondarytextStateList
                rippleColor = secondaryBackground
            }

            chipStripe.apply {
                visibleIf(paymentMethods.any { it.type == PaymentProviderType.STRIPE })
                setTextColor(chipSecondaryText)
                chipBackgroundColor = chipSecondaryBack
                chipStrokeColor = secondarytextStateList
                rippleColor = secondaryBackground
            }

            // Each provider chip passes its provider to the view model. Any other checked id leaves the
            // provider as it was.
            chipGroupCreditSystem.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.chipPayPal -> viewModel.setPaymentProvider(PaymentProviderType.PAY_PAL)
                    R.id.chipLiqPay -> viewModel.setPaymentProvider(PaymentProviderType.LIQ_PAY)
                    R.id.chipVisa -> viewModel.setPaymentProvider(PaymentProviderType.VISA)
                    R.id.chipStripe -> viewModel.setPaymentProvider(PaymentProviderType.STRIPE)
                }
            }

            // A tap calls confirmBooking only when paymentIsSame() returns false and the view
            // model is not in process. A tap while a booking is in process does nothing.
            buttonConfirm.run {
                setOnClickListener {
                    if (!paymentIsSame()) {
                        if (!viewModel.isInProcess) {
                            viewModel.confirmBooking()
                        }
                    }
                }
                // The confirm button's background is the brand gradient with corners sized by the
                // big dimension resource.
                setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), R.dimen.big)
            }
        }
    }

}
