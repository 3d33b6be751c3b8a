/*
 * Appointment row variant that also has a time view. It writes getSpaceDayMonth of the appointment
 * date into the shared date view and getTimeWeek into its own time view. It then passes the status
 * view, the model and itself, as a View.OnClickListener, to
 * AppointmentDeclineHelper.initDeclineButtonBlueberry.
 */
package com.ralvevex.barbershop.recycler.holder.history.appointment

import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.recycler.util.AppointmentDeclineHelper
import com.ralvevex.barbershop.util.getSpaceDayMonth
import com.ralvevex.barbershop.util.getTimeWeek

class BlueberryMyAppointmentListViewHolder(root: View) : BaseMyAppointmentListViewHolder(root) {

    private val appointmentTime: TextView = root.findViewById(R.id.booking_time_tv)

    override fun initContent(model: AppointmentResponse, position: Int) {
        super.initContent(model, position)
        dateTv.text = model.date.getSpaceDayMonth()
        appointmentTime.text = model.date.getTimeWeek()
        AppointmentDeclineHelper.initDeclineButtonBlueberry(appointmentBtn, model, this)
    }
}
