/*
 * Shows the user's appointments with holders made by the main template, filled page by page
 * through updateAppointments. declineAppointment marks one row as canceled in place and redraws
 * only that row. A tap passes the appointment's client id to the navigation controller.
 */
package com.ralvevex.barbershop.recycler.adapter.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.recycler.holder.history.appointment.BaseMyAppointmentListViewHolder

/**
 * Rows come from the main template; a tap on a row opens that appointment's details.
 */
class MyAppointmentListAdapter(private val menuController: MenuController) :
    RecyclerView.Adapter<BaseMyAppointmentListViewHolder>() {

    private val appointments = ArrayList<AppointmentResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMyAppointmentListViewHolder =
        menuController.mainTemplate.createMyAppointmentListAdapterViewHolder(parent, menuController)

    /**
     * The listener captures this row's appointment, so it is set again on each bind to follow
     * holder reuse.
     */
    override fun onBindViewHolder(holder: BaseMyAppointmentListViewHolder, position: Int) {
        val appointment = appointments[position]
        holder.bind(appointment, position)
        holder.itemView.setOnClickListener {
            menuController.navigationController.goAppointmentInfo(appointment.appointmentClientId)
        }
    }

    override fun getItemCount(): Int = appointments.size

    /**
     * A first page or a refresh replaces the list; a later page is appended.
     */
    fun updateAppointments(items: List<AppointmentResponse>, isPagination: Boolean) {
        // Clearing before adding means a non-paged call with an empty list empties the screen.
        if (!isPagination) appointments.clear()
        appointments.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Works by position, so the caller must pass the row's current index.
     */
    fun declineAppointment(position: Int) {
        // An out-of-range index is ignored instead of throwing; for example, position 5 in a
        // 3-item list does nothing.
        val appointment = appointments.getOrNull(position) ?: return
        // The object is changed in place, so the list keeps it and the rebind shows the canceled
        // status.
        appointment.bookingStatus = AppointmentResponse.BookingStatus.CANCELED
        notifyItemChanged(position)
    }
}
