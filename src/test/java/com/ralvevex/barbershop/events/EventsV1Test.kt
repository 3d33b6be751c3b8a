/*
 * Drives the V1 events screens of two templates end to end: a simulated events push brings the
 * signed-in menu to the month calendar, a tapped day lists its events, and a tapped event opens
 * its details page, where attending is confirmed. Every test first calls startSignedIn and then
 * tapEventsPush, because only the push's intent, handed to the running menu, leads to the calendar
 * screen. clickDay finds the calendar's day cell by reading each cell's date through reflection.
 */
package com.ralvevex.barbershop.events

import android.app.NotificationManager
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.booking.click
import com.ralvevex.barbershop.booking.clickRow
import com.ralvevex.barbershop.booking.find
import com.ralvevex.barbershop.booking.startSignedIn
import com.ralvevex.barbershop.booking.viewWithId
import com.ralvevex.barbershop.booking.viewWithText
import com.ralvevex.barbershop.booking.waitForScreen
import com.ralvevex.barbershop.fragment.events.calendar.BlueberryEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.calendar.SubstanceEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.details.BlueberryEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.details.SubstanceEventDetailsFragment
import com.ralvevex.barbershop.media.startedIntent
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.waitUntil
import com.ralvevex.barbershop.util.getSpaceDate
import java.time.LocalDate
import org.joda.time.LocalDateTime
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Events V1 (jobs 78 and 77) in the Blueberry (5418) and Substance (5419) main templates. */
@Config(qualifiers = "w400dp-h1600dp")
class EventsV1Test : AppTest() {

    /** An events push (type 13), tapped: its intent reaches the running menu, which is single-top. */
    private fun MenuActivity.tapEventsPush() {
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        // The message is handed over on a worker thread, and join blocks until onMessageReceived
        // returns, so the notification it posts is there for the next line to read.
        Thread { service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("type" to "13", "alert" to "New events", "id" to "5")).build()) }
            .apply { start(); join() }
        // last() takes the newest notification, so one left by an earlier push is not the one
        // sent.
        val notification = shadowOf(getSystemService(NotificationManager::class.java)).allNotifications.last()
        notification.contentIntent.send()
        // Sending the PendingIntent only records an activity start; the test waits for the
        // recorded intent aimed at MenuActivity and delivers it to this instance's onNewIntent, so
        // no second menu is created.
        val intent = startedIntent("the menu") { it.component?.className == MenuActivity::class.java.name }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(this, intent)
    }

    /** Taps [date] in the month calendar. */
    private fun clickDay(date: LocalDate) {
        // This CalendarDay.from takes a zero-based month, so java.time's monthValue is lowered by
        // one: March, monthValue 3, becomes 2.
        val day = CalendarDay.from(date.year, date.monthValue - 1, date.dayOfMonth)
        // find keeps waiting until a shown DayView holds that date, so a day the displayed month
        // does not draw ends in a timeout.
        find("day $date") { it.javaClass.simpleName == "DayView" && ReflectionHelpers.callInstanceMethod<CalendarDay>(it, "getDate") == day }.tap()
    }

    @Test
    fun calendarDayListsItsEventsWhichOpenToAttend() {
        // Each entry pairs a template id with its calendar screen and its details screen, and the
        // loop runs the same path for both.
        val screens = listOf(5418 to (BlueberryEventCalendarFragment::class.java to BlueberryEventDetailsFragment::class.java),
            5419 to (SubstanceEventCalendarFragment::class.java to SubstanceEventDetailsFragment::class.java))
        for ((app, pair) in screens) {
            val menu = startSignedIn(app)
            menu.tapEventsPush()
            menu.waitForScreen(pair.first)
            // The day three days ahead is the one whose list holds "Online Q&A", the row opened
            // next.
            clickDay(LocalDate.now().plusDays(3))
            clickRow("Online Q&A")
            menu.waitForScreen(pair.second)
            viewWithText("Ask us anything about hair care.")
            click(R.id.container_attend)
            // The label changes only once attending succeeds, so the test waits for the ATTENDING
            // string instead of checking right after the click.
            waitUntil(what = "attending") { (viewWithId(R.id.attend_text) as TextView).text == menu.getString(R.string.ATTENDING) }
            // Finishing the menu lets the next template start in a new activity.
            menu.finish()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun phoneCalendarReachesTheMonthsLastDay() {
        val menu = startSignedIn(5418)
        menu.tapEventsPush()
        menu.waitForScreen(BlueberryEventCalendarFragment::class.java)
        // lengthOfMonth gives the last day: in a 30-day month this is withDayOfMonth(30).
        val last = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth())
        clickDay(last)
        // The expected text comes from the app's own getSpaceDate at midnight, so the check does
        // not depend on its date pattern.
        val shown = getSpaceDate(LocalDateTime(last.year, last.monthValue, last.dayOfMonth, 0, 0))
        waitUntil(what = "the panel's date $shown") { (viewWithId(R.id.date) as TextView).text == shown }
    }
}
