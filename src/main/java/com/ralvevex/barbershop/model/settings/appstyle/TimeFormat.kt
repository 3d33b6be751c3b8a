/*
 * Pairs each clock style with a Joda formatter, chosen by JSON code "0" or "1", and prints partial
 * times through it.
 */
package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

import org.joda.time.ReadablePartial
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

enum class TimeFormat(val formatter: DateTimeFormatter) {
    /**
     * Twelve-hour clock with a marker, so 14:05 prints as 02:05 PM.
     */
    @SerializedName("0") STANDARD(DateTimeFormat.forPattern("hh:mm a")),
    @SerializedName("1") MILITARY(DateTimeFormat.forPattern("HH:mm"));

    fun format(time: ReadablePartial): String = formatter.print(time)
}
