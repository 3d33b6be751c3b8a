/*
 * Groupie row for one substance filter category: a title and two checkboxes, each with its own
 * label, initial state and change callback, plus one shared tint list and a row background.
 * createViewHolder() attaches the callbacks when Groupie builds a holder. bind() then sets text,
 * tint and state, and re-attaches the callbacks, so a recycled holder reports to the row it
 * currently shows. The init block marks the row for inset handling with
 * INSET_SUBSTANCE_FILTER_CHECKBOX.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter.items.substance

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View

import com.ralvevex.barbershop.INSET_SUBSTANCE_FILTER_CHECKBOX
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventFilterBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceEventFilterItem(
    private val category: String,
    private val firstCheckBoxStateListener: (isChecked: Boolean) -> Unit,
    private val firstCheckBoxLabel: String,
    private val firstCheckBoxState: Boolean,
    private val secondCheckBoxStateListener: (isChecked: Boolean) -> Unit,
    private val secondCheckBoxLabel: String,
    private val secondCheckBoxState: Boolean,
    private val checkBoxColors: ColorStateList,
    private val backgroundDrawable: Drawable,
) : BindableItem<ItemSubstanceEventFilterBinding>() {

    init {
        // Stored in Groupie's extras map, so it travels with this item wherever the adapter
        // exposes it.
        extras[INSET_TYPE_KEY] = INSET_SUBSTANCE_FILTER_CHECKBOX
    }

    /**
     * The checked state comes only from the constructor, so a box the user toggled shows the new
     * state after rebinding only if the caller builds the item again with that state.
     */
    override fun bind(viewBinding: ItemSubstanceEventFilterBinding, position: Int) {
        with(viewBinding) {
            tvTitle.text = category
            root.background = backgroundDrawable
            with(cbFirst) {
                text = firstCheckBoxLabel
                buttonTintList = checkBoxColors
                // The listener is detached while the state is set, so this assignment does not
                // report to any row, then attached for this row.
                setOnCheckedChangeListener(null)
                isChecked = firstCheckBoxState
                setOnCheckedChangeListener { _, isChecked -> firstCheckBoxStateListener.invoke(isChecked) }
            }
            with(cbSecond) {
                text = secondCheckBoxLabel
                buttonTintList = checkBoxColors
                // Same order as cbFirst: clear, assign, attach. For example, binding
                // secondCheckBoxState true onto a holder whose box was unchecked fires no callback
                // at all.
                setOnCheckedChangeListener(null)
                isChecked = secondCheckBoxState
                setOnCheckedChangeListener { _, isChecked -> secondCheckBoxStateListener.invoke(isChecked) }
            }
        }
    }

    /**
     * Listeners are attached to the views once per holder, before the base class builds it. bind()
     * then updates text, tint and state, and re-attaches the listeners for the row it shows.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceEventFilterBinding> {
        // ViewBinding.bind creates a new binding object, separate from the one
        // super.createViewHolder builds. Both wrap the same itemView, so these listeners land on
        // the same checkbox views.
        with(initializeViewBinding(itemView)) {
            cbFirst.setOnCheckedChangeListener { _, isChecked -> firstCheckBoxStateListener.invoke(isChecked) }
            cbSecond.setOnCheckedChangeListener { _, isChecked -> secondCheckBoxStateListener.invoke(isChecked) }
        }
        return super.createViewHolder(itemView)
    }

    override fun getLayout() = R.layout.item_substance_event_filter

    override fun initializeViewBinding(view: View) = ItemSubstanceEventFilterBinding.bind(view)
}
