/*
 * Lists delivery providers as single-choice rows, with holders built by the shop template and
 * prices shown in the menu controller's currency. lastSelectedPosition is the only selection
 * state. Each bind compares it with the row's position, and a tap reports the provider to
 * onSelectProviderListener and then moves the selection.
 */
package com.ralvevex.barbershop.recycler.adapter.shop.finalize.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder

class DeliveryProviderRecyclerAdapter(private val menuController: MenuController,
                                      private val onSelectProviderListener: (deliveryProvider: DeliveryProvider) -> Unit)
    : RecyclerView.Adapter<BaseDeliveryProviderViewHolder>() {

    /**
     * Starts at 0, so the first provider shows as selected before any tap, and addAll does not
     * reset it.
     */
    private var lastSelectedPosition = 0
    private val deliveryProviders = ArrayList<DeliveryProvider>()

//    EVENTS

    override fun onBindViewHolder(holder: BaseDeliveryProviderViewHolder, position: Int) {
        holder.bind(deliveryProviders[position], menuController.currency, lastSelectedPosition == position)
        holder.itemView.setOnClickListener { onItemClicked(position) }
    }

//    LIFECYCLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeliveryProviderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return menuController.shopTemplate.getDeliveryProviderViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int = deliveryProviders.size

    /**
     * A null list is ignored and the current rows stay; a non-null list replaces them.
     */
    fun addAll(providers: ArrayList<DeliveryProvider>?) {
        providers?.let {
            deliveryProviders.run {
                clear()
                addAll(it)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Example: with row 0 selected, tapping row 2 queues rebinds for rows 2 and 0, fires the
     * listener with provider 2, and then sets lastSelectedPosition to 2. The rebinds run on a
     * later layout pass, after that assignment, so row 0 draws as unselected and row 2 as
     * selected.
     */
    private fun onItemClicked(position: Int) {
        selectItem(position)
        onSelectProviderListener(deliveryProviders[position])
        lastSelectedPosition = position
    }

    private fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
    }
}
