/*
 * Holds one option button in the options list and keeps its look in step with the option's state.
 * On creation it recolors the layers of the button's state-list background with the given color
 * list. Each bind then sets the checked and enabled flags from the OptionState and routes clicks
 * to the onClick callback with the bound option.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist

import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

open class ItemViewHolder(root: View,
                          backgroundColorStateList: ColorStateList,
                          private val onClick: (Option) -> Unit): RecyclerView.ViewHolder(root) {

    private val button: View = root.findViewById(R.id.button)

    /**
     * The button view must implement Checkable, or this cast throws when the holder is built.
     */
    private val checkable: Checkable = button as Checkable

    init {
        applyBackgroundColorToButton(backgroundColorStateList)
    }

    private fun applyBackgroundColorToButton(backgroundColorStateList: ColorStateList) {
        // Requires a StateListDrawable background whose first three children are
        // GradientDrawables; child 0 gets the color as its fill, and children 1 and 2 get it as a
        // 2-pixel stroke.
        val stateListDrawable = button.background as StateListDrawable
        val drawableContainerState = stateListDrawable.constantState as DrawableContainer.DrawableContainerState
        val gradientDrawableChildrenStates = drawableContainerState.children
        val backgroundLayerDrawable = gradientDrawableChildrenStates[0] as GradientDrawable
        val pressedLayerDrawable = gradientDrawableChildrenStates[2] as GradientDrawable
        val selectedLayerDrawable = gradientDrawableChildrenStates[1] as GradientDrawable

        backgroundLayerDrawable.color = backgroundColorStateList
        pressedLayerDrawable.setStroke(2, backgroundColorStateList)
        selectedLayerDrawable.setStroke(2, backgroundColorStateList)
    }

    open fun bind(optionModel: Option,
                  optionState: OptionsTable.OptionState) {

        // Only SELECTED checks the button and only DISABLED disables it, so any other state leaves
        // it enabled and unchecked.
        checkable.isChecked = optionState == OptionsTable.OptionState.SELECTED
        button.isEnabled = (optionState != OptionsTable.OptionState.DISABLED)
        // The listener is replaced on every bind, so a recycled holder reports the option it now
        // shows rather than an earlier one.
        button.setOnClickListener { onClick.invoke(optionModel) }
    }
}
