/*
 * Groupie row holding the clear and apply buttons of the substance event filter. Two click
 * callbacks and two background drawables come in through the constructor, and bind() attaches them
 * to btnClear and btnApply each time the row is shown. The init block tags the row with an inset
 * type in Groupie's extras map.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter.items.substance

import android.graphics.drawable.Drawable
import android.view.View

import com.ralvevex.barbershop.INSET_SUBSTANCE_FILTER_BUTTONS
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventFilterButtonsBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEventFilterButtonsItem(
    private val onClearClick: () -> Unit,
    private val onApplyClick: () -> Unit,
    private val clearBackground: Drawable,
    private val applyBackground: Drawable,
) : BindableItem<ItemSubstanceEventFilterButtonsBinding>() {

    init {
        // Any reader of INSET_TYPE_KEY in this item's extras gets INSET_SUBSTANCE_FILTER_BUTTONS
        // for this row.
        extras[INSET_TYPE_KEY] = INSET_SUBSTANCE_FILTER_BUTTONS
    }

    /**
     * Listeners and backgrounds are set on every bind, so a recycled holder always calls this
     * item's callbacks.
     */
    override fun bind(viewBinding: ItemSubstanceEventFilterButtonsBinding, position: Int) {
        with(viewBinding.btnClear) {
            setOnClickListener { onClearClick.invoke() }
            background = clearBackground
        }
        with(viewBinding.btnApply) {
            setOnClickListener { onApplyClick.invoke() }
            background = applyBackground
        }
    }

    override fun getLayout() = R.layout.item_substance_event_filter_buttons

    override fun initializeViewBinding(view: View) = ItemSubstanceEventFilterButtonsBinding.bind(view)
}
