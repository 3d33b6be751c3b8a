/*
 * A selectable color option row for the filter list. bind fills the card with option.value run
 * through parseColor and shows selection as a stroke and raised elevation. setChecked, isChecked
 * and toggle all read or write the one selected flag, whose setter calls notifyChanged so the row
 * is rebound.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopFilterColorBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.parseColor
import com.xwray.groupie.viewbinding.BindableItem

class ColorItem(override val option: Option) : BindableItem<ItemFashionShopFilterColorBinding>(), OptionItem {

    var selected: Boolean = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun bind(viewBinding: ItemFashionShopFilterColorBinding, position: Int) {
        viewBinding.root.run {
            setCardBackgroundColor(option.value.parseColor())
            // When selected, the stroke is getDp(3.5f) truncated to Int and the elevation is
            // getDp(4f). Otherwise both are 0, which also clears a highlight left on a recycled
            // view.
            strokeWidth = if (selected) getDp(3.5f).toInt() else 0
            cardElevation = if (selected) getDp(4f) else 0f
        }
    }

    override fun getLayout(): Int = R.layout.item_fashion_shop_filter_color

    override fun initializeViewBinding(view: View): ItemFashionShopFilterColorBinding {
        return ItemFashionShopFilterColorBinding.bind(view)
    }

    override fun setChecked(checked: Boolean) {
        selected = checked
    }

    override fun isChecked(): Boolean {
        return selected
    }

    override fun toggle() {
        selected = !selected
    }
}
