package com.ralvevex.barbershop.booking

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.feed.scrollTo
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BlueberryBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.SubstanceBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.VioletBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BlueberryBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.confirm.SubstanceBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.confirm.VioletBookingConfirmFragment
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.viewWithWord
import com.ralvevex.barbershop.support.waitUntil
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

@Config(qualifiers = "w400dp-h1600dp")
class BookingV1Test : AppTest() {

    /** "Book now" on a booking post opens the V1 calendar; a free cell and cash confirm the booking. */
    @Test
    fun bookNowOnABookingPostBooksTheServiceInCash() {
        val menu = startSignedIn(5418, "cleo@example.com", "secret4")
        menu.navigationController.getDrawerRunnables(MenuType.MY_ACCOUNT, 0, true).run()
        // The profile section's popup comes up over it first.
        click(R.id.close_btn)
        scrollTo("30 mins/$25.00")
        rowWithText("Cut, wash and style.").viewWithWord("Book now").tap()
        menu.waitForScreen(BlueberryBookingCalendarFragment::class.java)

        val grid = viewWithId(R.id.recycler_calendar) as RecyclerView
        val dates = viewWithId(R.id.recycler_date) as RecyclerView
        waitUntil(what = "the calendar") { (grid.adapter?.itemCount ?: 0) > 0 && (dates.adapter?.itemCount ?: 0) > 0 }
        // A column a day from today; rows every 30 minutes from the staff's earliest start, 09:00, so 12:00 is row 6.
        val day = generateSequence(LocalDate.now().plusDays(5)) { it.plusDays(1) }.first { it.dayOfWeek <= DayOfWeek.FRIDAY }
        val cell = ChronoUnit.DAYS.between(LocalDate.now(), day).toInt() * (grid.adapter!!.itemCount / dates.adapter!!.itemCount) + 6
        grid.scrollToPosition(cell)
        waitUntil(what = "cell $cell") { grid.findViewHolderForAdapterPosition(cell) != null }
        grid.findViewHolderForAdapterPosition(cell)!!.itemView.tap()
        click(R.id.next_button)

        menu.waitForScreen(BlueberryBookingConfirmFragment::class.java)
        viewWithText("30 mins / $25.00")
        click(R.id.confirm_button_booking)
        waitUntil(what = "the booking confirmed") { ShadowToast.getTextOfLatestToast() == menu.getString(R.string.BOOKING_CONFIRMED) }
    }

    /**
     * On the phone's screen, Book now on a booking post opens the Substance V1 calendar in 5419 and the
     * Violet one in 5421: Next wants a slot, the arrows turn the month, then a date with times, a staff
     * member and a time book the service.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun bookNowBooksThroughTheSubstanceAndVioletCalendars() {
        bookThroughTheCalendar(5419, "anna@example.com", "secret1", SubstanceBookingCalendarFragment::class.java, SubstanceBookingConfirmFragment::class.java)
        // The second app starts as a fresh install.
        clearPreferences()
        bookThroughTheCalendar(5421, "owner@foodcorner.example", "admin123", VioletBookingCalendarFragment::class.java, VioletBookingConfirmFragment::class.java) {
            // 5421 prices in euros; BOOK15 opens the discount block with the subtotal, the service's saving and the new total.
            assertEquals("€25.00", (viewWithId(R.id.total_time_price) as TextView).text.toString())
            click(R.id.enter_coupon)
            type(R.id.promocode, "BOOK15")
            click(R.id.confirm_button)
            waitUntil(what = "the discounted total") { (viewWithId(R.id.btnTotalPrice) as TextView).text.toString() == "€21.25" }
            assertEquals("€25.00", (viewWithId(R.id.subtotal_price) as TextView).text.toString())
            listRowWithText(R.id.recycler_discounts, "Men's haircut")
        }
    }

    private fun bookThroughTheCalendar(appId: Int, email: String, password: String, calendar: Class<*>, confirm: Class<*>, onConfirm: () -> Unit = {}) {
        val menu = startSignedIn(appId, email, password)
        menu.navigationController.getDrawerRunnables(MenuType.MY_ACCOUNT, 0, true).run()
        clickText("Feeds")
        scrollTo("Cut, wash and style.")
        rowWithText("Cut, wash and style.").viewWithWord("Book now").tap()
        menu.waitForScreen(calendar)

        val dates = viewWithId(R.id.recycler_date) as RecyclerView
        val times = viewWithId(R.id.recycler_time) as RecyclerView
        val month = viewWithId(R.id.month) as TextView
        fun firstDate() = dates.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.date)?.text.toString()
        waitUntil(what = "the dates") { dates.findViewHolderForAdapterPosition(0) != null }
        click(R.id.next_button)
        assertEquals(menu.getString(R.string.SELECT_DATE), ShadowToast.getTextOfLatestToast())
        val shown = month.text.toString()
        val today = firstDate()
        click(R.id.calendar_arrow_right)
        waitUntil(what = "the next month") { month.text.toString() != shown }
        click(R.id.calendar_arrow_left)
        waitUntil(what = "this month's dates again") { month.text.toString() == shown && firstDate() == today }
        // Today's slots may be over and Luca has Sundays off: the first date that shows times with him is picked.
        var day = -1
        do {
            dates.scrollToPosition(++day)
            waitUntil(what = "date row $day") { dates.findViewHolderForAdapterPosition(day) != null }
            dates.findViewHolderForAdapterPosition(day)!!.itemView.tap()
            listRowWithText(R.id.recycler_staff, "Luca").tap()
        } while (runCatching { waitUntil(3_000, "times") { times.childCount > 0 } }.isFailure)
        times.getChildAt(0).tap()
        click(R.id.next_button)

        menu.waitForScreen(confirm)
        viewWithText("Luca")
        onConfirm()
        click(R.id.confirm_button_booking)
        waitUntil(what = "the booking confirmed") { ShadowToast.getTextOfLatestToast() == menu.getString(R.string.BOOKING_CONFIRMED) }
        val booked = BackendStandIn.records("appointments").last()
        assertEquals(listOf(appId, 201, 301), listOf(booked["app"].asInt, booked["service"].asInt, booked["staff"].asJsonArray[0].asInt))
    }
}
