/*
 * Shared base for rows in the nested additional-services list: it keeps the root view and menu
 * controller and offers price and duration formatters that each subclass calls from its own bind.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice

abstract class BaseAdditionalServiceViewHolder(
        protected val root: View,
        protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    protected fun getFormattedPrice(prices: MutableList<Price>): String {
        // Reads the controller's currency on every call rather than caching it.
        return getBookingServiceFormattedPrice(menuController.currency, prices)
    }

    protected fun getFormattedDuration(duration: Int): String = getBookingServiceDuration(root.context, duration)

    /**
     * isSelected tells the row whether to draw itself as chosen; each subclass shows that
     * differently.
     */
    abstract fun bind(additionalService: AdditionalService, isSelected: Boolean)
}
