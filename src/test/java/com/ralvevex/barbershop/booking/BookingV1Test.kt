package com.ralvevex.barbershop.booking

import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.feed.scrollTo
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BlueberryBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BlueberryBookingConfirmFragment
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.viewWithWord
import com.ralvevex.barbershop.support.waitUntil
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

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
}
