/*
 * Drives the V2 booking screens of the Blueberry (5418), Substance (5419) and Violet (5420)
 * templates through the helpers in BookingTestSupport, which search the views shown in the windows
 * of unfinished activities and poll with waitUntil until a match appears. Each test starts an app,
 * opens Booking from the drawer, then walks services, details, calendar and confirmation, waiting
 * with waitForScreen before touching a screen's ids, since viewWithId would otherwise match a view
 * of the previous screen. Bookings made earlier in a test stay in BackendStandIn's records, and
 * later steps rely on that to see a slot as taken or to read the last appointment.
 */
package com.ralvevex.barbershop.booking

import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BlueberryBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.calendar.SubstanceBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.calendar.VioletDreamsBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance.SubstanceDateItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance.SubstanceTimeItem
import com.xwray.groupie.GroupAdapter
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.SubstanceBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.shop.WebPaymentFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BlueberryBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.VioletDreamsBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.BlueberryBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.SubstanceBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.VioletBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.services.BlueberryBookingServicesFragment
import com.ralvevex.barbershop.fragment.bookingV2.services.SubstanceBookingServicesFragment
import com.ralvevex.barbershop.fragment.bookingV2.services.VioletDreamsBookingServicesFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.navigationButton
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.tapDrawer
import com.ralvevex.barbershop.support.waitUntil
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import standin.backend.start

/**
 * Gives every test here a 400dp by 1600dp screen, so lists and the calendar lay out more rows
 * before any scrolling is needed.
 */
@Config(qualifiers = "w400dp-h1600dp")
class BookingV2Test : AppTest() {

    @Test
    fun drawerBookingListsTheServicesInEachTemplate() {
        // Each pair is a template's app id and the services screen that template opens from the
        // drawer.
        for ((app, screen) in listOf(5418 to BlueberryBookingServicesFragment::class.java, 5419 to SubstanceBookingServicesFragment::class.java,
            5420 to VioletDreamsBookingServicesFragment::class.java)) {
            val menu = startApp(app)
            menu.tapDrawer("Booking")
            menu.waitForScreen(screen)
            viewWithText("Men's haircut")
            viewWithText("Grooming class")
            // Finishing the activity matters: windows() drops the roots of finishing activities,
            // so the next app's lookups cannot match this app's views.
            menu.finish()
        }
    }

    @Test
    fun serviceDetailsShowItsExtras() {
        for ((app, screen) in listOf(5418 to BlueberryBookingServiceDetailsFragment::class.java, 5419 to SubstanceBookingServiceDetailsFragment::class.java,
            5420 to VioletBookingServiceDetailsFragment::class.java)) {
            val menu = startApp(app)
            menu.tapDrawer("Booking")
            clickRow("Men's haircut")
            menu.waitForScreen(screen)
            // The row found by the service name and the row found by the exact price text must be
            // the same view; exact = true stops the price matching inside a longer text such as
            // another row's larger amount.
            assertEquals(rowWithText("Beard trim"), rowWithText(menu.getString(R.string.dollar_price, 10.0), exact = true))
            clickRow("Beard trim")
            viewWithText("Shape and trim.")
            menu.finish()
        }
    }

    @Test
    fun aGroupServiceOfAnHourShowsItsMinutesSlotsAndPriceAndTakesNoMorePeopleThanItHolds() {
        val menu = startApp(5419)
        menu.tapDrawer("Booking")
        clickRow("Grooming class")
        menu.waitForScreen(SubstanceBookingServiceDetailsFragment::class.java)
        viewWithText(menu.getString(R.string.duration_minutes, 60))
        viewWithText(menu.getString(R.string.service_package))
        // The group service holds five people, the limit the count typed below exceeds.
        viewWithText("5 slots")
        viewWithText(menu.getString(R.string.dollar_price, 30.0))

        click(R.id.buttonStartBooking)
        menu.waitForScreen(SubstanceBookingCalendarFragment::class.java)
        val people = viewWithId(R.id.editTextPeopleCount) as EditText
        // The progress bar going away marks the service as loaded; typing before that would check
        // the count before the slots are known.
        waitUntil(what = "the service") { menu.currentFragment()!!.requireView().findViewById<View>(R.id.progressBar).visibility == View.GONE }
        // Six is one more than the five slots, so the field gets the out-of-slots error.
        type(R.id.editTextPeopleCount, "6")
        waitUntil(what = "the capacity error") { people.error == menu.getString(R.string.typed_amount_is_out_of_available_slots) }

        // The toolbar's back arrow must lead back to the details screen, not out of booking.
        menu.currentFragment()!!.requireView().findViewById<Toolbar>(R.id.toolbar).navigationButton().tap()
        menu.waitForScreen(SubstanceBookingServiceDetailsFragment::class.java)
    }

    @Test
    fun anAddressAtTheCustomersPlaceGetsPlaceSuggestions() { // job 74: the beard trim is done at the customer's place
        val menu = startApp(5419)
        menu.tapDrawer("Booking")
        clickRow("Beard trim")
        menu.waitForScreen(SubstanceBookingServiceDetailsFragment::class.java)
        click(R.id.buttonStartBooking)
        menu.waitForScreen(SubstanceBookingCalendarFragment::class.java)
        val address = viewWithId(R.id.editTextLocation) as AutoCompleteTextView
        // Typing starts the suggestion lookup; the poll reads every adapter item each time and
        // passes only when the whole list matches, in this order and with no extra entries.
        address.setText("main")
        waitUntil(what = "the places on Main") {
            address.adapter?.let { a -> (0 until a.count).map { a.getItem(it) } } ==
                listOf("12 Main Street, Springfield, US", "48 Main Street, Shelbyville, US", "5 Main Road, Ogdenville, US")
        }
    }

    /** The calendar cell of [day] at [hour]:00 in the Blueberry grid: a column per day after the time column, 48 half hours each. */
    private fun blueberryCell(day: LocalDate, hour: Int): Int =
        49 * (1 + ChronoUnit.DAYS.between(LocalDate.now(), day).toInt()) + 1 + hour * 2

    /**
     * Taps the grid cell at an adapter position, waiting first for the adapter to hold more than
     * position items, then scrolling it into view so RecyclerView binds a holder for it;
     * findViewHolderForAdapterPosition returns null for unbound positions.
     */
    private fun clickCell(position: Int) {
        val grid = viewWithId(R.id.recyclerViewCalendar) as RecyclerView
        waitUntil(what = "the calendar") { (grid.adapter?.itemCount ?: 0) > position }
        grid.scrollToPosition(position)
        waitUntil(what = "cell $position") { grid.findViewHolderForAdapterPosition(position) != null }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.tap()
    }

    @Test
    fun bookAFreeSlotInCashThenItIsTaken() {
        val menu = startSignedIn(5418)
        menu.tapDrawer("Booking")
        clickRow("Men's haircut")
        click(R.id.buttonBookNow)
        menu.waitForScreen(BlueberryBookingCalendarFragment::class.java)
        // The first day from tomorrow that is not a Sunday.
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        // For tomorrow at 11:00 the cell is 49 * (1 + 1) + 1 + 11 * 2 = 121.
        clickCell(blueberryCell(day, 11))
        click(R.id.buttonContinue)
        menu.waitForScreen(BlueberryBookingConfirmationFragment::class.java)
        click(R.id.buttonConfirm)
        // Confirming with no phone number must set the error on the field rather than book.
        waitUntil(what = "phone error") { (viewWithId(R.id.etPhoneNumber) as EditText).error == menu.getString(R.string.enter_phone_number) }
        type(R.id.etPhoneNumber, "+1 555 0199")
        click(R.id.buttonConfirm)
        // A successful booking returns to the services list, which the second round below starts
        // from.
        menu.waitForScreen(BlueberryBookingServicesFragment::class.java)

        clickRow("Men's haircut")
        click(R.id.buttonBookNow)
        menu.waitForScreen(BlueberryBookingCalendarFragment::class.java)
        // The same cell of the same day is now booked, so Continue must be refused with the
        // invalid-time snackbar.
        clickCell(blueberryCell(day, 11))
        click(R.id.buttonContinue)
        waitForSnackbar(menu.getString(R.string.invalid_booking_time))
        menu.finish()

        val violet = startSignedIn(5420)
        violet.tapDrawer("Booking")
        clickRow("Kids haircut")
        click(R.id.buttonStartBooking)
        violet.waitForScreen(VioletDreamsBookingCalendarFragment::class.java)
        viewWithText("Sara")
        // Sara is picked: a day's times show under her and the one tapped goes to the confirmation.
        val saraDay = saraWorkingDay()
        // When Sara's first working day falls in next month the calendar is turned once before its
        // days are searched.
        if (saraDay.month != LocalDate.now().month) click(R.id.buttonNextMonth)
        // listRowWithText scrolls the list until a row holds a text equal to the day number, so
        // "5" does not match "15".
        listRowWithText(R.id.recyclerViewDate, "${saraDay.dayOfMonth}").tap()
        listRowWithText(R.id.recyclerViewTime, "12:00 PM").tap()
        click(R.id.buttonBook)
        violet.waitForScreen(VioletDreamsBookingConfirmationFragment::class.java)
        // The confirmation shows the date as day.month.year, for example 07.03.2025 for 7 March
        // 2025.
        viewWithText(saraDay.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
        viewWithText("12:00 PM")
        click(R.id.buttonConfirm)
        waitUntil(what = "phone error") { (viewWithId(R.id.etPhoneNumber) as EditText).error == violet.getString(R.string.enter_phone_number) }
        type(R.id.etPhoneNumber, "+1 555 0196")
        click(R.id.buttonConfirm)
        waitForSnackbar(violet.getString(R.string.BOOKING_CONFIRMED))
        violet.waitForScreen(VioletDreamsBookingServicesFragment::class.java)
        val booked = BackendStandIn.records("appointments").last()
        // The last recorded appointment must carry service 202, Sara's staff id 302 first in its
        // staff array, and payment type 1.
        assertEquals(listOf(202, 302, 1), listOf(booked["service"].asInt, booked["staff"].asJsonArray[0].asInt, booked["paymentType"].asInt))
        // start reads the recorded start, which must be noon on the day picked.
        assertEquals(saraDay.atTime(12, 0), start(booked))
    }

    /**
     * Maps the shown row with the time's text back to its adapter position, then reads the Groupie
     * item there so its available flag can be checked; the cast fails if the list's adapter is not
     * a GroupAdapter.
     */
    private fun timeItem(text: String): SubstanceTimeItem {
        val list = viewWithId(R.id.recyclerViewTime) as RecyclerView
        return (list.adapter as GroupAdapter<*>).getItem(list.getChildAdapterPosition(listRowWithText(R.id.recyclerViewTime, text))) as SubstanceTimeItem
    }

    /** The first day after today on which Sara (Kids haircut) works: Tuesday to Saturday. */
    private fun saraWorkingDay() = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }
        .first { it.dayOfWeek in DayOfWeek.TUESDAY..DayOfWeek.SATURDAY }

    @Test
    fun aTakenSlotIsNoLongerOffered() {
        val menu = startSignedIn(5419)
        val day = saraWorkingDay()
        // Dates are searched by their short month and day text, such as "Mar 7".
        val dayText = day.format(DateTimeFormatter.ofPattern("MMM d"))
        // Round 0 books 15:00 on Sara's day; round 1 tries the same slot and must be turned away.
        repeat(2) { round ->
            menu.tapDrawer("Booking")
            clickRow("Kids haircut")
            click(R.id.buttonStartBooking)
            menu.waitForScreen(SubstanceBookingCalendarFragment::class.java)
            if (day.month != LocalDate.now().month) click(R.id.buttonNextMonth)
            listRowWithText(R.id.recyclerViewDate, dayText).tap()
            // The second time, the day's own times (not the first day's, shown until they come) hold 15:00 as taken.
            if (round == 1) waitUntil(what = "15:00 taken") { !timeItem("15:00").available }
            listRowWithText(R.id.recyclerViewTime, "15:00").tap()
            click(R.id.buttonBook)
            // This return leaves the whole test from inside the repeat lambda, which is inline;
            // let { } turns the snackbar view into Unit to match the test's return type.
            if (round == 1) return waitForSnackbar(menu.getString(R.string.invalid_booking_time)).let { }
            menu.waitForScreen(SubstanceBookingConfirmationFragment::class.java)
            type(R.id.etPhoneNumber, "+1 555 0198")
            click(R.id.buttonConfirm)
            // Leaving the confirmation screen is the only sign awaited that round 0's booking went
            // through.
            waitUntil(what = "the booking confirmed") { menu.currentFragment() !is SubstanceBookingConfirmationFragment }
        }
    }

    /** Back from the next month, the Substance calendar offers this month's days from today on, not its past days. */
    @Test
    fun backFromTheNextMonthTheCalendarStartsFromToday() {
        val menu = startSignedIn(5419)
        menu.tapDrawer("Booking")
        clickRow("Kids haircut")
        click(R.id.buttonStartBooking)
        menu.waitForScreen(SubstanceBookingCalendarFragment::class.java)
        val dates = viewWithId(R.id.recyclerViewDate) as RecyclerView
        // Reads the first date item's Joda date, or null while the adapter is still empty, so the
        // polls below keep waiting during a reload.
        fun firstDate() = (dates.adapter as GroupAdapter<*>).takeIf { it.itemCount > 0 }?.let { (it.getItem(0) as SubstanceDateItem).localDate }
        // Joda's LocalDate is used because the date items hold Joda dates.
        val month = org.joda.time.LocalDate.now().monthOfYear
        waitUntil(what = "this month's dates") { firstDate() != null }
        click(R.id.buttonNextMonth)
        // Passes only once the first date is in another month; a null first date counts as not
        // yet.
        waitUntil(what = "next month's dates") { firstDate()?.monthOfYear?.let { it != month } == true }
        click(R.id.buttonPreviousMonth)
        waitUntil(what = "this month's dates again") { firstDate()?.monthOfYear == month }
        // After coming back, the first offered date must be today or later, never earlier this
        // month.
        assertFalse(firstDate()!!.isBefore(org.joda.time.LocalDate.now()))
    }

    @Test
    fun aCardBookingOfAServiceWithADepositAsksTheDepositAndStaysUnpaid() {
        // App 5420's Violet booking asks a guest to log in through its main template's popup.
        val violet = startApp(5420)
        violet.tapDrawer("Booking")
        clickRow("Kids haircut")
        click(R.id.buttonStartBooking)
        violet.waitForScreen(VioletDreamsBookingCalendarFragment::class.java)
        val days = viewWithId(R.id.recyclerViewDate) as RecyclerView
        // The second working day shown, all of whose times are still to come.
        waitUntil(what = "the days") { (days.adapter?.itemCount ?: 0) > 1 }
        days.scrollToPosition(1)
        waitUntil(what = "the second day") { days.findViewHolderForAdapterPosition(1) != null }
        days.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val times = viewWithId(R.id.recyclerViewTime) as RecyclerView
        waitUntil(what = "the times") { times.childCount > 0 }
        times.getChildAt(0).tap()
        click(R.id.buttonBook)
        violet.waitForScreen(VioletDreamsBookingConfirmationFragment::class.java)
        click(R.id.buttonConfirm)
        // The login popup is a child fragment of the confirmation screen, so it is looked for
        // there rather than among the shown views.
        waitUntil(what = "the login popup") { violet.currentFragment()!!.childFragmentManager.fragments.any { it is BaseLoginDialogFragment } }
        violet.finish()

        val menu = startApp(5418)
        menu.tapDrawer("Booking")
        clickRow("Men's haircut")
        click(R.id.buttonBookNow)
        menu.waitForScreen(BlueberryBookingCalendarFragment::class.java)
        // The first weekday from tomorrow, Monday to Friday.
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek in DayOfWeek.MONDAY..DayOfWeek.FRIDAY }
        // For tomorrow at 16:00 the cell is 49 * 2 + 1 + 32 = 131.
        clickCell(blueberryCell(day, 16))
        click(R.id.buttonContinue)
        menu.waitForScreen(BlueberryBookingConfirmationFragment::class.java)
        click(R.id.buttonConfirm)
        waitUntil(what = "the login popup") { menu.currentFragment()!!.childFragmentManager.fragments.any { it is BaseLoginDialogFragment } }
        // Closing the popup and signing in with a freshly registered user must bring back the same
        // confirmation screen.
        click(R.id.close_login_dialog_popup)

        menu.signIn(newUser(5418), "secret1")
        menu.waitForScreen(BlueberryBookingConfirmationFragment::class.java)
        type(R.id.etPhoneNumber, "+1 555 0197")
        click(R.id.chipCreditCard)
        click(R.id.chipPayPal)
        click(R.id.buttonConfirm)
        // Paying the deposit, then confirming, must open the web payment screen rather than finish
        // the booking.
        click(R.id.btnDeposit)
        click(R.id.btnConfirm)
        menu.waitForScreen(WebPaymentFragment::class.java)
        // Robolectric's WebView shadow records the URL it was asked to load, so the page is
        // fetched with OkHttp to read its text.
        val page = shadowOf(viewWithId(R.id.webView) as WebView).lastLoadedUrl
        val shown = OkHttpClient().newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }
        // The page text doubles as the failure message, so a wrong page shows what it said.
        assertTrue(shown, shown.contains("Payment of 5.0 is waiting"))
    }
}
