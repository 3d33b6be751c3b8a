/*
 * A selectable option tile for a Groupie list that shows the option's value and marks selection
 * with a card stroke and raised elevation. setChecked, toggle and isChecked all go through the
 * selected property, whose setter asks Groupie to rebind the item.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopTextOptionBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.viewbinding.BindableItem

class TextItemSmall(override val option: Option) : BindableItem<ItemFashionShopTextOptionBinding>(), OptionItem {
    var selected = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun setChecked(checked: Boolean) {
        selected = checked
    }

    override fun isChecked(): Boolean {
        return selected
    }

    override fun getLayout() = R.layout.item_fashion_shop_text_option

    override fun initializeViewBinding(view: View) = ItemFashionShopTextOptionBinding.bind(view)

    override fun bind(viewBinding: ItemFashionShopTextOptionBinding, position: Int) {
        viewBinding.tv.text = option.value
        viewBinding.root.apply {
            // Selected tiles get a 3.5dp stroke and 4dp elevation, converted with getDp;
            // unselected tiles drop both to zero.
            strokeWidth = if (selected) getDp(3.5f).toInt() else 0
            cardElevation = if (selected) getDp(4f) else 0f
        }
    }

    override fun toggle() {
        selected = !selected
    }
}
