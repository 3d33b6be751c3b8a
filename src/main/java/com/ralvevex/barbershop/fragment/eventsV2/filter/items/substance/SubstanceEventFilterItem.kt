package com.ralvevex.barbershop.fragment.eventsV2.filter.items.substance

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventFilterBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * One filter row: a title and two checkboxes. The caller gives the initial checked states, and the
 * two callbacks report changes.
 */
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
        extras["insetType"] = 36
    }

    override fun bind(viewBinding: ItemSubstanceEventFilterBinding, position: Int) {
        with(viewBinding) {
            tvTitle.text = category
            root.background = backgroundDrawable
            with(cbFirst) {
                text = firstCheckBoxLabel
                buttonTintList = checkBoxColors
                // The listener from createViewHolder is already attached, so if this assignment
                // flips the box, firstCheckBoxStateListener is called.
                isChecked = firstCheckBoxState
            }
            with(cbSecond) {
                text = secondCheckBoxLabel
                buttonTintList = checkBoxColors
                isChecked = secondCheckBoxState
            }
        }
    }

    /**
     * Listeners are attached to the views once per holder, before the base class builds it. bind()
     * then only updates text, tint and state.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceEventFilterBinding> {
        with(initializeViewBinding(itemView)) {
            cbFirst.setOnCheckedChangeListener { _, isChecked -> firstCheckBoxStateListener.invoke(isChecked) }
            cbSecond.setOnCheckedChangeListener { _, isChecked -> secondCheckBoxStateListener.invoke(isChecked) }
        }
        return super.createViewHolder(itemView)
    }

    override fun getLayout() = R.layout.item_substance_event_filter

    override fun initializeViewBinding(view: View) = ItemSubstanceEventFilterBinding.bind(view)
}
