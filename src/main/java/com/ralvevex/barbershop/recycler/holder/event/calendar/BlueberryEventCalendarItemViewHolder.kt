/*
 * Calendar event row that, after the base binding, sets the selected shape's visibility from
 * whether this is the first row and colors the default shape with the menu controller's brand
 * color.
 */
package com.ralvevex.barbershop.recycler.holder.event.calendar

import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.visibleIf

class BlueberryEventCalendarItemViewHolder(itemView: View, 
                                           private val menuController: MenuController) 
    : BaseEventCalendarItemViewHolder(itemView) {

    private val selectedShape = itemView.findViewById<ImageView>(R.id.selected_shape)
    private val defaultShape = itemView.findViewById<ImageView>(R.id.default_shape)
    
    override fun bind(event: Event) {
        super.bind(event)
        // adapterPosition is read at bind time, so only the row at position 0 passes true; the row
        // at position 1 passes false.
        selectedShape.visibleIf(adapterPosition == 0)
        defaultShape.colorizeBackgroundShape(menuController.brandColor)
    }
}
