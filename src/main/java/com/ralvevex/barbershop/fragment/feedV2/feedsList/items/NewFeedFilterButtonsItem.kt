/*
 * Groupie row with an apply and a clear button that pass taps to optional callbacks.
 * createViewHolder binds the view and attaches both listeners once per holder, and bind after that
 * only recolors the buttons from brandColor. For diffing, any two instances count as the same row
 * with the same content, so putting a new instance in place of an old one does not lead to a
 * rebind.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.content.res.ColorStateList
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedButtonsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedFilterButtonsItem(
    private val onApplyClicked: (() -> Unit)? = null,
    private val onClearClicked: (() -> Unit)? = null,
    private val brandColor: Int
) : BindableItem<ItemNewFeedButtonsBinding>() {
    override fun getLayout() = R.layout.item_new_feed_buttons

    override fun bind(viewBinding: ItemNewFeedButtonsBinding, position: Int) {
        viewBinding.apply {
            // Apply is filled with the brand color, while clear stays outlined, with stroke, text
            // and ripple all in that color.
            btnApply.backgroundTintList = ColorStateList.valueOf(brandColor)
            btnClear.apply {
                strokeColor = ColorStateList.valueOf(brandColor)
                setTextColor(ColorStateList.valueOf(brandColor))
                rippleColor = ColorStateList.valueOf(brandColor)
            }
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedButtonsBinding> {
        val viewBinding = initializeViewBinding(itemView)
        // With a null callback the safe call makes a tap do nothing, which is the default for both
        // buttons.
        viewBinding.btnApply.setOnClickListener { onApplyClicked?.invoke() }
        viewBinding.btnClear.setOnClickListener { onClearClicked?.invoke() }
        return GroupieViewHolder(viewBinding)
    }

    override fun isSameAs(other: Item<*>) =
        other is NewFeedFilterButtonsItem

    override fun hasSameContentAs(other: Item<*>) =
        other is NewFeedFilterButtonsItem

    override fun initializeViewBinding(view: View): ItemNewFeedButtonsBinding {
        return ItemNewFeedButtonsBinding.bind(view)
    }
}
