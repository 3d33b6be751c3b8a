/*
 * Holds one weekday's work sessions; the JSON key sessions maps to workTimes, and a missing
 * dayOfWeek becomes 0.
 */
package com.ralvevex.barbershop.model.about

import com.google.gson.annotations.SerializedName

data class DailySchedule(@SerializedName("dayOfWeek")
                         val dayOfWeek: Int = 0,
                         @SerializedName("sessions")
                         val workTimes: List<TimePeriod> = ArrayList())
