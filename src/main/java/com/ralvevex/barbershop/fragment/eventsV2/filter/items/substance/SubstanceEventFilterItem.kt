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
    private val title: String,
    private val onFirstChecked: (isChecked: Boolean) -> Unit,
    private val firstButtonText: String,
    private val isFirstChecked: Boolean,
    private val onSecondChecked: (isChecked: Boolean) -> Unit,
    private val secondButtonText: String,
    private val isSecondChecked: Boolean,
    private val buttonColorStateList: ColorStateList,
    private val bgDrawable: Drawable,
) : BindableItem<ItemSubstanceEventFilterBinding>() {

    init {
        extras["insetType"] = 36
    }

    override fun bind(viewBinding: ItemSubstanceEventFilterBinding, position: Int) {
        with(viewBinding) {
            tvTitle.text = title
            root.background = bgDrawable
            with(cbFirst) {
                text = firstButtonText
                buttonTintList = buttonColorStateList
                // The listener from createViewHolder is already attached, so if this assignment
                // flips the box, onFirstChecked is called.
                isChecked = isFirstChecked
            }
            with(cbSecond) {
                text = secondButtonText
                buttonTintList = buttonColorStateList
                isChecked = isSecondChecked
            }
        }
    }

    /**
     * Listeners are attached to the views once per holder, before the base class builds it. bind()
     * then only updates text, tint and state.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceEventFilterBinding> {
        with(initializeViewBinding(itemView)) {
            cbFirst.setOnCheckedChangeListener { _, isChecked -> onFirstChecked.invoke(isChecked) }
            cbSecond.setOnCheckedChangeListener { _, isChecked -> onSecondChecked.invoke(isChecked) }
        }
        return super.createViewHolder(itemView)
    }

    override fun getLayout() = R.layout.item_substance_event_filter

    override fun initializeViewBinding(view: View) = ItemSubstanceEventFilterBinding.bind(view)
}
