/*
 * Shows the filter header with a close button whose click calls onCloseClick. The item tags its
 * extras with INSET_PUMPKIN_FILTER_HEADER, so PumpkinFilterDecorator adds 16dp above it and on
 * both sides.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter.items.pumpkin

import android.view.View
import com.ralvevex.barbershop.INSET_PUMPKIN_FILTER_HEADER
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinFilterHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class PumpkinFilterHeaderItem(
    private val onCloseClick: () -> Unit
) : BindableItem<ItemPumpkinFilterHeaderBinding>() {
    
    init {
        extras[INSET_TYPE_KEY] = INSET_PUMPKIN_FILTER_HEADER
    }
    
    override fun getLayout(): Int {
        return R.layout.item_pumpkin_filter_header
    }
    
    override fun initializeViewBinding(view: View): ItemPumpkinFilterHeaderBinding {
        return ItemPumpkinFilterHeaderBinding.bind(view)
    }
    
    /**
     * Empty because nothing in the layout depends on item data; the close listener is attached
     * when the holder is created.
     */
    override fun bind(viewBinding: ItemPumpkinFilterHeaderBinding, position: Int) {
    
    }
    
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemPumpkinFilterHeaderBinding> {
        val viewHolder = GroupieViewHolder(initializeViewBinding(itemView))
        with(viewHolder.binding) {
            btnClose.setOnClickListener { onCloseClick.invoke() }
        }
        return viewHolder
    }
}
