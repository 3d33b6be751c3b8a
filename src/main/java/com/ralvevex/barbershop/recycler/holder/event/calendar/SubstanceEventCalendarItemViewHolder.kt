/*
 * Calendar event row that, after the base binding, paints the line view with the menu controller's
 * brand gradient running top to bottom.
 */
package com.ralvevex.barbershop.recycler.holder.event.calendar

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.util.extension.android.colorizeGradientView

class SubstanceEventCalendarItemViewHolder(itemView: View, 
                                           private val menuController: MenuController) 
    : BaseEventCalendarItemViewHolder(itemView) {

    private val line = itemView.findViewById<View>(R.id.line)
    
    override fun bind(event: Event) {
        super.bind(event)
        // The gradient is read from the controller on each bind, so each row uses the gradient
        // current at that moment.
        line.colorizeGradientView(menuController.brandGradient, GradientDrawable.Orientation.TOP_BOTTOM)
    }
}
