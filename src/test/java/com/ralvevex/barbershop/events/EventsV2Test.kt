/*
 * Runs the V2 events flows (list, filter, calendar, event page, attending, checkout and ticket)
 * once for each template that has them. A Variant gathers one template's screen classes and the
 * ids of its action buttons, so one loop body serves all three; where templates differ, the code
 * branches on identity with substance, violet or pumpkin. openEvents is the shared entry to the
 * drawer's Events list, with signedIn used instead of startApp when a flow needs an account. Each
 * loop turn finishes its menu before the next template starts, and the card-payment test ends by
 * starting the app again to read the backend's state afresh.
 */
package com.ralvevex.barbershop.events

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.booking.click
import com.ralvevex.barbershop.booking.clickInRow
import com.ralvevex.barbershop.booking.clickRow
import com.ralvevex.barbershop.booking.isShowing
import com.ralvevex.barbershop.booking.rowWithText
import com.ralvevex.barbershop.booking.shownViews
import com.ralvevex.barbershop.booking.startSignedIn
import com.ralvevex.barbershop.booking.viewWithId
import com.ralvevex.barbershop.booking.viewWithText
import com.ralvevex.barbershop.booking.waitForScreen
import com.ralvevex.barbershop.fragment.eventsV2.calendar.PumpkinEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.calendar.SubstanceEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.calendar.VioletEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.PumpkinEventCheckOutFragment
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.SubstanceEventCheckOutFragment
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.VioletEventCheckOutFragment
import com.ralvevex.barbershop.fragment.eventsV2.filter.PumpkinEventFilterFragment
import com.ralvevex.barbershop.fragment.eventsV2.filter.SubstanceEventFilterFragment
import com.ralvevex.barbershop.fragment.eventsV2.filter.VioletEventFilterFragment
import com.ralvevex.barbershop.fragment.eventsV2.list.PumpkinEventsListFragment
import com.ralvevex.barbershop.fragment.eventsV2.list.SubstanceEventsListFragment
import com.ralvevex.barbershop.fragment.eventsV2.list.VioletEventsListFragment
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.PumpkinEventTicketFragment
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.SubstanceEventTicketFragment
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.VioletEventTicketFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.PumpkinSingleEventFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SubstanceSingleEventFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment
import com.ralvevex.barbershop.fragment.shop.WebPaymentFragment
import com.ralvevex.barbershop.media.startedIntent
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.navigationButton
import com.ralvevex.barbershop.support.reach
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.tapDrawer
import com.ralvevex.barbershop.support.tapMenuItem
import com.ralvevex.barbershop.support.waitForDrawerOpen
import com.ralvevex.barbershop.support.waitUntil
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** Events V2 (jobs 79-85) in the three event templates: 5418 Substance, 5419 VioletDreams, 5420 and 5424 Pumpkin. */
@Config(qualifiers = "w400dp-h1600dp")
class EventsV2Test : AppTest() {

    /**
     * list, filter, calendar, page, checkout and ticket are fragment classes handed to
     * waitForScreen; pageButton is the attend or buy button on the event page, confirm the
     * checkout's confirm button.
     */
    private class Variant(val app: Int, val list: Class<*>, val filter: Class<*>, val calendar: Class<*>, val page: Class<*>,
                          val checkout: Class<*>, val ticket: Class<*>, val pageButton: Int, val confirm: Int)

    /**
     * Substance and Violet use the same fab id for the page button and for confirming; Pumpkin has
     * separate ids for each.
     */
    private val substance = Variant(5418, SubstanceEventsListFragment::class.java, SubstanceEventFilterFragment::class.java,
        SubstanceEventsCalendarFragment::class.java, SubstanceSingleEventFragment::class.java, SubstanceEventCheckOutFragment::class.java,
        SubstanceEventTicketFragment::class.java, R.id.fab, R.id.fab)
    private val violet = Variant(5419, VioletEventsListFragment::class.java, VioletEventFilterFragment::class.java,
        VioletEventsCalendarFragment::class.java, VioletSingleEventFragment::class.java, VioletEventCheckOutFragment::class.java,
        VioletEventTicketFragment::class.java, R.id.fab, R.id.fab)
    private val pumpkin = Variant(5420, PumpkinEventsListFragment::class.java, PumpkinEventFilterFragment::class.java,
        PumpkinEventsCalendarFragment::class.java, PumpkinSingleEventFragment::class.java, PumpkinEventCheckOutFragment::class.java,
        PumpkinEventTicketFragment::class.java, R.id.btnAttendBuy, R.id.btnConfirm)
    /**
     * Tests that loop over variants run the templates in this order, each in a fresh menu.
     */
    private val variants = listOf(substance, violet, pumpkin)

    /** Signs in where the variant's events are: 5420's Violet main template has no sign-in, so Pumpkin's are also seeded in 5424. */
    private fun signedIn(v: Variant) = startSignedIn(if (v === pumpkin) 5424 else v.app).openEvents(v)

    /** Opens the drawer's Events section and waits for its first page. */
    private fun MenuActivity.openEvents(v: Variant) = apply {
        tapDrawer("Events")
        waitForScreen(v.list)
        /**
         * Every template's first page shows "Open house", so waiting for it means the rows have
         * loaded, not just the fragment.
         */
        viewWithText("Open house")
    }

    /**
     * The row's btnAttendBuy is read as a TextView so its label (attend, attending, buy or
     * canceled) and enabled state can be checked.
     */
    private fun buttonInRow(text: String) = rowWithText(text).findViewById<TextView>(R.id.btnAttendBuy)

    private fun MenuActivity.openPage(v: Variant, event: String) {
        clickRow(event)
        waitForScreen(v.page)
        // Waiting for the event's title shows the page has its data before the caller acts on it.
        viewWithText(event)
    }

    private fun textOf(id: Int) = (viewWithId(id) as TextView).text.toString()

    @Test
    fun drawerEventsListsTheComingEventsInEachTemplate() {
        for (v in variants) {
            val menu = startApp(v.app).openEvents(v)
            viewWithText("Online Q&A")
            // "Summer party" lies ten days in the past, so a list of coming events must leave it
            // out.
            assertFalse(isShowing("Summer party"))
            (viewWithId(R.id.toolbar) as Toolbar).navigationButton().tap()
            // The toolbar's navigation button on the list opens the drawer, and the test waits
            // until it is fully open.
            menu.waitForDrawerOpen()
            menu.finish()
        }
    }

    /** Each template filters by another of the three groups: event type, price type, date type. */
    @Test
    fun filterNarrowsTheListInEachTemplate() {
        // Each template ticks a checkbox from a different group: online events, paid, or
        // multi-day.
        val ticks = listOf(substance to R.string.online_events, violet to R.string.paid, pumpkin to R.string.multi_day)
        for ((v, box) in ticks) {
            val menu = startApp(v.app).openEvents(v)
            tapMenuItem(R.id.menu_item_filter)
            // For Pumpkin the test only waits for the Apply button to be shown; the others wait
            // for their filter fragment.
            if (v === pumpkin) viewWithId(R.id.btnApply) else menu.waitForScreen(v.filter)
            (viewWithText(menu.getString(box), exact = true) as CheckBox).tap()
            click(R.id.btnApply)
            menu.waitForScreen(v.list)
            // After filtering, Substance's online filter keeps "Online Q&A", while the paid and
            // multi-day filters keep "Styling workshop".
            viewWithText(if (v === substance) "Online Q&A" else "Styling workshop")
            waitUntil(what = "events filtered out") { !isShowing("Open house") }
            // The free, offline "Open house" is gone in all three, and "Online Q&A" remains only
            // under Substance's online filter.
            assertEquals(v === substance, isShowing("Online Q&A"))
            if (v === substance) {
                tapMenuItem(R.id.menu_item_filter)
                menu.waitForScreen(v.filter)
                // Clearing the filter must bring back the full list, checked here for Substance
                // only.
                click(R.id.btnClear)
                menu.waitForScreen(v.list)
                viewWithText("Open house")
            }
            menu.finish()
        }
    }

    @Test
    fun calendarListsTheEventsOfTheMonth() {
        val today = LocalDate.now()
        // Only seeded events whose offset keeps them in today's month are expected: on day 28 of a
        // 30-day month, +3 and +5 cross into the next month and only the -10 event, on day 18,
        // stays. The list is never empty, since when -10 leaves the month today is day 10 or
        // earlier and +3 stays in it.
        val inMonth = listOf(3 to "Online Q&A", 5 to "Open house", -10 to "Summer party").filter { today.plusDays(it.first.toLong()).month == today.month }
        for (v in variants) {
            val menu = startApp(v.app).openEvents(v)
            tapMenuItem(R.id.menu_item_calendar)
            menu.waitForScreen(v.calendar)
            inMonth.forEach { viewWithText(it.second) }
            if (v === substance) {
                // Only Substance's calendar is checked for opening the event page from a row.
                clickRow(inMonth.first().second)
                menu.waitForScreen(v.page)
            }
            menu.finish()
        }
    }

    @Test
    fun eventPageShowsAndSharesTheEvent() {
        for (v in variants) {
            val menu = startApp(v.app).openEvents(v)
            if (v === violet) {
                // Violet's list rows carry their own share button, which must start a chooser.
                clickInRow("Open house", R.id.btnShare)
                startedIntent("the chooser") { it.action == Intent.ACTION_CHOOSER }
            }
            menu.openPage(v, "Open house")
            viewWithText("Meet the team, free drinks.")
            // viewWithText matches by contains, so "tickets left" is found inside a longer count
            // text.
            viewWithText("tickets left")
            if (v === substance) {
                click(R.id.btnShare)
                val chooser = startedIntent("the chooser") { it.action == Intent.ACTION_CHOOSER }
                // The chooser wraps the share intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
                // must carry the event's description.
                assert(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Meet the team"))
            }
            menu.finish()
        }
    }

    /** Substance attends from the list, the others from the event page; the ticket's QR code shows at full brightness. */
    @Test
    fun attendAFreeEventThenShowItsTicket() {
        for (v in variants) {
            val menu = signedIn(v)
            if (v === substance) {
                clickInRow("Open house", R.id.btnAttendBuy)
                // Substance's list button changes to attending first; the page opened after it
                // must show the same state.
                waitUntil(what = "attending in the list") { buttonInRow("Open house").text == menu.getString(R.string.attending) }
                menu.openPage(v, "Open house")
            } else {
                menu.openPage(v, "Open house")
                click(v.pageButton)
            }
            // For Substance pageButton is the fab, so the page's button must read attending
            // whichever way the event was attended.
            waitUntil(what = "attending") { textOf(v.pageButton) == menu.getString(R.string.attending) }
            // Pumpkin offers the ticket as a link inside text, tapped through clickLink; the
            // others have a code button.
            if (v === pumpkin) clickLink(menu.getString(R.string.click_here)) else click(R.id.btnCode)
            menu.waitForScreen(v.ticket)
            // The wait ends only once the image view holds a bitmap 256 pixels wide; a missing or
            // non-bitmap drawable keeps it waiting.
            waitUntil(what = "the QR code") { ((viewWithId(R.id.ivQrCode) as ImageView).drawable as? BitmapDrawable)?.bitmap?.width == 256 }
            // Only Violet's ticket is checked for the event's location.
            if (v === violet) assertEquals("12 Main Street, Springfield", (viewWithId(R.id.tvCodeLinkLocation).reach() as TextView).text.toString())
            // A screenBrightness of 1f is the window's full brightness, required while the ticket
            // is shown.
            assertEquals(1f, menu.window.attributes.screenBrightness)
            menu.finish()
        }
    }

    /** Substance buys from the list, the others from the event page; cash at the door counts at once. */
    @Test
    fun buyATicketInCash() {
        for (v in variants) {
            val menu = signedIn(v)
            if (v === substance) clickInRow("Styling workshop", R.id.btnAttendBuy) else {
                menu.openPage(v, "Styling workshop")
                click(v.pageButton)
            }
            menu.waitForScreen(v.checkout)
            // The checkout shows the workshop's price as "20.0".
            viewWithText("20.0")
            click(v.confirm)
            viewWithText(menu.getString(R.string.done))
            // After confirming, the done message appears and the fab leads back to the list.
            click(R.id.fab)
            menu.waitForScreen(v.list)
            viewWithText("Styling workshop")
            // Only Substance's list rows show the attend label, so only there is the paid ticket
            // checked in the list.
            if (v === substance) waitUntil(what = "attending") { buttonInRow("Styling workshop").text == menu.getString(R.string.attending) }
            menu.finish()
        }
    }

    @Test
    fun aCardTicketStaysUnpaidUntilThePaymentIsMade() {
        val menu = startSignedIn(5418).openEvents(substance)
        clickInRow("Styling workshop", R.id.btnAttendBuy)
        menu.waitForScreen(SubstanceEventCheckOutFragment::class.java)
        // Card and then PayPal are chosen before the fab, which leads to the web payment screen.
        click(R.id.btnCard)
        click(R.id.btnPaypal)
        click(R.id.fab)
        menu.waitForScreen(WebPaymentFragment::class.java)
        // The URL the payment page loaded is kept to tell the backend later which payment to mark
        // paid.
        val page = shadowOf(viewWithId(R.id.webView) as WebView).lastLoadedUrl
        menu.onBackPressed()
        // Two back presses leave the payment page and the checkout, back to the list.
        menu.onBackPressed()
        menu.waitForScreen(SubstanceEventsListFragment::class.java)
        // With no payment made the row still offers Buy.
        assertEquals(menu.getString(R.string.buy), buttonInRow("Styling workshop").text.toString())

        // markPaid must report success for the page's URL, or the test fails here.
        assert(BackendStandIn.markPaid(page))
        menu.finish()
        // A new app start loads the list again, so the row must now show the paid ticket as
        // attending.
        val again = startApp(5418).openEvents(substance)
        waitUntil(what = "attending") { buttonInRow("Styling workshop").text == again.getString(R.string.attending) }
    }

    /** Free events are attended and paid ones bought; a sold-out or canceled event takes no one; online events take no cash. */
    @Test
    fun priceSeatsAndStatusDecideTheButton() {
        val menu = startApp(5418).openEvents(substance)
        // "Online Q&A" is free, so its button offers to attend.
        assertEquals(menu.getString(R.string.attend), buttonInRow("Online Q&A").text.toString())
        tapMenuItem(R.id.menu_item_filter)
        menu.waitForScreen(SubstanceEventFilterFragment::class.java)
        (viewWithText(menu.getString(R.string.paid), exact = true) as CheckBox).tap()
        click(R.id.btnApply)
        menu.waitForScreen(SubstanceEventsListFragment::class.java)
        // "Pop-up night" is shown only once the paid filter applies, so seeing it means the list
        // was rebuilt.
        viewWithText("Pop-up night")
        assertEquals(menu.getString(R.string.buy), buttonInRow("Styling workshop").text.toString())
        assert(buttonInRow("Styling workshop").isEnabled)
        // A sold-out event shows the sold-out text in upper case inside its price and gets a
        // disabled button.
        assert(rowWithText("Colour masterclass").findViewById<TextView>(R.id.tvPrice).text.contains(menu.getString(R.string.sold_out).uppercase()))
        assertFalse(buttonInRow("Colour masterclass").isEnabled)
        // A canceled event's button reads CANCELED and is disabled.
        assertEquals(menu.getString(R.string.CANCELED), buttonInRow("Pop-up night").text.toString())
        assertFalse(buttonInRow("Pop-up night").isEnabled)

        // Groups narrow each other; cash at the door is only for events with a door.
        tapMenuItem(R.id.menu_item_filter)
        menu.waitForScreen(SubstanceEventFilterFragment::class.java)
        (viewWithText(menu.getString(R.string.online_events), exact = true) as CheckBox).tap()
        click(R.id.btnApply)
        menu.waitForScreen(SubstanceEventsListFragment::class.java)
        // The online filter adds to the paid one, so the offline "Styling workshop" must drop out.
        waitUntil(what = "offline events filtered out") { !isShowing("Styling workshop") }
        clickInRow("Online colour course", R.id.btnAttendBuy)
        menu.waitForScreen(SubstanceEventCheckOutFragment::class.java)
        viewWithId(R.id.btnCard)
        // shownViews is checked once instead of viewWithId, which would wait and time out on a
        // view that is absent.
        assertFalse(shownViews().any { it.id == R.id.btnCash })
    }
}
