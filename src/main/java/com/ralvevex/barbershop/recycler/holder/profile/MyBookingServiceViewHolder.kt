/*
 * Shows one booked service in a list row. The four text views are looked up once when the holder
 * is built, and bindModel, which RecyclerView may call many times as the holder is reused,
 * overwrites all of them from an AppointmentService.
 */
package com.ralvevex.barbershop.recycler.holder.profile

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.history.appointment.AppointmentService
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.getBookingConfirmServiceTime
import com.ralvevex.barbershop.util.getWeekDate

class MyBookingServiceViewHolder
constructor(
    root: View
  ) : RecyclerView.ViewHolder(root) {

  private val serviceNameWithDuration = root.findViewById<TextView>(R.id.service_name_with_duration)
  private val servicePrice = root.findViewById<TextView>(R.id.service_price)
  private val serviceTimeDay = root.findViewById<TextView>(R.id.service_time_day)
  private val serviceTimeHour = root.findViewById<TextView>(R.id.service_time_hour)

  fun bindModel(model: AppointmentService) {
    // The minutes suffix comes from a string resource so it follows the device locale; it is
    // joined with no space, so a 30-minute "Cut" shows "Cut, 30" plus the suffix.
    val min = serviceNameWithDuration.resources.getString(R.string.MIN)
    serviceNameWithDuration.text = model.name + ", " + model.duration + min
    // formatPrice is infix on the currency, with the numeric value as its argument.
    servicePrice.text = model.price.currency formatPrice model.price.value
    serviceTimeDay.text = model.startDate.getWeekDate()
    // The hour text needs both start and end, so it shows a range, not a single time.
    serviceTimeHour.text = getBookingConfirmServiceTime(model.startDate, model.endDate)
  }
}
