/*
 * One day of an event as start time, end time and date, read by Gson from the same-named JSON keys
 * and parcelable.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullDay(
    @SerializedName("startTime")
    val startTime: LocalTime,
    @SerializedName("endTime")
    val endTime: LocalTime,
    @SerializedName("date")
    val date: LocalDateTime,
) : Parcelable
