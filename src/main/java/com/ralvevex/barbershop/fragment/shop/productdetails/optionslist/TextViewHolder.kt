/*
 * Renders a text option row. The shared binding comes from ItemViewHolder, and this class adds the
 * option's value as the button label. The text colors are applied once, when the holder is
 * created, so each bind only changes the label.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

class TextViewHolder(root: View, backgroundColors: ColorStateList, textColors: ColorStateList, onClick: (Option) -> Unit) :
        ItemViewHolder(root, backgroundColors, onClick) {

    private val button : TextView = root.findViewById<TextView>(R.id.button).apply {
        setTextColor(textColors)
    }

    override fun bind(optionModel: Option, optionState: OptionsTable.OptionState) {
        super.bind(optionModel, optionState)

        // The label is set after super.bind, which receives the same option and state.
        button.text = optionModel.value
    }

}
