/*
 * Builds display strings from Joda-Time values with fixed patterns, builds a timestamped voice
 * file path, and converts between epoch milliseconds, Date and minute or hour counts. Formatters
 * that take milliseconds make a DateTime from a "now" instance and replace its millis, so the
 * output uses that instance's zone: UTC in getFullDateTime and the default zone in the others.
 * Month and weekday names follow Locale.getDefault() where it is passed, and Joda's default locale
 * otherwise.
 */
package com.ralvevex.barbershop.util

import android.text.format.DateUtils

import com.ralvevex.barbershop.Configuration

import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormatterBuilder

/**
 * Date/time formats
 */
private const val DEFAULT_TIME_FORMAT = "HH:mm"
private const val DEFAULT_DAY_MONTH_FORMAT = "dd/MM"
private const val SPACE_DAY_MONTH_FORMAT = "dd MMM"
private const val MONTH_DAY_FORMAT = "MMM dd"
private const val AM_PM_TIME_FORMAT = "hh:mm a"
private const val DEFAULT_DATE_FORMAT = "dd/MM/yyyy"
private const val DOT_DATE_FORMAT = "dd.MM.yyyy"
private const val SPACE_DATE_FORMAT = "dd MMM YYYY"
private const val FULL_DATE_TIME_FORMAT = "dd/MMM/yyyy HH:mm:ss"
private const val FULL_SPACE_DATE_TIME_FORMAT = "dd MMM yyyy, HH:mm"
private const val WEEK_DATE_FORMAT = "EEEE dd.MM"
private const val TIME_WEEK_FORMAT = "HH:mm, EEE"
private const val DOT_TIME_FORMAT = "HH.mm"
private const val DOT_DAY_MONTH_FORMAT = "dd.MM"

/**
 * All six %1$t conversions read the same argument: day, abbreviated month name, four-digit year,
 * then 24-hour hour, minute and second.
 */
private const val AUDIO_FILE_NAME = "VOICE_%1\$td%1\$tb%1\$tY_%1\$tH%1\$tM%1\$tS.mp4"

private const val SECOND_MS = 1000
private const val MINUTE_MS = 60 * SECOND_MS
/**
 * 60 × 60 × 1000 = 3,600,000 ms.
 */
private const val HOUR_MS = 60 * MINUTE_MS

/**
 * Fields are copied one by one, and the chronology is taken from the time, not from the date.
 */
fun getLocalDateTime(date: LocalDate, time: LocalTime): LocalDateTime {
    return LocalDateTime(date.year, date.monthOfYear, date.dayOfMonth,
                         time.hourOfDay, time.minuteOfHour, time.secondOfMinute,
                         time.millisOfSecond, time.chronology)
}

fun getAudioTimeFileName(): String {
    val t = Calendar.getInstance(Configuration.DEFAULT_TIME_ZONE)
    // The default locale decides the language of the %tb month abbreviation.
    val fileName = String.format(Locale.getDefault(), AUDIO_FILE_NAME, t)
    return Configuration.PROJECT_VOICE_DIR + fileName
}

/**
 * Formats the instant as dd/MM/yyyy in the default zone and parses it back, which drops the time
 * of day; toDate then gives the start of that day.
 */
fun getDate(time: Long): Date {
    val localDate = LocalDateTime.now()
            .toDateTime()
            .withMillis(time)
            .toString(DEFAULT_DATE_FORMAT)
    val formatter = DateTimeFormatterBuilder().appendPattern(DEFAULT_DATE_FORMAT).toFormatter()
    return LocalDate.parse(localDate, formatter).toDate()
}

/**
 * Int arithmetic: 5.min_ms is 300,000, and counts above 35,791 minutes overflow Int.
 */
val Int.min_ms: Int
    get() = MINUTE_MS * this

fun msToHours(timeMs: Long): Long {
    // Integer division truncates, so 5,399,999 ms gives 1, not 1.5.
    return timeMs / HOUR_MS
}

fun getRelativeTime(timeMillis: Long): String {
    // A minimum resolution of a day makes the result use whole days ("Today", "Yesterday", "3 days
    // ago") instead of minutes or hours.
    return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
}

fun getFullDateTime(timeMillis: Long): String {
    // Rendered in UTC, unlike the other millisecond formatters, which use the default zone.
    return LocalDateTime.now(DateTimeZone.UTC).toDateTime().withMillis(timeMillis).toString(FULL_DATE_TIME_FORMAT, Locale.getDefault())
}

fun getFullSpaceDateTime(timeMillis: Long): String {
    return LocalDateTime.now().toDateTime().withMillis(timeMillis).toString(FULL_SPACE_DATE_TIME_FORMAT, Locale.getDefault())
}

fun getDefaultTime(timeMillis: Long): String {
    return LocalDateTime.now().toDateTime().withMillis(timeMillis).toString(DEFAULT_TIME_FORMAT, Locale.getDefault())
}

fun getDefaultDateWithDefaultLocale(date: LocalDateTime): String {
    return date.toString(DEFAULT_DATE_FORMAT, Locale.getDefault())
}

fun getDefaultDate(date: LocalDateTime): String {
    return date.toString(DEFAULT_DATE_FORMAT)
}

fun getSpaceDate(localDateTime: LocalDateTime): String {
    return localDateTime.toString(SPACE_DATE_FORMAT)
}

fun getDotDate(date: LocalDateTime): String {
    return date.toString(DOT_DATE_FORMAT)
}

fun getDefaultTime(localTime: LocalTime): String {
    return localTime.toString(DEFAULT_TIME_FORMAT)
}

fun getDotTime(localTime: LocalDateTime): String {
    return localTime.toString(DOT_TIME_FORMAT)
}

fun getAmPmTime(localTime: LocalDateTime): String {
    return localTime.toString(AM_PM_TIME_FORMAT)
}

fun getDefaultDayMonth(localDateTime: LocalDateTime): String {
    return localDateTime.toString(DEFAULT_DAY_MONTH_FORMAT)
}

fun getMonthDay(localDateTime: LocalDateTime): String {
    return localDateTime.toString(MONTH_DAY_FORMAT)
}

fun getSpaceDayMonth(date: LocalDateTime): String {
    return date.toString(SPACE_DAY_MONTH_FORMAT)
}

fun getTimeWeek(date: LocalDateTime): String {
    return date.toString(TIME_WEEK_FORMAT)
}

fun getWeekDate(date: LocalDateTime): String {
    return date.toString(WEEK_DATE_FORMAT)
}

fun getBookingComfirmServiceDate(localDateTime: LocalDateTime): String {
    // Full weekday name in the default locale, then day.month, for example a Friday on the 7th of
    // March gives "Friday 07.03".
    return localDateTime.dayOfWeek().asText + " " + localDateTime.toString(DOT_DAY_MONTH_FORMAT)
}

fun getBookingConfirmServiceTime(startDate: LocalDateTime, endDate: LocalDateTime): String {
    // Start is 24-hour and end is 12-hour with a marker: 14:00 and 15:30 give "14:00 - 03:30 PM".
    return startDate.toString(DEFAULT_TIME_FORMAT) + " - " + endDate.toString(AM_PM_TIME_FORMAT)
}
