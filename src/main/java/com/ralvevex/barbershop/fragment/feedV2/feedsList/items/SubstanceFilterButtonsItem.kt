/*
 * Groupie row with clear and apply buttons that pass taps to required callbacks. createViewHolder
 * binds the view and attaches both listeners once per holder, while bind only applies the brand
 * color: clear gets an outline and apply gets a fill. Any two instances are equal in both identity
 * and content, so a replacement instance is never rebound.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.content.res.ColorStateList
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFilterButtonsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceFilterButtonsItem(
    private val onClearClicked: () -> Unit,
    private val onApplyClicked: () -> Unit,
    private val brandColor: Int
) : BindableItem<ItemSubstanceFilterButtonsBinding>() {
    override fun getLayout() = R.layout.item_substance_filter_buttons

    override fun initializeViewBinding(view: View) = ItemSubstanceFilterButtonsBinding.bind(view)

    override fun bind(viewBinding: ItemSubstanceFilterButtonsBinding, position: Int) {
        // One ColorStateList is shared by the ripple, the stroke and the fill of apply, while the
        // text color takes the raw int.
        val buttonsColor = ColorStateList.valueOf(brandColor)
        viewBinding.btnClear.apply {
            rippleColor = buttonsColor
            strokeColor = buttonsColor
            setTextColor(brandColor)
        }
        viewBinding.btnApply.backgroundTintList = buttonsColor
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceFilterButtonsBinding> {
        val viewBinding = initializeViewBinding(itemView)
        // These listeners are set only when the holder is created, so a holder that later binds
        // another instance keeps calling the callbacks captured here.
        viewBinding.btnClear.setOnClickListener { onClearClicked.invoke() }
        viewBinding.btnApply.setOnClickListener { onApplyClicked.invoke() }
        return GroupieViewHolder(viewBinding)
    }

    override fun isSameAs(other: Item<*>) =
        other is SubstanceFilterButtonsItem

    override fun hasSameContentAs(other: Item<*>) =
        other is SubstanceFilterButtonsItem
}
