/*
 * Binds one delivery provider row in a RecyclerView, showing the provider name and its shipping
 * price formatted for the given currency. Subclasses show selection state by overriding the two
 * hooks, which are empty here.
 */
package com.ralvevex.barbershop.recycler.holder.shop.finalize

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.model.settings.deliveryprovider.shippingPrice
import com.ralvevex.barbershop.util.formatPrice

open class BaseDeliveryProviderViewHolder(rootView: View) :
    RecyclerView.ViewHolder(rootView) {

    protected val deliveryNameTv: TextView = itemView.findViewById(R.id.delivery_name)
    private val deliveryPriceTv: TextView = itemView.findViewById(R.id.deliveryPriceTv)
    private var deliveryProvider: DeliveryProvider? = null

    fun bind(provider: DeliveryProvider, currency: Currency, isSelected: Boolean) {
        with (itemView) {
            // Exactly one hook runs on each bind, so a recycled holder gets its selection look
            // reset from the current state.
            if (isSelected) {
                selectItem()
            } else {
                unSelectItem()
            }
            this@BaseDeliveryProviderViewHolder.deliveryProvider = provider
            deliveryNameTv.text = provider.name
            // The shipping price is looked up by currency id, so it follows the passed currency.
            deliveryPriceTv.text = formatPrice(currency, provider.shippingPrice(currency.id))
        }
    }

    protected open fun selectItem() {}

    protected open fun unSelectItem() {}
}
