/*
 * Appointment row variant with no separate time view. It writes getDotDate of the appointment date
 * into the shared date view, then passes the status view, the model and itself as listener to the
 * Substance decline setup.
 */
package com.ralvevex.barbershop.recycler.holder.history.appointment

import android.view.View

import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.recycler.util.AppointmentDeclineHelper
import com.ralvevex.barbershop.util.getDotDate

class SubstanceMyAppointmentListViewHolder(root: View) : BaseMyAppointmentListViewHolder(root) {

    override fun initContent(model: AppointmentResponse, position: Int) {
        super.initContent(model, position)
        dateTv.text = model.date.getDotDate()
        AppointmentDeclineHelper.initDeclineButtonSubstance(appointmentBtn, model, this)
    }

}
