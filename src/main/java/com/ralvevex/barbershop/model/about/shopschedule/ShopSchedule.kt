/*
 * Gson-mapped shop schedule: an hour offset plus daily entries, defaulting to 0 and an empty list
 * when omitted from construction.
 */
package com.ralvevex.barbershop.model.about.shopschedule

import com.ralvevex.barbershop.model.about.DailySchedule
import com.google.gson.annotations.SerializedName

data class ShopSchedule(
    @SerializedName("timeOffsetInHours") 
    val timeOffsetInHours: Int = 0,
    @SerializedName("dailySchedules") 
    val dailySchedules: List<DailySchedule> = ArrayList()
)
