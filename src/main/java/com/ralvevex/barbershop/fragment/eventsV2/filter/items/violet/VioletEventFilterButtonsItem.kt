/*
 * Groupie row with the clear and apply buttons of the violet event filter. createViewHolder()
 * attaches the two click callbacks once, when a holder is built for this row. bind() only paints
 * both buttons with brandColor, a packed color int.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter.items.violet

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventFilterButtonsBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletEventFilterButtonsItem(
    private val onClearClick: () -> Unit,
    private val onApplyClick: () -> Unit,
    private val brandColor: Int,
) : BindableItem<ItemVioletEventFilterButtonsBinding>() {

    /**
     * No listeners are set here, so clicks go to the callbacks captured when the holder was
     * created.
     */
    override fun bind(viewBinding: ItemVioletEventFilterButtonsBinding, position: Int) = with(viewBinding) {
        with(btnClear) {
            setBackgroundColor(brandColor)
        }
        with(btnApply) {
            setBackgroundColor(brandColor)
        }
    }

    /**
     * Returns a holder around the binding built here instead of calling super, so the holder keeps
     * the binding that carries these click listeners.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletEventFilterButtonsBinding> {
        with(initializeViewBinding(itemView)) {
            btnClear.setOnClickListener { onClearClick.invoke() }
            btnApply.setOnClickListener { onApplyClick.invoke() }
            return GroupieViewHolder(this)
        }
    }

    override fun getLayout() = R.layout.item_violet_event_filter_buttons

    override fun initializeViewBinding(view: View) = ItemVioletEventFilterButtonsBinding.bind(view)

}
