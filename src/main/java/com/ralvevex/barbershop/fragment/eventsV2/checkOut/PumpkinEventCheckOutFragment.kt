/*
 * Shows checkout for one pumpkin event as a Groupie-backed RecyclerView whose whole item list is
 * replaced at each step of the checkout. Event data given to observeData becomes an info item and
 * a payment item, and the payment item holds view-model callbacks for choosing a payment type and
 * provider and for checking out. Loading, processing and success events swap that list for a
 * loader, an animated status or a success status. An error re-registers observers and shows a
 * snackbar. A chosen payment type reaches the payment item as a change payload at adapter position
 * 1.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut

import android.text.SpannedString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentPumpkinEventCheckoutBinding
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.pumpkin.PumpkinCheckoutPaymentItem
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.pumpkin.PumpkinCheckoutStatusItem
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.pumpkin.PumpkinEventInfoItem
import com.ralvevex.barbershop.fragment.eventsV2.list.PumpkinEventsListFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentType
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.provideGradientBackground
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getSp
import com.ralvevex.barbershop.util.size
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class PumpkinEventCheckOutFragment : Hilt_PumpkinEventCheckOutFragment(R.layout.fragment_pumpkin_event_checkout) {

    private val binding: FragmentPumpkinEventCheckoutBinding by viewBinding(FragmentPumpkinEventCheckoutBinding::bind)

    /**
     * One adapter instance serves every state, so each updateAsync call diffs the new list against
     * whatever list is currently shown.
     */
    private val rvAdapter: GroupieAdapter = GroupieAdapter()

    /**
     * Patterns use the default locale, so a March 5 date prints as "Mar 05" in English, and a 9:30
     * PM time prints as "21:30" in 24-hour form.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("MMM dd")
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    override fun initializeViews() {
        initToolbar()
        initRecyclerView()

        // The button leaves checkout. It pops this screen first and then opens a new events list
        // instance.
        binding.fab.apply {
            setOnClickListener {
                popBackStack()
                navigate(PumpkinEventsListFragment.newInstance())
            }
            setText(R.string.back_to_events)
        }
    }

    /**
     * The toolbar gradient, the list's overscroll glow and the button all take the brand color, so
     * they match the view model's loader and payment items.
     */
    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.toolbar.background = provideGradientBackground(gradient, 0)
        binding.rv.setEdgeEffectColor(color)
        binding.fab.setBackgroundColor(color)
    }

    private fun initRecyclerView() = with(binding) {
        rv.setHasFixedSize(true)
        rv.adapter = rvAdapter
        rv.addItemDecoration(VerticalDecorator(24.getDp(), 40.getDp(), 24.getDp(), 16.getDp()))
    }

    private fun initToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener { popBackStack() }
    }

    override fun observeData(data: FullEventResponse) {
        // Each new event response rebuilds both items from scratch, and updateAsync works out the
        // differences off the main thread.
        rvAdapter.updateAsync(provideItemsList(data))
    }

    /**
     * The order here is relied on: the payment item must stay second, because observePaymentType
     * notifies position 1.
     */
    private fun provideItemsList(data: FullEventResponse): List<Group> {
        return listOf(
            PumpkinEventInfoItem(provideInfoText(data), providePriceText(data)),
            PumpkinCheckoutPaymentItem(
                vm.brandColor,
                vm::selectPaymentType,
                vm::selectPaymentProvider,
                vm.cashAvailable,
                vm.cardAvailable,
                vm.payPalAvailable,
                vm.stripeAvailable,
                vm::checkOut
            ),
        )
    }

    /**
     * Each of the three sections gets an 18sp black header line followed by plain value lines.
     */
    private fun provideInfoText(data: FullEventResponse): SpannedString = buildSpannedString {

        val black = ContextCompat.getColor(requireContext(), R.color.colorPumpkinTextBlack)

        size(18.getSp()) {
            color(black) {
                appendLine(getString(R.string.event_name))
            }
        }
        appendLine(data.name)
        size(18.getSp()) {
            color(black) {
                appendLine(getString(R.string.event_type))
            }
        }
        // An offline event with no location appends an empty line, so the address row is blank and
        // no error is raised.
        when (data.eventType) {
            EventType.Online -> appendLine(getString(R.string.online))
            EventType.Offline -> appendLine(data.location?.address.orEmpty())
        }
        size(18.getSp()) {
            color(black) {
                appendLine(getString(R.string.date_amp_time))
            }
        }
        // Each event day adds one line. For example, a March 5 day from 09:00 to 17:00 prints "Mar
        // 05, 09:00 - 17:00".
        data.days.forEach {
            appendLine("${dateFormat.format(it.date)}, ${timeFormat.format(it.startTime)} - ${timeFormat.format(it.endTime)}")
        }
    }

    /**
     * The currency symbol and the raw price are passed as arguments to a formatting string
     * resource, which lays out the final text.
     */
    private fun providePriceText(data: FullEventResponse) = buildString {
        append(
            getString(
                R.string.price_formatted_to_two_decimals_left,
                vm.provideCurrencySymbol(),
                data.price
            )
        )
    }

    override fun observeEvents(event: EventCheckOutEvent) {
        // Each state event replaces the whole list. Any other event subtype falls through to the
        // else branch and is ignored.
        when (event) {
            is EventCheckOutEvent.Error -> {
                setObservers()
                // The error carries a string resource id, not ready text, so it is resolved here
                // against the current resources.
                val message = getString(event.message)
                val backColor = ContextCompat.getColor(requireContext(), R.color.colorPumpkinError)
                showColorizedSnackBar(message, backColor, -1, 0)
            }
            is EventCheckOutEvent.Loading -> rvAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            is EventCheckOutEvent.Processing -> setProcessingState()
            is EventCheckOutEvent.Success -> setSuccessState()
            else -> Unit
        }
    }

    private fun setSuccessState() = with(binding) {
        // The button is made visible on success, offering the way back to the events list.
        fab.visibility = View.VISIBLE
        rvAdapter.updateAsync(
            listOf(
                PumpkinCheckoutStatusItem(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_pumpkin_checkout_success
                    ),
                    provideSuccessText()
                )
            )
        )
    }

    /**
     * Builds a default-size "done" line followed by a smaller gray confirmation sentence.
     */
    private fun provideSuccessText(): SpannedString = buildSpannedString {
        appendLine(getString(R.string.done))
        size(12.getSp()) {
            val color = ContextCompat.getColor(requireContext(), R.color.colorPumpkinTextGray)
            color(color) { append(getString(R.string.congrats_your_payment_is_done)) }
        }
    }

    private fun setProcessingState() {
        // create can return null when the resource fails to inflate, and the cast below keeps the
        // nullable type, so the status item may receive no drawable.
        val drawable = AnimatedVectorDrawableCompat
            .create(requireContext(), R.drawable.anim_pumpkin_loader)
        rvAdapter.updateAsync(
            listOf(
                PumpkinCheckoutStatusItem(
                    drawable as AnimatedVectorDrawableCompat?,
                    SpannedString(getString(R.string.your_payment_is_processing))
                )
            )
        )
    }

    // The payment item sits at position 1, right after the event info item
    override fun observePaymentType(type: PaymentType) = when (type) {
        // Passing a payload lets the adapter do a partial rebind of the payment item instead of a
        // full rebind.
        PaymentType.Cash -> rvAdapter.notifyItemChanged(1, "CASH_SELECTED")
        PaymentType.CreditCard -> rvAdapter.notifyItemChanged(1, "CARD_SELECTED")
    }

    companion object {

        /**
         * The event id is stored under the key "eventId", so any code reading these arguments must
         * use that exact key.
         */
        fun newInstance(eventId: Int): PumpkinEventCheckOutFragment {
            return PumpkinEventCheckOutFragment().apply {
                arguments = bundleOf("eventId" to eventId)
            }
        }

    }

}
