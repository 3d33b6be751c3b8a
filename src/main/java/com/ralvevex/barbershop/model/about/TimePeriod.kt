/*
 * Holds one session's start and end as Long values, read from the JSON keys startTime and endTime.
 */
package com.ralvevex.barbershop.model.about

import com.google.gson.annotations.SerializedName

data class TimePeriod(@SerializedName("startTime")
                      val start: Long = 0,
                      @SerializedName("endTime")
                      val end: Long = 0)
