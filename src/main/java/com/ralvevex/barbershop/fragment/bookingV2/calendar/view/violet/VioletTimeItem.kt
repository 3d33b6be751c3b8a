/*
 * Shows one bookable time as a Groupie row in one of three states. Free rows read as bookable, the
 * selected row shows a checked indicator, and reserved rows show a reserved label and take no
 * clicks. Changing state asks the adapter to rebind, which reapplies both the visuals and the
 * click handling.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingTimeVioletBinding
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import org.joda.time.LocalTime

class VioletTimeItem(val bookingTime: LocalTime) : BindableItem<ItemBookingTimeVioletBinding>() {

    companion object {

        /**
         * A twelve-hour clock with a day-period marker: 14:30 is shown as "02:30 PM", with the
         * marker text taken from the default locale.
         */
        private const val TIME_FORMAT = "hh:mm a"

    }

    enum class State {
        SELECTED,
        RESERVED,
        FREE
    }

    /**
     * Routes through the state setter, so an item can be built directly in any of the three
     * states.
     */
    constructor(time: LocalTime, state: State) : this(time) {
        this.state = state
    }

    var state = State.FREE
        set(value) {
            notifyChanged()
            field = value
        }

    override fun initializeViewBinding(view: View): ItemBookingTimeVioletBinding {
        return ItemBookingTimeVioletBinding.bind(view)
    }

    /**
     * Groupie calls this overload on every bind, and it picks the click listener before
     * delegating. The choice is made at bind time, so a row that becomes reserved loses its click
     * handler on its next rebind.
     */
    override fun bind(
        viewHolder: GroupieViewHolder<ItemBookingTimeVioletBinding>,
        position: Int,
        payloads: MutableList<Any>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        // Reserved slots are not clickable
        if (state == State.RESERVED) {
            // Passing null leaves the row with no click listener, while long clicks still reach
            // the caller's handler.
            super.bind(viewHolder, position, payloads, null, onItemLongClickListener)
        } else {
            super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        }
    }

    override fun bind(viewBinding: ItemBookingTimeVioletBinding, position: Int) {
        viewBinding.time.text = bookingTime.toString(TIME_FORMAT)
        when (state) {
            State.SELECTED -> {
                // Selected rows clear the label because the indicator icon marks them. Each branch
                // sets all three views, so a recycled row keeps nothing from its previous state.
                viewBinding.labelBook.text = ""
                viewBinding.selectorView.setImageDrawable(ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_payment_method_selected_violet))
                viewBinding.selectedOverlay.background = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.background_booking_time_violet_selected)
            }
            State.RESERVED -> {
                viewBinding.selectorView.setImageDrawable(ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_payment_method_unselected_violet))
                viewBinding.labelBook.setText(R.string.reserved)
                viewBinding.selectedOverlay.background = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.background_booking_time_violet_resrved)
            }
            State.FREE -> {
                viewBinding.selectorView.setImageDrawable(ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_payment_method_unselected_violet))
                viewBinding.labelBook.setText(R.string.BOOK)
                viewBinding.selectedOverlay.background = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.background_booking_time_violet_unselected)
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_booking_time_violet

}
