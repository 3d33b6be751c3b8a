/*
 * Binds a color option: besides the base holder's checked, enabled and click handling, it tints
 * the button image with the color named by the option's value.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

class ColorViewHolder(root: View,
                      backGroundColorStateList: ColorStateList,
                      onClick: (Option) -> Unit) : ItemViewHolder(root, backGroundColorStateList, onClick) {

    private val imageView: ImageView = root.findViewById(R.id.button)

    override fun bind(optionModel: Option,
                      optionState: OptionsTable.OptionState) {
        super.bind(optionModel, optionState)

        // A single entry whose state spec is just 0 matches every state, so the tint is the same
        // whether the button is checked, pressed or disabled; parseColor turns a value such as
        // "#FF0000" into red and throws IllegalArgumentException on text it cannot parse.
        val colorStateList = ColorStateList(
                arrayOf(intArrayOf(0)),
                intArrayOf(Color.parseColor(optionModel.value))
        )

        imageView.imageTintList = colorStateList
    }
}
