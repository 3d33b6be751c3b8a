/*
 * Drives the checkout screen for one event: a RecyclerView fed by a GroupieAdapter, plus a
 * floating button whose label and action change with the checkout state. observeData shows an info
 * item and a payment item built from the event response. observeEvents swaps that list for a
 * loader or a status item, and observePaymentType refreshes the payment item by payload. The
 * button starts checkout through vm, is hidden while processing, and after success leads back to
 * the events list. The texts are built from spans so one item can show headings and values at
 * different sizes.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletEventCheckoutBinding
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.decorators.VioletEventCheckoutDecorator
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet.VioletCheckoutPaymentItem
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet.VioletCheckoutStatusItem
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet.VioletEventInfoItem
import com.ralvevex.barbershop.fragment.eventsV2.list.VioletEventsListFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentType
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.getSp
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.setBackgroundTint
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.util.Currency

@AndroidEntryPoint
class VioletEventCheckOutFragment :
    Hilt_VioletEventCheckOutFragment(R.layout.fragment_violet_event_checkout) {

    private val binding: FragmentVioletEventCheckoutBinding by viewBinding(FragmentVioletEventCheckoutBinding::bind)
    /**
     * Attached once by initRecyclerView; every state change replaces its whole item list rather
     * than editing single items.
     */
    private val rvAdapter = GroupieAdapter()

    /**
     * Both patterns format the per-day lines in provideEventInfoText; with an English locale a day
     * gives "Mar 05, 09:00 - 11:30".
     */
    private val dateFormat = DateTimeFormatter.ofPattern("MMM dd")
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * The gradient is drawn top to bottom across the toolbar, while the single color tints the
     * list's overscroll glow and the button.
     */
    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.run {
            toolbar.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient)
            rv.setEdgeEffectColor(color)
            fab.setBackgroundColor(color)
        }
    }

    override fun initializeViews() {
        initRecyclerView()
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            popBackStack()
        }
    }

    /**
     * Each new response resets the button to the confirm action and rebuilds both items, so the
     * list and button follow the latest data.
     */
    override fun observeData(data: FullEventResponse) {
        binding.fab.run {
            setText(R.string.CONFIRM)
            setOnClickListener {
                vm.checkOut()
            }
            visibility = View.VISIBLE
        }
        rvAdapter.update(providePaymentInfoItems(data))
    }

    /**
     * Event types not listed fall through to else and leave the screen unchanged.
     */
    override fun observeEvents(event: EventCheckOutEvent) {
        when(event) {
            is EventCheckOutEvent.Processing -> setProcessingState()
            is EventCheckOutEvent.Success -> setSuccessState()
            is EventCheckOutEvent.Error -> showErrorAndReturn(event.message)
            is EventCheckOutEvent.Loading -> rvAdapter.updateAsync(listOf(
                InitialLoaderItem(vm.brandColor)
            ))
            else -> Unit
        }
    }

    /**
     * Index 1 is the payment item because providePaymentInfoItems puts the info item at 0, so this
     * expects that two-item list to be showing. The string payload lets the item rebind only its
     * selection state.
     */
    override fun observePaymentType(type: PaymentType) = when(type) {
        PaymentType.Cash -> rvAdapter.getItem(1).notifyChanged("CASH_SELECTED")
        PaymentType.CreditCard -> rvAdapter.getItem(1).notifyChanged("CARD_SELECTED")
    }

    /**
     * Restores the screen from before processing: shows the button, rebuilds the items from
     * vm.data, which must be non-null here, and re-registers the observers that setProcessingState
     * removed. It then shows the message in a snackbar in the brand color.
     */
    private fun showErrorAndReturn(message: Int) {
        binding.fab.visibility = View.VISIBLE
        rvAdapter.updateAsync(providePaymentInfoItems(vm.data.value!!))
        setObservers()
        showColorizedSnackBar(getString(message), vm.brandColor, Color.WHITE, 0)
    }

    /**
     * Order matters: observePaymentType reaches the payment item by position 1. The payment item
     * gets vm's selection callbacks and a flag for each payment method's availability.
     */
    private fun providePaymentInfoItems(data: FullEventResponse): List<BindableItem<out ViewBinding>> =
        listOf(
            VioletEventInfoItem(
                provideEventInfoText(data)
            ),
            VioletCheckoutPaymentItem(
                provideTotalPaymentTypeText(data),
                vm::selectPaymentType,
                vm::selectPaymentProvider,
                vm.cashAvailable,
                vm.cardAvailable,
                vm.stripeAvailable,
                vm.payPalAvailable
            )
        )

    /**
     * Observers are removed so data updates during processing don't rebuild the payment list over
     * the status item; showErrorAndReturn sets them again.
     */
    private fun setProcessingState() {
        removeObservers()
        rvAdapter.updateAsync(listOf(
            VioletCheckoutStatusItem(
                R.drawable.ic_violet_events_checkout_progress,
                R.string.your_payment_is_processing)
        ))
        binding.fab.visibility = View.GONE
    }

    private fun setSuccessState() {
        rvAdapter.updateAsync(listOf(
            VioletCheckoutStatusItem(
                R.drawable.ic_violet_events_checkout_success,
                R.string.done)
        ))
        binding.fab.run {
            setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.violet_green))
            setText(R.string.go_to_homepage)
            visibility = View.VISIBLE
            // Pops this screen, then navigates to a new events list.
            setOnClickListener {
                popBackStack()
                navigate(VioletEventsListFragment.newInstance())
            }
        }
    }

    private fun initRecyclerView() {
        binding.rv.run {
            adapter = rvAdapter

            addItemDecoration(
                VioletEventCheckoutDecorator(
                    ContextCompat.getColor(context, R.color.divider_feed_substance_color)
                )
            )
        }
    }

    /**
     * Layout: a leading newline, the total line aligned to the opposite side, a blank line, then
     * the payment method label at 16sp.
     */
    private fun provideTotalPaymentTypeText(event: FullEventResponse): SpannedString =
        SpannedString(SpannableStringBuilder().apply {
            append('\n')
            val start = length
            append(
                getString(
                    R.string.total_currency_price,
                    Currency.getInstance("USD").symbol,
                    event.price
                )
            ).append('\n')

            setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Ending at length - 3 leaves out the trailing newline and the last two characters of
            // the total text. For example, with start 1 and a 10-character total, length is 12, so
            // 22sp covers positions 1 to 8.
            setSpan(
                AbsoluteSizeSpan(getSp(22)), start, length - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            append('\n')

            val paymentMethodStart = length
            append(getString(R.string.PAYMENT_METHOD))
            setSpan(
                AbsoluteSizeSpan(getSp(16)), paymentMethodStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        })

    /**
     * Builds three sections: a heading at 18sp that includes its newline, then the value, then a
     * blank line. The date section adds one line per day and ends with no blank line.
     */
    private fun provideEventInfoText(data: FullEventResponse): SpannedString =
        SpannedString(SpannableStringBuilder().apply {
            val eventNameStart = length
            append(getString(R.string.event_name)).append('\n')
            setSpan(
                AbsoluteSizeSpan(getSp(18)), eventNameStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(data.name)
            append('\n')
            append('\n')

            val eventTypeStart = length
            append(getString(R.string.event_type)).append('\n')
            setSpan(
                AbsoluteSizeSpan(getSp(18)), eventTypeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(when (data.eventType) {
                EventType.Online -> getString(R.string.online)
                // An offline event with a null location or address gets an empty value line.
                EventType.Offline -> data.location?.address.orEmpty()
            }).append('\n')
            append('\n')

            val datesStart = length
            append(getString(R.string.date_amp_time)).append('\n')
            setSpan(
                AbsoluteSizeSpan(getSp(18)), datesStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            data.days.forEach {
                append(
                    "${it.date.format(dateFormat)}, " +
                        "${it.startTime.format(timeFormat)} - ${it.endTime.format(timeFormat)}"
                ).append('\n')
            }
        })

    companion object {
        // The id travels in the fragment arguments under the key "eventId", the only argument this
        // class sets.
        fun newInstance(eventId: Int) = VioletEventCheckOutFragment().apply {
            arguments = bundleOf("eventId" to eventId)
        }
    }
}
