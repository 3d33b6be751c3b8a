/*
 * Decides whether a shop schedule is open right now. It shifts the current GMT time by an hour
 * offset, picks that weekday's first work time, and rebuilds that work time's start and end on the
 * shifted date before comparing.
 */
package com.ralvevex.barbershop.model.tool

import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.model.about.shopschedule.ShopSchedule
import java.util.Calendar

fun ShopSchedule.isOpenNow(offsetInHours: Int): Boolean {
    val calendar = Calendar.getInstance(Configuration.GMT_TIME_ZONE)
    calendar.add(Calendar.HOUR_OF_DAY, offsetInHours)
    // Calendar numbers Sunday as 1, so subtracting one maps Sunday to 0 through Saturday to 6
    // before comparing with each schedule's dayOfWeek.
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
    val dailySchedule = dailySchedules.firstOrNull {dayOfWeek == it.dayOfWeek }
    // Only the first work time of the day is checked, and a missing day or an empty list yields
    // closed.
    val workTime = dailySchedule?.workTimes?.firstOrNull()

    return if (workTime != null) {
        val startCalendar = getStartCalendar(workTime.start, calendar)
        val endCalendar = getEndCalendar(workTime.end, calendar, startCalendar)
        // Both comparisons are strict, so the exact start or end moment counts as closed.
        calendar.before(endCalendar) && calendar.after(startCalendar)
    } else {
        false
    }
}

private fun getStartCalendar(startTime: Long, now: Calendar): Calendar {
    val calendar = Calendar.getInstance(Configuration.GMT_TIME_ZONE)
    calendar.timeInMillis = startTime
    setDateNow(calendar, now)
    return calendar
}

private fun getEndCalendar(endTime: Long, now: Calendar, startCalendar: Calendar): Calendar {
    val calendar = Calendar.getInstance(Configuration.GMT_TIME_ZONE)
    calendar.timeInMillis = endTime
    setDateNow(calendar, now)
    // Only hours are compared. A start of 22:00 and an end of 02:00 give 2 < 22, so the end moves
    // to the next day, while equal hours keep the same day.
    val startTimeOfDay = startCalendar.get(Calendar.HOUR_OF_DAY)
    val endTimeOfDay = calendar.get(Calendar.HOUR_OF_DAY)
    // moving it on next day if end time of day is less than start
    if (endTimeOfDay < startTimeOfDay) {
        calendar.add(Calendar.DATE, 1)
    }
    return calendar
}

private fun setDateNow(destination: Calendar, now: Calendar) {
    val dayOfMonth = now.get(Calendar.DAY_OF_MONTH)
    val month = now.get(Calendar.MONTH)
    val year = now.get(Calendar.YEAR)
    // The three-argument set changes only year, month and day, so the hour, minute and second
    // taken from the stored millis remain.
    destination.set(year, month, dayOfMonth)
}
