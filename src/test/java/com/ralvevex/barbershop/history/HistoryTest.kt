/*
 * Checks the signed-in user's history in app 5418. This covers the profile tabs for bookings,
 * purchases, wishes and own posts, and the reservations, tickets, purchases, wishlist and
 * saved-posts screens reached from the drawer. The profile tabs are reached by relaunching the
 * menu with notification extras, while the drawer screens are drawn with Compose and found by
 * their texts. The row helpers scroll until a matching view shows and then climb to the
 * RecyclerView's child. Several tests confirm that a change was kept by checking the backend or by
 * launching the screen again.
 */
package com.ralvevex.barbershop.history

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.booking.click
import com.ralvevex.barbershop.booking.clickComposeText
import com.ralvevex.barbershop.booking.clickText
import com.ralvevex.barbershop.booking.composeTexts
import com.ralvevex.barbershop.booking.find
import com.ralvevex.barbershop.booking.isShowing
import com.ralvevex.barbershop.booking.listRowWithText
import com.ralvevex.barbershop.booking.newUser
import com.ralvevex.barbershop.booking.startSignedIn
import com.ralvevex.barbershop.booking.viewWithId
import com.ralvevex.barbershop.booking.viewWithText
import com.ralvevex.barbershop.booking.waitForComposeText
import com.ralvevex.barbershop.booking.waitForScreen
import com.ralvevex.barbershop.fragment.bookingV2.details.BlueberryBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SubstanceSingleEventFragment
import com.ralvevex.barbershop.feed.scrollTo
import com.ralvevex.barbershop.feed.scrollUntil
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.BlueberryMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.BlueberryMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.blueberry.BlueberryMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.BlueberryProductDetailsFragment
import com.ralvevex.barbershop.media.openSection
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.backendStore
import com.ralvevex.barbershop.support.click
import com.ralvevex.barbershop.support.composeNodes
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.reach
import com.ralvevex.barbershop.support.swipe
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.tapDrawer
import com.ralvevex.barbershop.support.text
import com.ralvevex.barbershop.support.waitUntil
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn
import standin.backend.id
import standin.backend.str
import com.google.gson.JsonParser

@Config(qualifiers = "w400dp-h1600dp")
class HistoryTest : AppTest() {

    /**
     * The account that most tests sign in with. Each sign-in passes its password separately.
     */
    private val cleo = "cleo@example.com"

    /** Taps a push notification of [type]: the menu opens again with its extras on [screen] (0 purchases, 4 bookings, 12 the shop). */
    private fun MenuActivity.tapNotification(type: Int, screen: Class<*> = BlueberryMyProfileFragment::class.java): MenuActivity {
        // The current menu is finished before a new one is launched with the notification extras.
        finish()
        val intent = Intent(this, MenuActivity::class.java).putExtras(MenuActivity.createNotificationExtras(type, null, null))
        // The new activity is returned only after the expected screen shows, so callers can act on
        // it straight away.
        return launch(MenuActivity::class.java, intent).get().also { it.waitForScreen(screen) }
    }

    /** The list row that holds the view [match] finds. */
    private fun rowOf(what: String, match: (View) -> Boolean): View {
        // The loop climbs from the matched view through its parents to the view whose parent is
        // the RecyclerView, which is the row itself. The cast throws if no RecyclerView lies above
        // it.
        var view = scrollUntil(what, match)
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** The appointment row with booking number [id]. */
    private fun appointment(id: Int) = rowOf("appointment $id") { it.id == R.id.booking_id_tv && (it as TextView).text == id.toString() }

    private fun statusOf(id: Int): TextView = appointment(id).findViewById(R.id.appointment_status)

    /**
     * The wait reads the latest toast's text. When no toast exists the text is null and never
     * matches.
     */
    private fun waitForToast(text: String) = waitUntil(what = "toast \"$text\"") { ShadowToast.getTextOfLatestToast()?.toString() == text }

    @Test
    fun bookingsTabCancelsABookingOnlyOutsideTheCancellationWindow() {
        val menu = startSignedIn(5418, cleo, "secret4").tapNotification(4)
        // Booking 4 lies inside the cancellation window, so tapping its status only shows a toast
        // that names the limit.
        statusOf(4).tap()
        waitForToast(menu.getString(R.string.CANT_DECLINE_BEFORE_TIME, "2"))

        // Backing out of the dialog leaves the booking as it was.
        statusOf(3).tap()
        click(R.id.decline_button)
        assertEquals(menu.getString(R.string.DECLINE), statusOf(3).text)

        statusOf(3).tap()
        click(R.id.confirm_button)
        // Confirming changes the status to cancelled, and a fresh launch then shows the change
        // kept while booking 4 is left as it was.
        waitUntil(what = "cancelled") { statusOf(3).text == menu.getString(R.string.CANCELED) }
        val again = menu.tapNotification(4)
        assertEquals(again.getString(R.string.CANCELED), statusOf(3).text)
        assertEquals(again.getString(R.string.DECLINE), statusOf(4).text)
    }

    @Test
    fun bookingsTabLoadsTheNextPage() { // a page holds 20 bookings
        val email = newUser(5418)
        val store = backendStore()
        val oldest = synchronized(store) {
            val me = store.table("users").single { it.str("email") == email }.id()
            (1..21).map {
                store.insert("appointments", JsonParser.parseString("""{"service": 203, "staff": [303], "user": $me, "app": 5418,
                    "start": "-${it}d10:00", "end": "-${it}d10:15", "status": "3", "clients": 1, "price": 10, "paymentType": "1"}""").asJsonObject)
            }.last().id()
        }
        startSignedIn(5418, email).tapNotification(4)
        // This row can only be reached once the list has loaded its second page.
        appointment(oldest)
    }

    @Test
    fun appointmentDetailsDeclineTheBooking() {
        val menu = startSignedIn(5418, cleo, "secret4").tapNotification(4)
        appointment(5).tap()
        menu.waitForScreen(BlueberryMyAppointmentInfoFragment::class.java)
        viewWithText("Order #5")
        viewWithText("60 min")
        // The service name is joined with the duration into one text, which is read from the view
        // that reach() returns.
        assertEquals("Grooming class, 60 min", (viewWithId(R.id.service_name_with_duration).reach() as TextView).text.toString())
        click(R.id.decline_booking_button)
        click(R.id.confirm_button)
        waitForToast(menu.getString(R.string.APPOINTMENT_WAS_DECLINED))
        menu.waitForScreen(BlueberryMyProfileFragment::class.java)
    }

    @Test
    fun purchasesTabListsThePurchasesAndOpensOne() {
        val menu = startSignedIn(5418, cleo, "secret4").tapNotification(0)
        // The match accepts any purchase id text that contains 1, and the first such row is
        // tapped.
        rowOf("purchase 1") { it.id == R.id.purchase_id && (it as TextView).text.contains("1") }.tap()
        menu.waitForScreen(BlueberryMyPurchaseInfoFragment::class.java)
        viewWithText("Order #1")
        viewWithText("2 items, total $64.00").reach()
    }

    /** Taps the profile's wishes tab and waits until its page has slid in. */
    private fun MenuActivity.openWishesTab() {
        listRowWithText(R.id.tab_recycler, getString(R.string.WISHLIST)).tap()
        // The wait ends when a wish's title can be reached, which shows that the tab's page has
        // slid in.
        viewWithText("Matte Clay").reach()
    }

    @Test
    fun wishesTabRemovesAWish() {
        val menu = startSignedIn(5418, cleo, "secret4").tapNotification(0)
        menu.openWishesTab()
        // A swipe to the left slides the wish aside, uncovering its delete button.
        val wish = rowOf("the wish Beard Oil") { it.id == R.id.product_title && (it as TextView).text == "Beard Oil" }
        wish.swipe(right = false)
        wish.findViewById<View>(R.id.rightButton).tap()
        click(R.id.confirm_button)
        // The wait checks that the wish is gone, and a fresh launch then shows that it stayed
        // removed.
        waitUntil(what = "the wish removed") { !isShowing("Beard Oil") }
        val again = menu.tapNotification(0)
        again.openWishesTab()
        assertFalse(isShowing("Beard Oil"))

        // A wish opens its product in app 5418's V1 shop.
        clickText("Matte Clay")
        again.waitForScreen(BlueberryProductDetailsFragment::class.java)
        waitUntil(what = "the product") { (viewWithId(R.id.product_title) as TextView).text == "Matte Clay" }
    }

    @Test
    fun myPostsTabListsMyPosts() {
        val menu = startSignedIn(5418, "anna@example.com", "secret1").tapNotification(0)
        // The Feeds tab lists the signed-in user's own posts, and both are found by scrolling.
        clickText("Feeds")
        scrollTo("My new fade")
        scrollTo("Beard care routine")
    }

    @Test
    fun myPostsTabLetsItsPlayerGoWithItsView() {
        val menu = startSignedIn(5418, "anna@example.com", "secret1").tapNotification(0)
        clickText("Feeds")
        scrollTo("My new fade")
        // Counts live threads named like the player's playback thread. Leaving for the shop must
        // lower that count, which shows that the tab's player was released.
        val players = { Thread.getAllStackTraces().keys.count { it.name == "ExoPlayer:Playback" && it.isAlive } }
        val shown = players()
        menu.openSection(MenuType.SHOP)
        waitUntil(what = "the posts' player released") { players() < shown }
    }

    /** The first day row of the calendar list, such as "Dec 16", once it shows. */
    private fun firstDay(): String {
        var day: String? = null
        // A day row is three letters, a space and two digits, so "Mar 05" matches while "March 5"
        // does not. The first text of that form is taken.
        waitUntil(what = "a day row") { day = composeTexts().firstOrNull { it.matches(Regex("[A-Z][a-z]{2} \\d{2}")) }; day != null }
        return day!!
    }

    /** Taps the button after the text [label] on the screen shown, as the arrow beside a title. */
    private fun MenuActivity.clickButtonAfter(label: String) {
        var nodes = emptyList<SemanticsNode>()
        // The wait lasts until the current fragment's Compose nodes include the label, keeping the
        // last list read.
        waitUntil(what = label) { nodes = currentFragment()?.view?.composeNodes().orEmpty(); nodes.any { it.text == label } }
        // Dropping the nodes before the label keeps the label itself, so it is chosen when it is
        // clickable; otherwise the next clickable node is chosen.
        nodes.drop(nodes.indexOfFirst { it.text == label }).first { SemanticsActions.OnClick in it.config }.click()
    }

    @Test
    fun reservationsListTheMonthsBookingsAndOpenTheService() {
        val menu = startSignedIn(5418, cleo, "secret4")
        menu.tapDrawer("Reservations")
        // Cleo's first booking of the month is the beard trim an hour after the seed's start.
        clickComposeText(firstDay())
        waitForComposeText("Beard trim")
        clickComposeText(menu.getString(R.string.about_event))
        menu.waitForScreen(BlueberryBookingServiceDetailsFragment::class.java)
    }

    @Test
    fun ticketsListTheEventsOfTheMonthAndOpenOne() {
        val menu = startSignedIn(5418, "anna@example.com", "secret1")
        menu.tapDrawer("Tickets")
        // Anna's ticket is for the open house five days after the seed's start.
        val month = YearMonth.now()
        // When the day five days ahead falls in the next month, the arrow after the month title
        // moves the calendar forward first. The title uses the standalone month name and the year.
        if (YearMonth.from(LocalDate.now().plusDays(5)) != month) menu.clickButtonAfter(month.format(DateTimeFormatter.ofPattern("LLLL yyyy")))
        clickComposeText(firstDay())
        waitForComposeText("Open house")
        waitForComposeText("18:00 - 21:00")
        clickComposeText(menu.getString(R.string.about_event))
        menu.waitForScreen(SubstanceSingleEventFragment::class.java)
    }

    @Test
    fun purchasesListTheOrdersAndDownloadAGoodOfOne() {
        val menu = startSignedIn(5418, cleo, "secret4")
        menu.tapDrawer("Purchases")
        clickComposeText("Order #1")
        menu.waitForScreen(ProfileOrderDetailsFragment::class.java)
        waitForComposeText("Gift Card 50")
        clickComposeText(menu.getString(R.string.download))
        // The shadow of the download manager records each request, so the count and the URI can be
        // checked.
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        waitUntil(what = "the download") { downloads.requestCount == 1 }
        assertTrue(shadowOf(downloads.getRequest(0)).uri.toString().endsWith("giftcard50.txt"))

        // An order to pick up from the store, placed in the V1 shop a shop notification opens, names the store's pickup point.
        val again = menu.tapNotification(12, BaseShopCategoriesFragment::class.java)
        clickText("Beard")
        clickText("Oils and combs")
        clickText("Beard Comb")
        again.waitForScreen(BlueberryProductDetailsFragment::class.java)
        viewWithText("Wooden comb.") // the product has loaded
        click(R.id.add_to_car_button)
        click(R.id.go_to_cart_btn)
        click(R.id.checkout)
        click(R.id.pick_from_store_btn)
        click(R.id.pay_cash_btn)
        click(R.id.agree_with_terms_cb)
        click(R.id.confirmPurchaseButton)
        // Placed, the order brings the questions asked after one; skipping them completes it too.
        viewWithText("What could we do better?")
        clickText("Cancel")
        waitForToast("Purchase completed")
        // The newest order's id is remembered so that the V2 order below can be expected as the
        // next id.
        val order = BackendStandIn.records("orders").last()["id"].asInt
        again.tapDrawer("Purchases")
        clickComposeText("Order #$order")
        again.waitForScreen(ProfileOrderDetailsFragment::class.java)
        waitForComposeText(again.getString(R.string.pick_up_from_the_store))
        waitForComposeText(again.getString(R.string.customer_info))
        waitForComposeText("12 Main Street\nSpringfield\nUS\n12345")

        // So does one picked up from the store in the V2 shop, where no pickup point was chosen.
        again.tapDrawer("Shop")
        clickComposeText("Beard Comb")
        clickComposeText("Add to cart")
        clickComposeText("Check out")
        clickComposeText("Cash")
        clickComposeText("Checkout")
        // The wait lasts until the backend holds a newer order, which is then expected to have the
        // id one above the V1 order.
        waitUntil(what = "the V2 order") { BackendStandIn.records("orders").last()["id"].asInt > order }
        again.tapDrawer("Purchases")
        clickComposeText("Order #${order + 1}")
        again.waitForScreen(ProfileOrderDetailsFragment::class.java)
        waitForComposeText("12 Main Street\nSpringfield\nUS\n12345")
    }

    @Test
    fun wishlistShowsTheWishedProducts() {
        startSignedIn(5418, cleo, "secret4").tapDrawer("Wishlist")
        // The wishlist row shows the product's name and its price together in one text.
        waitForComposeText("Matte Clay 16.00 $")
    }

    @Test
    fun savedPostsRowListsMyPosts() {
        startSignedIn(5418, "anna@example.com", "secret1").tapDrawer("Saved posts")
        waitForComposeText("My new fade")
        waitForComposeText("Beard care routine")
    }
}
