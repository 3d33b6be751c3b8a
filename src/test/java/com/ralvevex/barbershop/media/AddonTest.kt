package com.ralvevex.barbershop.media

import android.content.Intent
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.addon.BlueberryAddonFragment
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddonTest : AppTest() {

    private fun waitForToast(text: String) =
        waitUntil(what = "toast \"$text\"") { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /** Jobs 129-131: a tabbed page, its sections and links, and sections mailed to an address. */
    @Test
    fun pageTabsLinksAndShareByEmail() {
        val menu = startApp(5418)
        menu.openSection(MenuType.ADDONS, 1)
        waitUntil(what = "the page") { menu.currentFragment() is BlueberryAddonFragment }
        viewWithText("A family barber shop in the heart of town.")
        clickText("Book now")
        assertEquals("https://salon5418.example/book",
            startedIntent("the browser") { it.action == Intent.ACTION_VIEW }.data.toString())

        // Nothing ticked: nothing is sent.
        type(R.id.share_email_et, "me@example.com")
        click(R.id.share_page_view)
        waitForToast(menu.getString(R.string.SELECT_ITEM_TO_SHARE))
        row("Since 1998").findViewById<View>(R.id.section_send_by_email_tv).performClick()
        click(R.id.share_page_view)
        waitForToast(menu.getString(R.string.SHARE_SUCCESS))
        assertTrue(BackendStandIn.records("pageShares").any {
            it["email"].asString == "me@example.com" && it["sections"].asJsonArray.map { id -> id.asInt } == listOf(111)
        })

        clickText("Team")
        viewWithText("Head barber.")

        // App 5419's price list is a one-page page: no tabs.
        val other = startApp(5419)
        other.openSection(MenuType.ADDONS, 2)
        viewWithText("Kids haircut")
    }
}
