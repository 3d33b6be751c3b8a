/*
 * Substance payment row: a selected button takes its stroke background and text colour from the
 * menu's brand gradient, while an unselected one returns to a fixed border drawable and colour
 * resource.
 */
package com.ralvevex.barbershop.recycler.holder.payment

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg

class SubstancePaymentTypeViewHolder(itemView: View, menuController: MenuController)
        : BasePaymentTypeViewHolder(itemView, menuController) {

    override fun selectItem() {
        val gradient = menuController.brandGradient
        paymentTypeBtn.apply {
            background = substanceButtonStrokeBg(resources, gradient)
            // Text uses the gradient's first colour, so colors() must return at least one entry.
            setTextColor(gradient.colors()[0])
        }
    }

    override fun unSelectItem() {
        paymentTypeBtn.apply {
            setBackgroundResource(R.drawable.border_item_default_substance)
            setTextColor(ContextCompat.getColor(context, R.color.substance_text_item_selected))
        }
    }
}
