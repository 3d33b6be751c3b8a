package com.ralvevex.barbershop.media

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.FullscreenImageActivity
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.fragment.chat.history.BlueberryChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.history.SubstanceChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.BlueberryChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.room.SubstanceChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.search.BlueberryChatSearchFragment
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.loginPage
import com.ralvevex.barbershop.support.reach
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.signUp
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.swipe
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.tapDrawer
import com.ralvevex.barbershop.support.tapMenuItem
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatTest : AppTest() {

    private fun send(text: String) {
        type(R.id.message_et, text)
        click(R.id.send_button)
    }

    /** Opens the chat section's history and starts the support room from it. */
    private fun MenuActivity.openSupportRoom() {
        openSection(MenuType.CHAT)
        waitUntil(what = "the history") { currentFragment() is BlueberryChatHistoryFragment }
        click(R.id.start_chat)
        waitUntil(what = "the support room") { currentFragment() is BlueberryChatRoomFragment }
    }

    /** Jobs 89, 90, 92, 93: an empty history, the support room, a message sent and then edited. */
    @Test
    fun supportRoomSendAndEdit() {
        val menu = startApp(5418)
        menu.signIn("ben@example.com", "secret2")
        menu.openSupportRoom()
        assertEquals("Support", (viewWithId(R.id.toolbar) as Toolbar).title)

        send("Do you cut curly hair?")
        // A swipe to the right slides the message aside, uncovering its edit button.
        val row = row("Do you cut curly hair?")
        val surface = row.findViewById<View>(R.id.message_text).parent as View
        val edit = row.findViewById<View>(R.id.edit_message_button)
        row.swipe(right = true)
        assertTrue("the edit button has no width", edit.width > 0)
        assertEquals(edit.width.toFloat(), surface.translationX)
        edit.tap()
        assertEquals("Do you cut curly hair?", (viewWithId(R.id.message_et) as TextView).text.toString())
        send("Do you cut long curly hair?")
        viewWithText("Do you cut long curly hair?")

        // The history, loaded again, lists the conversation with its last message.
        menu.onBackPressed()
        waitUntil(what = "the history") { menu.currentFragment() is BlueberryChatHistoryFragment }
        viewWithText("Do you cut long curly hair?")
    }

    /** Jobs 89, 90 and 92 in app 5419's Substance room: a place the user sent from another device, and a text sent here. */
    @Test
    fun substanceRoomDrawsItsMessages() {
        OtherUser("anna@example.com", "secret1", 5419).post("Chat/message", """{"members":[{"memberType":"0"}],""" +
            """"randomId":"m-place-3","location":{"address":"3 Oak Lane","coordinates":{"latitude":40.7,"longitude":-74.0}}}""")
        val menu = startApp(5419)
        menu.signIn("anna@example.com", "secret1")
        menu.tapDrawer("Chat")
        waitUntil(what = "the history") { menu.currentFragment() is SubstanceChatHistoryFragment }
        click(R.id.start_chat)
        waitUntil(what = "the support room") { menu.currentFragment() is SubstanceChatRoomFragment }
        row("3 Oak Lane").findViewById<View>(R.id.location_icon).reach()
        send("Do you do colour on Sundays?")
        val sent = row("Do you do colour on Sundays?").findViewById<View>(R.id.message_text).reach()
        assertTrue("the sent text shows cut", Rect().also { sent.getGlobalVisibleRect(it) }.height() == sent.height)
    }

    /** Jobs 92 and 95: a photo picked from the gallery is sent, shown in its row and opened full screen. */
    @Test
    fun photoSent() {
        installGalleryApp()
        val menu = startApp(5418)
        menu.signUp("photo.sender@example.com", "secret9")
        menu.openSupportRoom()
        click(R.id.add_attachments_btn)
        click(R.id.choose_gallery_image_btn)
        menu.answer("the picker", Activity.RESULT_OK, Intent().setData(savedPicture("fade.png"))) { it.action == Intent.ACTION_CHOOSER }
        // The row shows the picture the backend now serves, not only its time.
        find("the sent photo") { it.id == R.id.image_message && (it as ImageView).drawable?.intrinsicWidth == 120 }.tap()

        // Job 95: tapped, the photo opens full screen.
        val full = startedIntent("full screen") { it.component?.className == FullscreenImageActivity::class.java.name }
        val sent = BackendStandIn.records("messages").last()["attachments"].asJsonArray[0].asJsonObject["fileName"].asString
        assertEquals(sent, full.getStringExtra("IMAGE_NAME"))
    }

    /**
     * Jobs 128 and 95: the location button opens the map screen, whose map needs the Play services
     * this host lacks, so no pin can be placed and back sends nothing; a voice message the salon sent
     * shows its play button and time, and a place it sent opens in the map app.
     */
    @Test
    fun mapScreenAndSharedPlace() {
        val menu = startApp(5418)
        val salon = OtherUser("owner@bluebarber.example", "admin123", 5418)
        salon.post("Chat/message", """{"conversationId":"1","randomId":"m-voice-1","attachments":[{"fileName":"voice.m4a","type":"2"}]}""")
        salon.post("Chat/message", """{"conversationId":"1",""" +
            """"randomId":"m-place-1","location":{"address":"12 Main Street","coordinates":{"latitude":40.7128,"longitude":-74.006}}}""")
        menu.signIn("anna@example.com", "secret1")
        menu.openSection(MenuType.CHAT)
        waitUntil(what = "the history") { menu.currentFragment() is BlueberryChatHistoryFragment }
        tapMenuItem(R.id.menu_item_chat_with_admin)
        waitUntil(what = "the room") { menu.currentFragment() is BlueberryChatRoomFragment }
        val play = find("the voice message's play button") { it.id == R.id.play_pause_iv }.reach()
        val voice = generateSequence(play) { it.parent as? View }.first { it.parent is RecyclerView }
        assertTrue(voice.findViewById<TextView>(R.id.message_date).text.isNotEmpty())

        click(R.id.add_attachments_btn)
        click(R.id.choose_location_btn)
        val isMap = { it: Intent -> it.component?.className == MapActivity::class.java.name }
        val map = launch(MapActivity::class.java, startedIntent("the map", isMap)).get()
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.map)!!.requireView().isShown)
        map.findViewById<View>(R.id.backButton).tap()
        menu.answer("the map", shadowOf(map).resultCode, shadowOf(map).resultIntent, isMap)

        row("12 Main Street").findViewById<View>(R.id.location_message_container).tap()
        assertTrue(startedIntent("the map app") { it.data?.scheme == "geo" }.data.toString().contains("40.712800,-74.006000"))
    }

    /** Job 91: search a user and start a conversation with them. */
    @Test
    fun searchUserAndStartChat() {
        val menu = startApp(5418)
        menu.signIn("anna@example.com", "secret1")
        menu.openSection(MenuType.CHAT)
        waitUntil(what = "the history") { menu.currentFragment() is BlueberryChatHistoryFragment }
        tapMenuItem(R.id.menu_item_search_user)
        waitUntil(what = "the search") { menu.currentFragment() is BlueberryChatSearchFragment }
        type(R.id.search_edit_text, "Ben")
        row("Ben Cole").tap()
        waitUntil(what = "the new room") { menu.currentFragment() is BlueberryChatRoomFragment }
        send("Hi Ben, see you at the salon")
        viewWithText("Hi Ben, see you at the salon")

        menu.onBackPressed()
        menu.onBackPressed()
        waitUntil(what = "the history") { menu.currentFragment() is BlueberryChatHistoryFragment }
        viewWithText("Hi Ben, see you at the salon")
    }

    /** Job 89: a guest who opens the chat is sent to sign in. */
    @Test
    fun guestIsSentToSignIn() {
        val menu = startApp(5418)
        menu.openSection(MenuType.CHAT)
        menu.loginPage(BaseSignUpFragment.TAG)
    }
}
