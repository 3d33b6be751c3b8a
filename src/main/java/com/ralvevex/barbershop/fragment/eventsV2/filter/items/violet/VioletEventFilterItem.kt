/*
 * Groupie row for one violet filter group: a title plus two checkboxes, each given a label, a
 * checked state and a callback through the constructor. createViewHolder() wires the callbacks
 * when a holder is made. bind() assigns each state and then replaces the callbacks for the row it
 * shows, so the steps inside bind() run in the order clear, assign, attach. Both checkboxes are
 * tinted by a list built from brandColor.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter.items.violet

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventFilterBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletEventFilterItem(
    private val title: String,
    private val firstGroupieCallback: (isChecked: Boolean) -> Unit,
    private val firstText: String,
    private val firstChecked: Boolean,
    private val secondGroupieCallback: (isChecked: Boolean) -> Unit,
    private val secondText: String,
    private val secondChecked: Boolean,
    private val brandColor: Int,
) : BindableItem<ItemVioletEventFilterBinding>() {

    override fun bind(viewBinding: ItemVioletEventFilterBinding, position: Int) = with(viewBinding) {
        tvTitle.text = title
        with(cbFirst) {
            // The listener is cleared while the state is assigned, then set to this row's
            // firstGroupieCallback.
            setOnCheckedChangeListener(null)
            isChecked = this@VioletEventFilterItem.firstChecked
            setOnCheckedChangeListener { _, checked -> this@VioletEventFilterItem.firstGroupieCallback.invoke(checked) }
            // Text and tint are set after the listener is attached. Neither changes the checked
            // state, so neither fires the callback.
            text = this@VioletEventFilterItem.firstText
            buttonTintList = provideButtonTintList()
        }
        with(cbSecond) {
            setOnCheckedChangeListener(null)
            isChecked = this@VioletEventFilterItem.secondChecked
            setOnCheckedChangeListener { _, checked -> this@VioletEventFilterItem.secondGroupieCallback.invoke(checked) }
            text = this@VioletEventFilterItem.secondText
            buttonTintList = provideButtonTintList()
        }
    }

    /**
     * Maps the unchecked state (the negated state_checked attribute) to black and the checked
     * state to brandColor. ColorStateList picks the color of the first state set that matches, so
     * an unchecked box is drawn black and a checked one in brandColor.
     */
    private fun provideButtonTintList(): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked), //not checked state
            intArrayOf(android.R.attr.state_checked),  //checked state
        )
        // The colors are matched by index to the state sets above, so the two arrays must stay the
        // same length and in the same order.
        val colors = intArrayOf(
            Color.BLACK,
            brandColor
        )
        return ColorStateList(states, colors)
    }

    /**
     * Listeners are set once per holder through the binding the holder wraps, and bind()
     * replaces them with the bound row's callbacks.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletEventFilterBinding> {
        // Unlike the substance row, the holder here wraps this same binding rather than one made
        // by super.createViewHolder.
        with(initializeViewBinding(itemView)) {
            cbFirst.setOnCheckedChangeListener { _, isChecked -> firstGroupieCallback.invoke(isChecked) }
            cbSecond.setOnCheckedChangeListener { _, isChecked -> secondGroupieCallback.invoke(isChecked) }
            return GroupieViewHolder(this)
        }
    }

    override fun getLayout() = R.layout.item_violet_event_filter

    override fun initializeViewBinding(view: View) = ItemVioletEventFilterBinding.bind(view)
}
