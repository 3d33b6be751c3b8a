package com.ralvevex.barbershop.history

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.booking.click
import com.ralvevex.barbershop.booking.clickComposeText
import com.ralvevex.barbershop.booking.clickInRow
import com.ralvevex.barbershop.booking.clickText
import com.ralvevex.barbershop.booking.find
import com.ralvevex.barbershop.booking.isShowing
import com.ralvevex.barbershop.booking.startSignedIn
import com.ralvevex.barbershop.booking.viewWithText
import com.ralvevex.barbershop.booking.waitForComposeText
import com.ralvevex.barbershop.booking.waitForScreen
import com.ralvevex.barbershop.fragment.bookingV2.details.BlueberryBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SubstanceSingleEventFragment
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.BlueberryMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.BlueberryMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingFragment
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsFragment
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.blueberry.BlueberryMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsFragment
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersFragment
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.waitUntil
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@Config(qualifiers = "w400dp-h1600dp")
class HistoryTest : AppTest() {

    private val cleo = "cleo@example.com"

    /** Taps a push notification of [type]: the menu opens again with its extras (0 purchases, 4 bookings). */
    private fun MenuActivity.tapNotification(type: Int): MenuActivity {
        finish()
        val intent = Intent(this, MenuActivity::class.java).putExtras(MenuActivity.createNotificationExtras(type, null, null))
        return launch(MenuActivity::class.java, intent).get().also { it.waitForScreen(BlueberryMyProfileFragment::class.java) }
    }

    /** The status button of the appointment row with booking number [id]. */
    private fun statusOf(id: Int): TextView {
        val number = find("appointment $id") { it.id == R.id.booking_id_tv && (it as TextView).text == id.toString() }
        return (number.parent as View).findViewById(R.id.appointment_status)
    }

    private fun waitForToast(text: String) = waitUntil(what = "toast \"$text\"") { ShadowToast.getTextOfLatestToast()?.toString() == text }

    @Test
    fun bookingsTabCancelsABookingOnlyOutsideTheCancellationWindow() {
        val menu = startSignedIn(5418, cleo, "secret4").tapNotification(4)
        statusOf(4).performClick()
        waitForToast(menu.getString(R.string.CANT_DECLINE_BEFORE_TIME, "2"))

        statusOf(3).performClick()
        click(R.id.confirm_button)
        waitUntil(what = "cancelled") { statusOf(3).text == menu.getString(R.string.CANCELED) }
        val again = menu.tapNotification(4)
        assertEquals(again.getString(R.string.CANCELED), statusOf(3).text)
        assertEquals(again.getString(R.string.DECLINE), statusOf(4).text)
    }

    @Test
    fun appointmentDetailsDeclineTheBooking() {
        val menu = startSignedIn(5418, cleo, "secret4").tapNotification(4)
        (statusOf(5).parent as View).performClick()
        menu.waitForScreen(BlueberryMyAppointmentInfoFragment::class.java)
        viewWithText("Grooming class")
        viewWithText("Tom")
        click(R.id.decline_booking_button)
        click(R.id.confirm_button)
        waitForToast(menu.getString(R.string.APPOINTMENT_WAS_DECLINED))
        menu.waitForScreen(BlueberryMyProfileFragment::class.java)
    }

    @Test
    fun purchasesTabListsThePurchasesAndOpensOne() {
        val menu = startSignedIn(5418, cleo, "secret4").tapNotification(0)
        val number = find("purchase 1") { it.id == R.id.purchase_id && (it as TextView).text.contains("1") }
        (number.parent as View).performClick()
        menu.waitForScreen(BlueberryMyPurchaseInfoFragment::class.java)
        viewWithText("Gift Card 50")
        viewWithText("Beard Comb")
    }

    @Test
    fun wishesTabRemovesAWish() {
        val menu = startSignedIn(5418, cleo, "secret4").tapNotification(0)
        clickText("Wishlist")
        viewWithText("Matte Clay")
        clickInRow("Beard Oil", R.id.rightButton)
        click(R.id.confirm_button)
        waitUntil(what = "the wish removed") { !isShowing("Beard Oil") }
        menu.tapNotification(0)
        clickText("Wishlist")
        viewWithText("Matte Clay")
        assertFalse(isShowing("Beard Oil"))
    }

    @Test
    fun myPostsTabListsMyPosts() {
        val menu = startSignedIn(5418, "anna@example.com", "secret1").tapNotification(0)
        clickText("Feeds")
        viewWithText("My new fade")
        viewWithText("Beard care routine")
    }

    @Test
    fun reservationsOpenTheServiceOfABooking() {
        val menu = startSignedIn(5418, cleo, "secret4")
        clickComposeText(menu.getString(R.string.reservations))
        menu.waitForScreen(ProfileBookingFragment::class.java)
        clickComposeText(LocalDate.now().plusDays(4).format(DateTimeFormatter.ofPattern("MMM dd")))
        waitForComposeText("Grooming class")
        clickComposeText(menu.getString(R.string.about_event))
        menu.waitForScreen(BlueberryBookingServiceDetailsFragment::class.java)
        viewWithText("Grooming class")
    }

    @Test
    fun ticketsOpenTheEventPage() {
        val menu = startSignedIn(5418, "anna@example.com", "secret1")
        clickComposeText(menu.getString(R.string.tickets))
        menu.waitForScreen(ProfileEventsFragment::class.java)
        clickComposeText(LocalDate.now().plusDays(5).format(DateTimeFormatter.ofPattern("MMM dd")))
        waitForComposeText("Open house")
        clickComposeText(menu.getString(R.string.about_event))
        menu.waitForScreen(SubstanceSingleEventFragment::class.java)
    }

    @Test
    fun ordersDownloadTheDigitalGoods() {
        val menu = startSignedIn(5418, cleo, "secret4")
        clickComposeText(menu.getString(R.string.PURCHASES))
        menu.waitForScreen(ProfileOrdersFragment::class.java)
        clickComposeText(menu.getString(R.string.order_number, 1))
        menu.waitForScreen(ProfileOrderDetailsFragment::class.java)
        waitForComposeText("Gift Card 50")
        clickComposeText(menu.getString(R.string.download))
        val downloads = shadowOf(menu.getSystemService(DownloadManager::class.java))
        waitUntil(what = "a download") { downloads.requestCount == 1 }
        assertEquals("giftcard50.txt", shadowOf(downloads.getRequest(0)).uri.lastPathSegment)
    }

    @Test
    fun wishListShowsTheWishedProducts() {
        val menu = startSignedIn(5418, cleo, "secret4")
        clickComposeText(menu.getString(R.string.WISHLIST))
        menu.waitForScreen(ProfileWishListFragment::class.java)
        waitForComposeText("Matte Clay")
    }

    @Test
    fun savedPostsRowListsMyPosts() {
        val menu = startSignedIn(5418, "anna@example.com", "secret1")
        clickComposeText(menu.getString(R.string.saved_posts))
        menu.waitForScreen(ProfileFeedFragment::class.java)
        waitForComposeText("My new fade")
    }
}
