/*
 * A selectable text option row. bind shows option.value as text and marks selection with a stroke
 * and raised elevation on the card. The selected flag backs setChecked, isChecked and toggle, and
 * its setter calls notifyChanged so the row is rebound.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopFilterTextBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.viewbinding.BindableItem

class TextItem(override val option: Option) : BindableItem<ItemFashionShopFilterTextBinding>(), OptionItem {

    var selected: Boolean = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun bind(viewBinding: ItemFashionShopFilterTextBinding, position: Int) {
        viewBinding.tv.text = option.value

        viewBinding.root.run {
            // When selected, the stroke is getDp(3.5f) truncated to Int and the elevation is
            // getDp(4f). Otherwise both are 0, so reused views lose any old highlight.
            strokeWidth = if (selected) getDp(3.5f).toInt() else 0
            cardElevation = if (selected) getDp(4f) else 0f
        }
    }

    override fun getLayout(): Int = R.layout.item_fashion_shop_filter_text

    override fun initializeViewBinding(view: View): ItemFashionShopFilterTextBinding {
        return ItemFashionShopFilterTextBinding.bind(view)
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
