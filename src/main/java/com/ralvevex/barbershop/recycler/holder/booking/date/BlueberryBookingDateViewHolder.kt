/*
 * Date cell with no selection marker. Its day-of-week and day-of-month text take the brand color
 * for the first position or for the selected date, and a fixed blue-grey otherwise.
 */
package com.ralvevex.barbershop.recycler.holder.booking.date

import android.view.View

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

import org.joda.time.LocalDateTime

class BlueberryBookingDateViewHolder(private val root: View,
                                     private val menuController: MenuController)
    : BaseBookingDateViewHolder(root) {

    override fun bind(date: LocalDateTime, isSelected: Boolean) {
        super.bind(date, isSelected)
        dateView.text = date.dayOfMonth.toString()
        // the first date and the selected one are shown in the brand color
        val firstItemSelected = adapterPosition == 0 || isSelected
        // Both branches set a color because a recycled holder keeps its previous text color. For
        // example, position 0 is always branded, even when another date is selected.
        if (firstItemSelected) {
            colorifyViews(menuController.brandColor)
        } else {
            colorifyViews(ContextCompat.getColor(root.context, R.color.text_blue_grey_700))
        }
    }

    private fun colorifyViews(color: Int) {
        dayOfWeekView.setTextColor(color)
        dateView.setTextColor(color)
    }

}
