package com.ralvevex.barbershop.media

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.fragment.chat.history.BlueberryChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.BlueberryChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.search.BlueberryChatSearchFragment
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.loginPage
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatTest : AppTest() {

    private fun send(text: String) {
        type(R.id.message_et, text)
        click(R.id.send_button)
    }

    /** Jobs 89, 90, 92, 93: an empty history, the support room, a message sent and then edited. */
    @Test
    fun supportRoomSendAndEdit() {
        val menu = startApp(5418)
        menu.signIn("ben@example.com", "secret2")
        menu.openSection(MenuType.CHAT)
        waitUntil(what = "the history") { menu.currentFragment() is BlueberryChatHistoryFragment }
        click(R.id.start_chat)
        waitUntil(what = "the support room") { menu.currentFragment() is BlueberryChatRoomFragment }
        assertEquals("Support", (viewWithId(R.id.toolbar) as Toolbar).title)

        send("Do you cut curly hair?")
        row("Do you cut curly hair?").findViewById<android.view.View>(R.id.edit_message_button).performClick()
        assertEquals("Do you cut curly hair?", (viewWithId(R.id.message_et) as TextView).text.toString())
        send("Do you cut long curly hair?")
        viewWithText("Do you cut long curly hair?")

        // The history, loaded again, lists the conversation with its last message.
        menu.onBackPressed()
        waitUntil(what = "the history") { menu.currentFragment() is BlueberryChatHistoryFragment }
        viewWithText("Do you cut long curly hair?")
    }

    /** Job 91: search a user and start a conversation with them. */
    @Test
    fun searchUserAndStartChat() {
        val menu = startApp(5418)
        menu.signIn("anna@example.com", "secret1")
        menu.openSection(MenuType.CHAT)
        waitUntil(what = "the history") { menu.currentFragment() is BlueberryChatHistoryFragment }
        shadowOf(menu).clickMenuItem(R.id.menu_item_search_user)
        waitUntil(what = "the search") { menu.currentFragment() is BlueberryChatSearchFragment }
        type(R.id.search_edit_text, "Ben")
        row("Ben Cole").performClick()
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
