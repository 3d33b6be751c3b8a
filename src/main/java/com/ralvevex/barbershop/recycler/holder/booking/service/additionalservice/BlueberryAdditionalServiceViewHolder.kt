/*
 * Binds a Blueberry additional-service chip: a brand-coloured outline, the service name and a
 * price and duration line. Selection is drawn by filling the chip with the brand colour and
 * turning the text white; unselected chips get a transparent fill and blue-grey text.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke

class BlueberryAdditionalServiceViewHolder(
        root: View,
        menuController: MenuController
) : BaseAdditionalServiceViewHolder(root, menuController){

    private val contentContainer: LinearLayout
    private val serviceName: TextView
    private val serviceTimePrice: TextView

    init {
        contentContainer = root.findViewById(R.id.content_container)
        serviceName = root.findViewById(R.id.service_name)
        serviceTimePrice = root.findViewById(R.id.time_price)
    }

    override fun bind(additionalService: AdditionalService, isSelected: Boolean) {
        // The outline is repainted on every bind, whatever the selection, so a recycled chip
        // carries the current brand colour.
        contentContainer.colorizeBackgroundStroke(menuController.brandColor)
        serviceName.text = additionalService.name
        val formattedDuration = getFormattedDuration(additionalService.duration)
        // An empty price list skips the formatter and yields an empty string, which makes the next
        // line show only the duration, for example "30 min" instead of "$5, 30 min".
        val formattedPrice = if (additionalService.prices.isEmpty()) "" else getFormattedPrice(additionalService.prices)
        serviceTimePrice.text = if (formattedPrice.isNotEmpty()) "$formattedPrice, $formattedDuration" else formattedDuration
        if (isSelected) {
            colorifyViews(menuController.brandColor, Color.WHITE)
        } else {
            colorifyViews(Color.TRANSPARENT, ContextCompat.getColor(root.context, R.color.text_blue_grey_700))
        }
    }

    /**
     * Sets the fill and both text colours together, so a recycled chip never keeps colours from
     * its previous state.
     */
    private fun colorifyViews(backgroundColor: Int, textColor: Int) {
        contentContainer.colorizeBackgroundShape(backgroundColor)
        serviceName.setTextColor(textColor)
        serviceTimePrice.setTextColor(textColor)
    }
}
