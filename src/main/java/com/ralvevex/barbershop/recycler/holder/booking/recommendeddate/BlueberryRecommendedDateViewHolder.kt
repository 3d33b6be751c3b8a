/*
 * Holder for a recommended-date chip. It shows the date through getDefaultDayMonth and tints the
 * selection marker's background with the brand color. The marker is shown only when the item is
 * selected, and the date text switches between white when selected and blue-grey otherwise.
 */
package com.ralvevex.barbershop.recycler.holder.booking.recommendeddate

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.util.getDefaultDayMonth
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class BlueberryRecommendedDateViewHolder(private val root: View,
                                         private val menuController: MenuController)
    : RecyclerView.ViewHolder(root) {

    private val date: TextView by view(R.id.date)
    private val selectedView: ImageView by view(R.id.selected_view)

    fun bind(recommendedDate: RecommendedDate, isSelected: Boolean) {
        selectedView.visibleIf(isSelected)
        date.text = getDefaultDayMonth(recommendedDate.date)
        // Tinted on every bind, even while the marker is hidden, so it already carries the current
        // brand color when it is shown.
        selectedView.colorizeBackgroundShape(menuController.brandColor)
        // Both branches set a color because the holder is reused between selected and unselected
        // items.
        if (isSelected) {
            date.setTextColor(Color.WHITE)
        } else {
            date.setTextColor(ContextCompat.getColor(root.context, R.color.text_blue_grey_700))
        }
    }

}
