/*
 * The same selectable color option logic as ColorItem, drawn with the
 * item_fashion_shop_color_options layout. The card background comes from parseColor on
 * option.value, and selection shows as stroke and elevation. The selected flag backs setChecked,
 * isChecked and toggle, and each change calls notifyChanged so Groupie rebinds the row.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopColorOptionsBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.parseColor
import com.xwray.groupie.viewbinding.BindableItem

class ColorItemSmall(override val option: Option) : BindableItem<ItemFashionShopColorOptionsBinding>(), OptionItem {
    var selected: Boolean = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun bind(viewBinding: ItemFashionShopColorOptionsBinding, position: Int) {
        viewBinding.root.run {
            setCardBackgroundColor(option.value.parseColor())
            // Both branches write stroke and elevation, so a recycled view never keeps another
            // item's highlight.
            strokeWidth = if (selected) getDp(3.5f).toInt() else 0
            cardElevation = if (selected) getDp(4f) else 0f
        }
    }

    override fun getLayout(): Int = R.layout.item_fashion_shop_color_options

    override fun initializeViewBinding(view: View): ItemFashionShopColorOptionsBinding {
        return ItemFashionShopColorOptionsBinding.bind(view)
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
