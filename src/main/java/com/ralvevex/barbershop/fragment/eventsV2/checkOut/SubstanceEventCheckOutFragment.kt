/*
 * Drives the Substance checkout screen: a list with the event summary and the payment choice, plus
 * a floating button that confirms and, after success, leads to the events list. The observe
 * overrides receive the event data, the selected payment type and checkout events, while taps go
 * straight to the view model vm. Each checkout event swaps the list between a loader, the two
 * payment rows and a single status row. Processing detaches the observers and an error reattaches
 * them. A payment-type change reaches the payment row as a payload, not a rebuild.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceEventCheckoutBinding
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.decorators.SubstanceEventCheckoutDecorator
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.substance.SubstanceCheckoutPaymentItem
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.substance.SubstanceCheckoutStatusItem
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.substance.SubstanceEventInfoItem
import com.ralvevex.barbershop.fragment.eventsV2.list.SubstanceEventsListFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentType
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.provideGradientBackground
import com.ralvevex.barbershop.util.extension.android.provideGradientStrokeBackground
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getSp
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter

/**
 * Injection comes from the Hilt_ parent, which casts the component to this fragment's injector.
 */
@AndroidEntryPoint
class SubstanceEventCheckOutFragment :
    Hilt_SubstanceEventCheckOutFragment(R.layout.fragment_substance_event_checkout) {

    private val binding by viewBinding(FragmentSubstanceEventCheckoutBinding::bind)
    /**
     * One adapter for the fragment's life; every state change hands it a complete new list through
     * update or updateAsync.
     */
    private val rvAdapter = GroupieAdapter()

    /**
     * A day reads like "Mar 05, 14:30 - 16:00"; the month name follows the default locale.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("MMM dd")
    /**
     * A 24-hour clock, so 2:30 pm prints as 14:30.
     */
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Applies the brand colors: a top-left to bottom-right gradient behind the toolbar, the
     * overscroll edge color of the list, and a gradient background for the button.
     */
    override fun initBrandColor(brandColor: Int, brandGradient: IntArray) {
        binding.toolbarLayout.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, brandGradient)
        binding.rv.setEdgeEffectColor(brandColor)
        binding.fab.background = provideGradientBackground(brandGradient, 4.getDp())
    }

    /**
     * Back navigation pops this screen; the list decorator is given the Substance divider color.
     */
    override fun initializeViews() {
        binding.toolbar.setNavigationOnClickListener { popBackStack() }
        binding.rv.adapter = rvAdapter
        binding.rv.addItemDecoration(
            SubstanceEventCheckoutDecorator(ContextCompat.getColor(requireContext(), R.color.divider_feed_substance_color))
        )
    }

    /**
     * Every new event payload resets the button to a confirm that calls vm.checkOut, shows it, and
     * replaces whatever the list held with the two payment rows.
     */
    override fun observeData(data: FullEventResponse) {
        binding.fab.run {
            setText(R.string.CONFIRM)
            setOnClickListener { vm.checkOut() }
            visibility = View.VISIBLE
        }
        // The info item stays at 0 and the payment item at 1, which observePaymentType relies on.
        rvAdapter.update(providePaymentInfoItems(data))
    }

    /**
     * Addresses the payment row by position and sends a payload string, letting the row restyle
     * its selection instead of binding again.
     */
    override fun observePaymentType(paymentType: PaymentType) = when (paymentType) {
        PaymentType.Cash -> rvAdapter.getItem(1).notifyChanged("CASH_SELECTED")
        PaymentType.CreditCard -> rvAdapter.getItem(1).notifyChanged("CARD_SELECTED")
    }

    /**
     * Loading shows one loader row built with the brand color; event kinds other than the four
     * listed are ignored.
     */
    override fun observeEvents(event: EventCheckOutEvent) {
        when (event) {
            is EventCheckOutEvent.Processing -> setProcessingState()
            is EventCheckOutEvent.Success -> setSuccessState()
            is EventCheckOutEvent.Error -> showErrorAndReturn(event.message)
            is EventCheckOutEvent.Loading -> rvAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            else -> Unit
        }
    }

    /**
     * Returns from processing to the payment screen: the button reappears, the rows are rebuilt
     * from the view model's current data, and a snackbar with white text on the brand color shows
     * the message resource.
     */
    private fun showErrorAndReturn(message: Int) {
        binding.fab.visibility = View.VISIBLE
        // With no data yet the rebuild is skipped, so the list keeps the processing row.
        vm.data.value?.let { rvAdapter.updateAsync(providePaymentInfoItems(it)) }
        // Reattaches the observers that the processing state detached.
        setObservers()
        showColorizedSnackBar(getString(message), vm.brandColor, Color.WHITE, 0)
    }

    private fun setProcessingState() {
        // The single status row has no position 1, so the payment-type observer stays detached.
        removeObservers()
        rvAdapter.updateAsync(
            listOf(SubstanceCheckoutStatusItem(R.drawable.ic_violet_events_checkout_progress, R.string.your_payment_is_processing))
        )
        // With the button gone, no second checkOut can start from this screen while the payment
        // runs.
        binding.fab.visibility = View.GONE
    }

    /**
     * The status row replaces every other row, and the button is reused to leave; setting a new
     * listener means it no longer calls checkOut.
     */
    private fun setSuccessState() {
        rvAdapter.updateAsync(
            listOf(SubstanceCheckoutStatusItem(R.drawable.ic_substance_events_attended, R.string.done))
        )
        binding.fab.run {
            setText(R.string.go_to_homepage)
            visibility = View.VISIBLE
            setOnClickListener {
                // The finished checkout leaves the back stack before the list opens.
                popBackStack()
                navigate(SubstanceEventsListFragment.newInstance())
            }
        }
    }

    /**
     * The payment row gets the view model's methods as callbacks, its availability flags, and two
     * button backgrounds: a gradient outline for the selected choice and a solid gradient for the
     * other.
     */
    private fun providePaymentInfoItems(data: FullEventResponse): List<BindableItem<out ViewBinding>> = listOf(
        SubstanceEventInfoItem(provideEventInfoText(data)),
        SubstanceCheckoutPaymentItem(
            onPaymentProviderSelected = vm::selectPaymentProvider,
            priceText = providePriceText(data),
            isCashAvailable = vm.cashAvailable,
            isCardAvailable = vm.cardAvailable,
            buttonSelected = provideGradientStrokeBackground(vm.brandGradient, 4.getDp(), 2.getDp()),
            buttonUnselected = provideGradientBackground(vm.brandGradient, 4.getDp()),
            checkBoxSelected = vm.brandColor,
            onPaymentTypeSelected = vm::selectPaymentType,
            isStripeAvailable = vm.stripeAvailable,
            isPayPalAvailable = vm.payPalAvailable
        )
    )

    /**
     * A "price" label line, then the amount at 20sp in the brand color, formatted by a string
     * resource from the view model's currency symbol and data.price.
     */
    private fun providePriceText(data: FullEventResponse): SpannedString = buildSpannedString {
        appendLine(getString(R.string.price))
        inSpans(AbsoluteSizeSpan(20.getSp())) {
            color(vm.brandColor) {
                append(getString(R.string.price_formatted_to_two_decimals_left, vm.provideCurrencySymbol(), data.price))
            }
        }
    }

    /**
     * Each heading is followed by its value: the name, online or the address, and one line per
     * day.
     */
    private fun provideEventInfoText(data: FullEventResponse): SpannedString = buildSpannedString {
        // Headings are 14sp in the secondary Substance text color; the values under them keep the
        // text view's own style.
        val headingColor = ContextCompat.getColor(requireContext(), R.color.text_color_secondary_substance)
        inSpans(AbsoluteSizeSpan(14.getSp())) { color(headingColor) { appendLine(getString(R.string.event_name)) } }
        appendLine(data.name)
        // A blank line closes each heading-value pair.
        appendLine()
        inSpans(AbsoluteSizeSpan(14.getSp())) { color(headingColor) { appendLine(getString(R.string.event_type)) } }
        appendLine(
            when (data.eventType) {
                EventType.Online -> getString(R.string.online)
                // An offline event with no location, or with no address on it, gets an empty line.
                EventType.Offline -> data.location?.address.orEmpty()
            }
        )
        appendLine()
        inSpans(AbsoluteSizeSpan(14.getSp())) { color(headingColor) { appendLine(getString(R.string.date_amp_time)) } }
        // With an empty day list, the date heading has no lines under it.
        data.days.forEach {
            appendLine("${dateFormat.format(it.date)}, ${timeFormat.format(it.startTime)} - ${timeFormat.format(it.endTime)}")
        }
    }

    companion object {
        /**
         * Putting the id in the arguments means it survives the fragment being recreated, where a
         * constructor parameter would be lost.
         */
        fun newInstance(eventId: Int) = SubstanceEventCheckOutFragment().apply {
            arguments = bundleOf(EVENT_ID to eventId)
        }
    }
}
