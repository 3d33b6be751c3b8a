/*
 * Base list row for one appointment. bind records the appointment and its adapter position, shows
 * the client id, and then lets a subclass fill the date and status views through initContent. A
 * click then broadcasts the stored appointment and position so that a receiver can decline it.
 */
package com.ralvevex.barbershop.recycler.holder.history.appointment

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey

abstract class BaseMyAppointmentListViewHolder(root: View) : RecyclerView.ViewHolder(root), View.OnClickListener {

    protected val dateTv: TextView = root.findViewById(R.id.booking_date_tv)
    protected val appointmentBtn: TextView = root.findViewById(R.id.appointment_status)
    private val bookingIdTv: TextView = root.findViewById(R.id.booking_id_tv)

    /**
     * initContent sets this field. bind must run before onClick, or reading this lateinit field
     * throws.
     */
    private lateinit var appointment: AppointmentResponse
    private var appointmentPosition = 0

    fun bind(model: AppointmentResponse, position: Int) {
        initContent(model, position)
    }

    /**
     * Both subclasses call super first, so the appointment and position are stored before they
     * fill their own views.
     */
    protected open fun initContent(model: AppointmentResponse, position: Int) {
        appointment = model
        appointmentPosition = position
        bookingIdTv.text = model.appointmentClientId.toString()
    }

    // Broadcasts a request to decline the bound appointment
    override fun onClick(v: View) {
        val context = itemView.rootView.context
        val appointmentCanceledIntent = Intent("com.ralvevex.qrpreview.EVENT_DECLINE_APPOINTMENT")
        appointmentCanceledIntent.putExtra(IntentExtraKey.APPOINTMENT_KEY.name, appointment)
        appointmentCanceledIntent.putExtra(IntentExtraKey.APPOINTMENT_POSITION_KEY.name, appointmentPosition)
        context.sendBroadcast(appointmentCanceledIntent)
    }
}
