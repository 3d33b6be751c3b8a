/*
 * Holds booking rules read from JSON through Gson's @SerializedName keys. The calendar slot length
 * is picked from three fixed layouts, and DEFAULT is built from constants.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

import org.joda.time.LocalTime

data class BookingSettings(@SerializedName("bookBefore") val bookBefore: LocalTime,
                           @SerializedName("cancelBefore") val cancelBefore: LocalTime,
                           @SerializedName("calendarLayout") val calendarLayout: CalendarLayout,
                           @SerializedName("availability") val availability: Int,
                           @SerializedName("cancellationPolicy") val cancellationPolicy: String) {

    /**
     * Each layout carries its slot length in minutes, and the JSON values "0", "1" and "2" select
     * the 15, 30 and 60 minute layouts.
     */
    enum class CalendarLayout(val minutes: Int) {

        @SerializedName("0") MIN_15(15),

        @SerializedName("1") MIN_30(30),

        @SerializedName("2") MIN_60(60);

        /**
         * Gives the same length as minutes, expressed as a LocalTime, so 60 minutes becomes
         * LocalTime(1, 0). Because the when is exhaustive, a new layout will not compile until it
         * gets a branch here.
         */
        val time: LocalTime
            get() {
                return when(this) {
                    CalendarLayout.MIN_15 -> LocalTime(0, 15)
                    CalendarLayout.MIN_30 -> LocalTime(0, 30)
                    CalendarLayout.MIN_60 -> LocalTime(1, 0)
                }
            }
    }

    companion object {
        val DEFAULT = BookingSettings(LocalTime(1, 0),
                                      LocalTime(1, 0),
                                      CalendarLayout.MIN_60,
                                      1,
                                      "")
    }
}
