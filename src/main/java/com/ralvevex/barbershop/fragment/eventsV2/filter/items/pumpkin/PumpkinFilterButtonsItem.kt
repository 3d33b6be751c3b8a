/*
 * Shows a row with Clear and Apply buttons that call the given callbacks, and tints Apply with the
 * brand color on each bind. The init block tags the item extras with INSET_PUMPKIN_FILTER_BUTTONS.
 * PumpkinFilterDecorator reads that tag to give the row 16dp side, 40dp top and 32dp bottom
 * offsets.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter.items.pumpkin

import android.content.res.ColorStateList
import android.view.View
import com.ralvevex.barbershop.INSET_PUMPKIN_FILTER_BUTTONS
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinFilterButtonsBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class PumpkinFilterButtonsItem(
    private val brandColor: Int,
    private val onClearClick: () -> Unit,
    private val onApplyClick: () -> Unit
) : BindableItem<ItemPumpkinFilterButtonsBinding>() {
    
    init {
        extras[INSET_TYPE_KEY] = INSET_PUMPKIN_FILTER_BUTTONS
    }
    
    override fun getLayout(): Int {
        return R.layout.item_pumpkin_filter_buttons
    }
    
    override fun initializeViewBinding(view: View): ItemPumpkinFilterButtonsBinding {
        return ItemPumpkinFilterButtonsBinding.bind(view)
    }
    
    override fun bind(viewBinding: ItemPumpkinFilterButtonsBinding, position: Int) {
        with(viewBinding) {
            btnApply.backgroundTintList = ColorStateList.valueOf(brandColor)
        }
    }
    
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemPumpkinFilterButtonsBinding> {
        // Listeners are set once per view holder. This binding and the one super builds look up
        // the same views in itemView, so the listeners stay on the buttons the holder shows.
        with(initializeViewBinding(itemView)) {
            btnClear.setOnClickListener { onClearClick.invoke() }
            btnApply.setOnClickListener { onApplyClick.invoke() }
        }
        return super.createViewHolder(itemView)
    }
}
