/*
 * Checks what pushes and the live chat connection do in the running app: each notification opens
 * the screen it names, the push token is registered and then unregistered on logout, and an open
 * room updates itself. receive hands a Firebase-style message to the notification service on a
 * joined worker thread, so the notification exists as soon as receive returns. tap sends the
 * notification's pending intent and passes the recorded start to the running menu through
 * onNewIntent. The chat test reads the service's connection state by reflection and uses OtherUser
 * to act as the other side through the backend, checking both notifications and on-screen updates.
 */
package com.ralvevex.barbershop.media

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.RemoteMessage
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.about.aboutus.BlueberryAboutUsFragment
import com.ralvevex.barbershop.fragment.chat.room.BlueberryChatRoomFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.blueberry.BlueberryMyProfileFragment
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService
import com.ralvevex.barbershop.service.ChatService
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.tapDrawer
import com.ralvevex.barbershop.support.tapMenuItem
import com.ralvevex.barbershop.support.waitUntil
import microsoft.aspnet.signalr.client.ConnectionState
import microsoft.aspnet.signalr.client.hubs.HubConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTest : AppTest() {

    /**
     * Reads the notifications the shadow manager holds; after cancelAll this list is empty.
     */
    private fun MenuActivity.notifications() = shadowOf(getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Null when a notification has no body text, so such notifications never match the comparisons
     * below.
     */
    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /** The user taps the notification: its intent reaches the running menu, which is single-top. */
    private fun MenuActivity.tap(notification: Notification) {
        notification.contentIntent.send()
        val intent = startedIntent("the menu") { it.component?.className == MenuActivity::class.java.name }
        // Delivers the start to the existing menu instance rather than launching a new one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(this, intent)
    }

    /** Firebase hands a message to the service on a worker thread. */
    private fun FirebaseNotificationService.receive(vararg data: Pair<String, String>) =
        Thread { onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()) }
            .apply { start(); join() }

    /** Jobs 147, 148, 152 and 12: a typed push and a custom push, each tapped to open its screen. */
    @Test
    fun pushesOpenTheScreensTheyName() {
        val menu = startApp(5418)
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()

        service.receive("type" to "14", "alert" to "We moved to Main Street", "id" to "3")
        // single fails if the push produced no notification with this text, or more than one.
        val moved = menu.notifications().single { it.text() == "We moved to Main Street" }
        menu.tap(moved)
        waitUntil(what = "about us") { menu.currentFragment() is BlueberryAboutUsFragment }

        // A push without a type is built from title, message and destination instead.
        service.receive("title" to "Sale", "message" to "20% off today", "destination" to "1")
        val sale = menu.notifications().single { it.text() == "20% off today" }
        assertEquals("Sale", sale.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        menu.tap(sale)
        waitUntil(what = "the feed") { menu.currentFragment() is SubstanceFeedListFragment }
    }

    /** A push of type 0 (a purchase) opens the old profile on Purchases; a tap on Feeds then shows the posts. */
    @Test
    fun pushOpensTheProfileOnPurchasesAndFeedsIsATapAway() {
        val menu = startApp(5418)
        menu.signIn("anna@example.com", "secret1")
        Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
            .receive("type" to "0", "alert" to "Your order is ready", "id" to "1")
        menu.tap(menu.notifications().single { it.text() == "Your order is ready" })
        waitUntil(what = "the profile") { menu.currentFragment() is BlueberryMyProfileFragment }
        val profile = menu.currentFragment()!!.requireView()
        val pager = profile.findViewById<ViewPager>(R.id.viewpager)
        val tabs = profile.findViewById<RecyclerView>(R.id.tab_recycler)
        // Waits for the first tab's view holder as well, because the next line taps it and would
        // fail on a null holder.
        waitUntil(what = "purchases") { pager.currentItem == 1 && tabs.findViewHolderForAdapterPosition(0) != null }
        tabs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tab_item).tap()
        waitUntil(what = "the feeds page") { pager.currentItem == 0 }
    }

    /** Jobs 146, 150 and 152: the device registers its push token and unregisters on logout. */
    @Test
    fun deviceRegistersItsTokenAndUnregistersOnLogout() {
        val menu = startApp(5418)
        // After sign-in the app starts push registration; this device has no Play services, so
        // it stops at that check and Firebase alone hands the app its token.
        menu.signIn("ben@example.com", "secret2")
        // Hands the token straight to the service, as Firebase would.
        Robolectric.buildService(FirebaseNotificationService::class.java).create().get().onNewToken("fcm-token-ben")
        // One check, used first to wait for the registration and then for its removal.
        val registered = { BackendStandIn.records("devices").any { it["token"]?.asString == "fcm-token-ben" } }
        waitUntil(what = "the device registered") { registered() }

        menu.navigationController.goLogOut()
        // Also requires that the account is gone, so logout has finished and not just the
        // unregistration.
        waitUntil(what = "the device unregistered") { !registered() && !menu.accountManager.accountExists }
    }

    /** Jobs 151, 94, 147-149: the chat connection brings messages, typing and seen marks, also once the user has left the room. */
    @Test
    fun chatConnectionNotifiesAndUpdatesTheOpenRoom() {
        val menu = startApp(5418)
        menu.signIn("anna@example.com", "secret1")
        // Runs the service starts that sign-in asked for and returns the one ChatService instance
        // that received them.
        val chat = deliverStartedServices().getValue(ChatService::class.java.name)
        // Reads the service's connection field by reflection; while it is null the safe call gives
        // null and the wait keeps polling.
        waitUntil(what = "the chat connection") {
            (ChatService::class.java.getDeclaredField("hubConnection").apply { isAccessible = true }.get(chat) as HubConnection?)
                ?.state == ConnectionState.Connected
        }
        menu.tapDrawer("Chat")
        tapMenuItem(R.id.menu_item_chat_with_admin)
        waitUntil(what = "the support room") { menu.currentFragment() is BlueberryChatRoomFragment }
        // Leaving the room for another section means the first message arrives while no room is on
        // screen, so a notification is expected.
        menu.tapDrawer("About")
        waitUntil(what = "about us") { menu.currentFragment() is BlueberryAboutUsFragment }
        val marco = OtherUser("owner@bluebarber.example", "admin123", 5418)

        marco.post("Chat/message", """{"conversationId":"1","body":"Your slot is confirmed","randomId":"m-push-1"}""")
        lateinit var note: Notification
        // The notification is captured inside the wait, because it may appear only after a few
        // polls.
        waitUntil(what = "the chat notification") { menu.notifications().firstOrNull { it.text() == "Your slot is confirmed" }?.also { note = it } != null }
        // The title must be the sender's display name.
        assertEquals("Marco Rossi", note.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        menu.tap(note)
        waitUntil(what = "the room") { menu.currentFragment() is BlueberryChatRoomFragment }
        viewWithText("Your slot is confirmed")

        marco.post("Chat/typing", """{"conversationId":"1"}""")
        waitUntil(what = "typing") { menu.findViewById<View>(R.id.is_typing).visibility == View.VISIBLE }

        // The room on screen shows new messages without a notification.
        menu.getSystemService(NotificationManager::class.java).cancelAll()
        marco.post("Chat/message", """{"conversationId":"1","body":"See you on Friday","randomId":"m-push-2"}""")
        viewWithText("See you on Friday")
        assertTrue(menu.notifications().isEmpty())
        // A message sent after the other side deletes its newest one comes as a new message too.
        val friday = BackendStandIn.records("messages").last { it["text"]?.asString == "See you on Friday" }["id"].asInt
        marco.delete("Chat/message/$friday")
        marco.post("Chat/message", """{"conversationId":"1","body":"Or Saturday","randomId":"m-push-3"}""")
        viewWithText("Or Saturday")

        // My message, once the other side has read it, is marked seen.
        type(R.id.message_et, "I will be there at ten")
        click(R.id.send_button)
        // Waits until the sent message's row appears before its backend record is looked up.
        row("I will be there at ten")
        val id = BackendStandIn.records("messages").last { it["text"]?.asString == "I will be there at ten" }["id"].asInt
        // The other side marks this message id as read.
        marco.post("Chat/seen", """{"conversationId":"1","messageId":$id}""")
        waitUntil(what = "the seen mark") {
            // Index 0 of the compound drawables is the left one; the row is looked up again on
            // each poll, since the list may rebind rows when the status changes.
            row("I will be there at ten").findViewById<TextView>(R.id.message_status).compoundDrawables[0]
                ?.let { shadowOf(it).createdFromResId } == R.drawable.ic_message_seen
        }
    }
}
