/*
 * Shows the additional services in a list where each row can be switched on or off. It keeps a
 * parallel list of selection flags, indexed like the services list. View holders come from the
 * menu controller's booking template. A row click flips that row's flag, redraws the row and
 * reports the service id and its new state to the callback. setAdditionalServices replaces the
 * data and clears every flag, while unSelectAll clears only the flags.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.service.additionalservice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.BaseAdditionalServiceViewHolder

class AdditionalServiceAdapter(private val menuController: MenuController,
                               private val onAdditionalServiceItemClickListener: (additionalServiceId: Int, isSelected: Boolean) -> Unit) :
    RecyclerView.Adapter<BaseAdditionalServiceViewHolder>() {

    private val additionalServices = ArrayList<AdditionalService>()
    /**
     * Must stay the same length as additionalServices, because onBindViewHolder indexes both lists
     * by the same position; both setters rebuild it to match.
     */
    private val selectedItems = ArrayList<Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdditionalServiceViewHolder =
        menuController.bookingTemplate.getAdditionalServiceViewHolder(parent, menuController)


    override fun onBindViewHolder(holder: BaseAdditionalServiceViewHolder, position: Int) {
        holder.bind(additionalServices[position], selectedItems[position])
        holder.itemView.setOnClickListener {
            // The flag is flipped before notifyItemChanged, so the rebind shows the new state, and
            // the callback receives the updated value rather than the old one.
            selectedItems[position] = !selectedItems[position]
            notifyItemChanged(position)
            onAdditionalServiceItemClickListener(additionalServices[position].id, selectedItems[position])
        }
    }

    override fun getItemCount(): Int = additionalServices.size

    fun setAdditionalServices(additionalServices: List<AdditionalService>) {
        this.additionalServices.clear()
        this.additionalServices.addAll(additionalServices)
        selectedItems.clear()
        for(additionalService in this.additionalServices) {
            selectedItems.add(false)
        }
        notifyDataSetChanged()
    }

    /**
     * Keeps the current services and resets every flag to false, for example after the booking
     * selection is reset elsewhere.
     */
    fun unSelectAll() {
        selectedItems.clear()
        for(allAdditionalService in additionalServices) {
            selectedItems.add(false)
        }
        notifyDataSetChanged()
    }
}
