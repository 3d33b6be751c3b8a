package com.ralvevex.barbershop.history

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.booking.click
import com.ralvevex.barbershop.booking.clickInRow
import com.ralvevex.barbershop.booking.clickText
import com.ralvevex.barbershop.booking.find
import com.ralvevex.barbershop.booking.isShowing
import com.ralvevex.barbershop.booking.listRowWithText
import com.ralvevex.barbershop.booking.startSignedIn
import com.ralvevex.barbershop.booking.viewWithText
import com.ralvevex.barbershop.booking.waitForScreen
import com.ralvevex.barbershop.feed.scrollTo
import com.ralvevex.barbershop.feed.scrollUntil
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.BlueberryMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.BlueberryMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.blueberry.BlueberryMyProfileFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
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

    /** The list row that holds the view [match] finds. */
    private fun rowOf(what: String, match: (View) -> Boolean): View {
        var view = scrollUntil(what, match)
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** The appointment row with booking number [id]. */
    private fun appointment(id: Int) = rowOf("appointment $id") { it.id == R.id.booking_id_tv && (it as TextView).text == id.toString() }

    private fun statusOf(id: Int): TextView = appointment(id).findViewById(R.id.appointment_status)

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
        appointment(5).performClick()
        menu.waitForScreen(BlueberryMyAppointmentInfoFragment::class.java)
        viewWithText("Order #5")
        viewWithText("60 min")
        click(R.id.decline_booking_button)
        click(R.id.confirm_button)
        waitForToast(menu.getString(R.string.APPOINTMENT_WAS_DECLINED))
        menu.waitForScreen(BlueberryMyProfileFragment::class.java)
    }

    @Test
    fun purchasesTabListsThePurchasesAndOpensOne() {
        val menu = startSignedIn(5418, cleo, "secret4").tapNotification(0)
        rowOf("purchase 1") { it.id == R.id.purchase_id && (it as TextView).text.contains("1") }.performClick()
        menu.waitForScreen(BlueberryMyPurchaseInfoFragment::class.java)
        viewWithText("Order #1")
        viewWithText("2 items, total $64.00")
    }

    @Test
    fun wishesTabRemovesAWish() {
        val menu = startSignedIn(5418, cleo, "secret4").tapNotification(0)
        listRowWithText(R.id.tab_recycler, menu.getString(R.string.WISHLIST)).performClick()
        viewWithText("Matte Clay")
        clickInRow("Beard Oil", R.id.rightButton)
        click(R.id.confirm_button)
        waitUntil(what = "the wish removed") { !isShowing("Beard Oil") }
        menu.tapNotification(0)
        listRowWithText(R.id.tab_recycler, menu.getString(R.string.WISHLIST)).performClick()
        viewWithText("Matte Clay")
        assertFalse(isShowing("Beard Oil"))
    }

    @Test
    fun myPostsTabListsMyPosts() {
        val menu = startSignedIn(5418, "anna@example.com", "secret1").tapNotification(0)
        clickText("Feeds")
        scrollTo("My new fade")
        scrollTo("Beard care routine")
    }
}
