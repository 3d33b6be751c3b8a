/*
 * Binds one booking service card in the Blueberry style: a duration and price line, a Next button
 * tinted with the brand colour, and a horizontal list of the service's additional services that
 * opens only for the selected card. Each bind runs the base binding, rebuilds the nested list,
 * animates its container open or closed, fills the text and reattaches the Next listener to the
 * service now shown. Clicks in the nested list and on Next leave through the two constructor
 * callbacks.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.adapter.booking.service.additionalservice.AdditionalServiceAdapter
import com.ralvevex.barbershop.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.extension.android.visibleIf

class BlueberryBookingServiceViewHolder(
        root: View,
        menuController: MenuController,
        private val onAdditionalServiceItemClickListener: (position: Int, isSelectAllClicked: Boolean) -> Unit,
        private val onBookingServiceNextButtonClickListener: (service: BookingService) -> Unit
) : BaseBookingServiceViewHolder(root, menuController){

    /**
     * Target vertical scales for the container animation: 0 collapses it to nothing and 1 restores
     * its full height.
     */
    companion object {
        private const val HIDE_SCALE_VALUE = 0f
        private const val SHOW_SCALE_VALUE = 1f
    }

    private val timePriceView: TextView
    private val additionalServicesContainer: LinearLayout
    private val recyclerAdditionalServices: RecyclerView
    private val nextBtn: Button
    /**
     * Created anew in initRecyclerView on every bind, so fillData must run after it or this
     * lateinit field throws on first access.
     */
    private lateinit var recyclerAdapter: AdditionalServiceAdapter

    init {
        timePriceView = root.findViewById(R.id.booking_service_time_price)
        additionalServicesContainer = root.findViewById(R.id.container_additional_services)
        recyclerAdditionalServices = root.findViewById(R.id.recycler_additional_services)
        nextBtn = root.findViewById(R.id.next_button)
    }

    /**
     * Order matters: super.bind runs before the inherited formatted values are read, and
     * initRecyclerView must precede fillData. The Next listener is replaced on each bind, so it
     * reports the current service and not one from an earlier binding of this recycled holder.
     */
    override fun bind(bookingService: BookingService, isSelected: Boolean) {
        super.bind(bookingService, isSelected)
        initRecyclerView(bookingService)
        initAdditionalServiceContainer(isSelected)
        fillData(bookingService)
        colorizeButtons(menuController.brandColor, nextBtn)
        nextBtn.setOnClickListener {
            onBookingServiceNextButtonClickListener.invoke(bookingService)
        }
    }

    /**
     * Duration comes first, for example "30 min" and "$10" give "30 min/$10".
     */
    private fun getPriceDurationString(): String = "$formattedDuration/$formattedPrice"

    private fun fillData(bookingService: BookingService) {
        // With an empty formatted price only the duration is shown, so the text never ends in a
        // bare slash.
        timePriceView.text = if (formattedPrice.isNotEmpty()) getPriceDurationString() else formattedDuration
        recyclerAdapter.setAdditionalServices(bookingService.additionalServices)
    }

    private fun initRecyclerView(bookingService: BookingService) {
        with(recyclerAdditionalServices) {
            setHasFixedSize(true)
            val context = recyclerAdditionalServices.context
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter on every bind discards any item state held by the previous one.
            recyclerAdapter = AdditionalServiceAdapter(menuController, onAdditionalServiceItemClickListener)

            // The holder is rebound on every selection change; add the spacing only once
            if (itemDecorationCount == 0) {
                addItemDecoration(HorizontalSpaceItemDecoration(context))
            }
            adapter = recyclerAdapter
            recyclerAdapter.setAdditionalServices(bookingService.additionalServices)
        }
    }

    /**
     * The visibility switch runs in the start action, so it happens as the scale animation begins,
     * not when it ends.
     */
    private fun initAdditionalServiceContainer(isSelected: Boolean) {
        additionalServicesContainer.animate()
                .scaleY(if (isSelected) SHOW_SCALE_VALUE else HIDE_SCALE_VALUE)
                .withStartAction {
                    additionalServicesContainer.visibleIf(isSelected)
                }
                .start()
    }
}
