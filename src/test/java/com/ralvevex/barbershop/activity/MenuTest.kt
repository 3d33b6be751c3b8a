/*
 * Exercises the menu activity end to end: drawer navigation, back handling, notification and chat
 * intents, a refused token refresh, layout direction, the stored cart, a configuration change and
 * teardown. Activities are launched through shared helpers; notified builds a menu intent with the
 * extras of a tapped notification, and waitFor polls until the current fragment is an instance of
 * the expected class. Tests that sign in remove the account in a finally block so later tests
 * start as a guest, and the test that sets a system property clears it the same way.
 */
package com.ralvevex.barbershop.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.barbershop.fragment.account.MyAccountFragment
import com.ralvevex.barbershop.fragment.events.calendar.BaseEventCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.list.SubstanceEventsListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment
import com.ralvevex.barbershop.fragment.history.myappointmentlist.MyAppointmentListFragment
import com.ralvevex.barbershop.fragment.profile.ProfileFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingFragment
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsFragment
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedFragment
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersFragment
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListFragment
import com.ralvevex.barbershop.fragment.shopV2.home.MetroHomeFragment
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.media.hasText
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.composeNodes
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.nextStartedActivity
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.tapDrawer
import com.ralvevex.barbershop.support.text
import com.ralvevex.barbershop.support.waitForDrawerOpen
import com.ralvevex.barbershop.support.waitForDrawerShut
import com.ralvevex.barbershop.support.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class MenuTest : AppTest() {

    /**
     * A getter, so it yields the application of the test that is running at the moment of each
     * use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun menuIntent() = Intent(app, MenuActivity::class.java)

    /** Opens the menu as a tapped notification of [type] does. */
    private fun notified(type: Int): MenuActivity =
        launch(MenuActivity::class.java, menuIntent().putExtras(MenuActivity.createNotificationExtras(type, null, "1"))).get()

    /**
     * Matching by isInstance lets a subclass of the expected screen, such as a template variant,
     * pass as well.
     */
    private fun MenuActivity.waitFor(screen: Class<*>) =
        waitUntil(what = screen.simpleName) { screen.isInstance(currentFragment()) }

    @Test
    fun theDrawerSwitchesSections() {
        val menu = startApp()
        menu.tapDrawer("Shop")
        menu.waitFor(MetroHomeFragment::class.java)
        // The collections are looked up among Compose nodes rather than views, while the events
        // list is checked through hasText.
        waitUntil(what = "the collections") { menu.composeNodes().any { it.text == "Hair care" } }
        menu.tapDrawer("Events")
        menu.waitFor(SubstanceEventsListFragment::class.java)
        waitUntil(what = "the events") { hasText("Online Q&A") }
    }

    @Test
    fun drawerShortcutsOpenTheProfileLists() {
        val menu = startApp()
        // The lists are the user's own: a guest is sent to sign in.
        menu.signIn("ben@example.com", "secret2")
        // Each row is tapped from whichever list the previous row left open, so the drawer has to
        // work from every profile list.
        try {
            listOf("Wishlist" to ProfileWishListFragment::class.java, "Saved posts" to ProfileFeedFragment::class.java,
                "Purchases" to ProfileOrdersFragment::class.java, "Reservations" to ProfileBookingFragment::class.java,
                "Tickets" to ProfileEventsFragment::class.java
            ).forEach { (row, screen) ->
                menu.tapDrawer(row)
                menu.waitFor(screen)
            }
        } finally {
            // Signing out in finally keeps a failed assertion from leaving a signed-in account for
            // the next test.
            menu.accountManager.removeAccount(null)
        }
    }

    @Test
    fun theDrawerHeaderSignsAGuestInAndOpensTheProfileOfAUser() {
        val menu = startApp()
        // As a guest the header row reads as sign-in and opens the account screen; once signed in,
        // the same header shows the user's name and opens the profile.
        menu.tapDrawer("Sign in")
        menu.waitFor(MyAccountFragment::class.java)
        menu.signIn("ben@example.com", "secret2")
        try {
            menu.tapDrawer("Ben Cole")
            menu.waitFor(ProfileFragment::class.java)
        } finally {
            menu.accountManager.removeAccount(null)
        }
    }

    @Test
    fun backClosesTheDrawerThenStepsBackAndLeavesFromTheFirstSection() {
        val menu = startApp()
        // The first back press only shuts the open drawer and leaves the activity running.
        menu.findViewById<View>(R.id.btnNavIcon).tap()
        menu.waitForDrawerOpen()
        menu.onBackPressed()
        menu.waitForDrawerShut()
        menu.signIn("ben@example.com", "secret2")
        try {
            menu.tapDrawer("Wishlist")
            menu.waitFor(ProfileWishListFragment::class.java)
            // Back from a list reached through the drawer returns to the first section.
            menu.onBackPressed()
            menu.waitFor(SubstanceFeedListFragment::class.java)
            // A finished purchase or booking goes home: every screen above the first section goes.
            menu.tapDrawer("Wishlist")
            menu.waitFor(ProfileWishListFragment::class.java)
            menu.tapDrawer("Tickets")
            menu.waitFor(ProfileEventsFragment::class.java)
            // goHomePage drops both stacked lists at once, so the single back press that follows
            // finishes the activity instead of stepping back.
            menu.navigationController.goHomePage()
            menu.waitFor(SubstanceFeedListFragment::class.java)
            menu.onBackPressed()
            assertTrue(menu.isFinishing)
        } finally {
            menu.accountManager.removeAccount(null)
        }
    }

    @Test
    fun aTappedNotificationOpensItsScreen() {
        // App 5419's about and events screens are Substance ones; the events calendar is V1.
        startApp(5419)
        // Each notified call opens a new menu over the started app, and each screen it is expected
        // to reach follows that app's template choice.
        notified(14).waitFor(BaseAboutUsFragment::class.java)
        notified(13).waitFor(BaseEventCalendarFragment::class.java)
        notified(7).waitFor(VioletFeedListFragment::class.java)
    }

    @Test
    fun aBookingNotificationOpensMyAppointments() {
        startApp().signIn("ben@example.com", "secret2")
        // The notification lands on the profile screen, whose pager is then polled until the tab
        // at its current position is the appointment list; the adapter can still be null while the
        // pager is set up.
        val menu = notified(5)
        menu.waitFor(BaseMyProfileFragment::class.java)
        val pager = menu.currentFragment()!!.requireView().findViewById<ViewPager>(R.id.viewpager)
        waitUntil(what = "the appointments tab") {
            pager.adapter?.let { (it as FragmentStatePagerAdapter).getItem(pager.currentItem) } is MyAppointmentListFragment
        }
    }

    @Test
    fun aRefusedTokenRefreshSendsTheUserToSignIn() {
        // A one-second token lifetime, set before the start, lets the test wait out the access
        // token in real time.
        System.setProperty("backend.tokenTtlSeconds", "1")
        try {
            val menu = startApp()
            menu.signIn("anna@example.com", "secret1")
            // Taken right after sign-in, so once this moment has passed, the token issued at
            // sign-in is more than a second old.
            val expiry = System.currentTimeMillis() + 1_000
            // The app holds a refresh token the backend does not know, so its refresh is refused.
            menu.accountManager.storeToken(menu.accountManager.restoreAccessToken()!!, "unknown")
            waitUntil(what = "the token to expire") { System.currentTimeMillis() > expiry }
            // A purchase notification opens my purchases, which the backend answers only with a live token.
            val refused = notified(1)
            // The refused refresh signs the user out: the new menu lands on the account screen and
            // the stored account is gone.
            refused.waitFor(MyAccountFragment::class.java)
            assertFalse(refused.accountManager.accountExists)
        } finally {
            System.clearProperty("backend.tokenTtlSeconds")
        }
    }

    @Test
    @Config(qualifiers = "ar")
    fun anArabicDeviceGetsARightToLeftMenu() {
        // The ar qualifier gives the host an Arabic locale, and the window's decor view must then
        // lay out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, startApp().window.decorView.layoutDirection)
    }

    @Test
    fun theV1CartIsKeptAcrossARestart() {
        startApp()
        val first = launch(MenuActivity::class.java, menuIntent())
        first.get().productCartManager.addProduct(ProductModel(id = 77, name = "Beard oil"))
        // Pausing, saving state and stopping takes the activity into the background, where the
        // cart has to be written to storage.
        first.pause().saveInstanceState(Bundle()).stop()
        // The process is gone with its memory, the stored cart stays.
        first.get().productCartManager.clear()
        val second = launch(MenuActivity::class.java, menuIntent())
        // The second launch must read back exactly the single product added before the stop, id
        // 77.
        assertEquals(listOf(77), second.get().productCartManager.cart().map { it.id })
        // Clearing and saving once more leaves an empty stored cart for the tests that follow.
        second.get().productCartManager.clear()
        second.pause().saveInstanceState(Bundle())
    }

    @Test
    fun aChatMessageRefreshesTheMenuAndOpeningItsRoomClearsItsUnreadCount() {
        val menu = startApp()
        // The chat-message action should make the app broadcast a menu-adapter update, which the
        // shadow application records among its sent broadcasts.
        app.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_CHAT_MESSAGE_RECEIVED"))
        waitUntil(what = "the menu refresh") {
            shadowOf(app).broadcastIntents.any { it.action == "com.ralvevex.qrpreview.EVENT_UPDATE_MENU_ADAPTER" }
        }
        // The push handler counted the message; its notification opens the room.
        menu.unreadMessagesConfig.increaseCounter("c7")
        val message = ChatMessage(isOwn = false, status = MessageStatus.SENT, owner = ChatMember(1, MemberType.ADMIN),
            messageType = MessageType.SIMPLE, conversationId = "c7", randomId = "r7", body = "Hello", location = null)
        // newIntent hands the chat-opened action and its message to the running menu, as a tapped
        // notification does; opening conversation c7 must remove that conversation's unread key
        // from shared preferences.
        launch(MenuActivity::class.java, menuIntent())
            .newIntent(menuIntent().setAction("ACTION_CHAT_NOTIFICATION_OPENED").putExtra("CHAT_MESSAGE_EXTRA", message))
        val prefs = app.getSharedPreferences("com.ralvevex.qrpreview", Context.MODE_PRIVATE)
        waitUntil(what = "the unread count cleared") { !prefs.contains("UNREAD_CHAT_PREF_c7") }
    }

    @Test
    fun aRotatedMenuKeepsItsApp() {
        startApp(5419)
        val menu = launch(MenuActivity::class.java, menuIntent())
        // A landscape configuration recreates the activity, and the menu intent carries no app id,
        // so the recreated menu has to take it from storage.
        menu.configurationChange(Configuration(menu.get().resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        })
        // The recreated menu shows the same app, not the splash.
        waitUntil(what = "the first section") { menu.get().currentFragment() != null }
        assertFalse(menu.get().isFinishing)
        assertEquals(5419, menu.get().appIdStorage.appId)
    }

    @Test
    fun closingTheMenuClearsTheSession() {
        startApp()
        val menu = launch(MenuActivity::class.java, menuIntent())
        // The brand image file in the files folder has to exist while the menu runs and be gone
        // once it is destroyed.
        val brand = File(menu.get().filesDir, "brand5418.png")
        assertTrue(brand.exists())
        menu.pause().stop().destroy()
        assertFalse(brand.exists())
        // The next start of the menu finds no config, hands over to the splash and closes.
        val next = Robolectric.buildActivity(MenuActivity::class.java, menuIntent()).create()
        assertEquals(SplashActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(next.get().isFinishing)
        next.destroy()
    }
}
