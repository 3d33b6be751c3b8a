/*
 * Checks the tabbed page that app 5425 opens on: its text, a button that starts a browser intent,
 * a form that mails ticked sections through the backend, and a picture that opens the full-screen
 * gallery. Each test goes through storyPage, which waits for the page fragment before any view is
 * touched. The mail flow depends on order: first the address is typed and send is pressed with
 * nothing ticked, which must only show a toast. Then one section is ticked, and send must toast
 * success and add a record to the backend's pageShares list.
 */
package com.ralvevex.barbershop.media

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.fullscreenimagegallery.BaseFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.fullscreenimagegallery.EssentialFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.addon.BlueberryAddonFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.reach
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

/** App 5425 opens on its page "Our story", as its user sees it first. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddonTest : AppTest() {

    /**
     * Only the latest toast is compared, so a wait for the second message passes only once it has
     * replaced the first.
     */
    private fun waitForToast(text: String) =
        waitUntil(what = "toast \"$text\"") { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /**
     * Returns the menu activity so that callers can read its strings or ignore it.
     */
    private fun storyPage(): MenuActivity = startApp(5425).also { menu ->
        waitUntil(what = "the page") { menu.currentFragment() is BlueberryAddonFragment }
    }

    /** Jobs 129-131: a tabbed page, its sections and links, and sections mailed to an address. */
    @Test
    fun pageTabsLinksAndShareByEmail() {
        val menu = storyPage()
        viewWithText("A family barber shop in the heart of town.")
        clickText("Book now")
        // The link must be the exact URL of an ACTION_VIEW intent.
        assertEquals("https://salon5418.example/book",
            startedIntent("the browser") { it.action == Intent.ACTION_VIEW }.data.toString())

        // Nothing ticked: nothing is sent.
        type(R.id.share_email_et, "me@example.com")
        click(R.id.share_page_view)
        // The expected text comes from the app's own string resources, so the check follows the
        // app's wording.
        waitForToast(menu.getString(R.string.SELECT_ITEM_TO_SHARE))
        // Ticking is done on the send-by-email view inside the "Since 1998" row, the section the
        // record below expects as id 111.
        row("Since 1998").findViewById<View>(R.id.section_send_by_email_tv).tap()
        click(R.id.share_page_view)
        waitForToast(menu.getString(R.string.SHARE_SUCCESS))
        // The record must hold the typed address and exactly the list [111], so any other section,
        // or a second one, fails the check.
        assertTrue(BackendStandIn.records("pageShares").any {
            it["email"].asString == "me@example.com" && it["sections"].asJsonArray.map { id -> id.asInt } == listOf(111)
        })

        // Switching tabs must bring up that tab's sections.
        clickText("Team")
        viewWithText("Head barber.")
    }

    /** Job 140: a page's picture opens the full-screen gallery, which reports the page left on. */
    @Test
    fun pagePictureOpensTheFullScreenGallery() {
        storyPage()
        clickText("Team")
        row("Head barber.").findViewById<View>(R.id.multi_section_iv).tap()
        // The gallery intent is launched by hand, the same way as other started activities.
        val gallery = launch(EssentialFullscreenImageGalleryActivity::class.java,
            startedIntent("the gallery") { it.component?.className == EssentialFullscreenImageGalleryActivity::class.java.name }).get()
        gallery.findViewById<View>(R.id.photoContainer).reach()
        // The gallery opened from one row holds exactly one picture.
        assertEquals(1, gallery.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        gallery.onBackPressed()
        // Back returns the shown index under POSITION_EXTRA; the default of -1 tells a missing
        // extra apart from page 0.
        assertEquals(0, shadowOf(gallery).resultIntent.getIntExtra(BaseFullscreenImageGalleryActivity.POSITION_EXTRA, -1))
    }
}
