package com.ralvevex.barbershop.feed

import android.content.Intent
import com.google.android.material.button.MaterialButton
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.MyAccountFragment
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.create.SubstanceCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The V2 feed as app 5418 draws it (Substance), opened first by the menu. */
@Config(qualifiers = "h1600dp")
class SubstanceFeedTest : AppTest() {

    private fun feed() = startApp(5418).also {
        assertTrue(it.currentFragment() is SubstanceFeedListFragment)
        waitForRows(R.id.rv) // the first page, before a search starts another load
    }

    private fun openPost(title: String) {
        search(R.id.etSearch, title)
        clickRow(title)
    }

    @Test
    fun browseAndSearchPosts() {
        val menu = feed()
        search(R.id.etSearch, "beard")
        waitUntil(what = "search result") {
            menu.screenTexts().let { "Beard care routine" in it && "We are open on Sundays" !in it }
        }

        // The other templates' lists: 5420 opens its Pinky feed first, 5419 has the VioletDreams feed in its drawer.
        assertTrue(startApp(5420).currentFragment() is NewFeedListFragment)
        viewWithText("Meet the team")
        val violet = startApp(5419)
        violet.navigationController.getDrawerRunnables(NavigationItem.MenuType.FEED, 0, true).run()
        violet.waitForScreen<VioletFeedListFragment>()
        viewWithText("Meet the team")
    }

    @Test
    fun filterByTag() {
        val menu = feed()
        click(R.id.btnMenuFilter)
        clickRow("All tags")
        clickText("Offers")
        click(R.id.btnApply)
        waitUntil(what = "filtered list") {
            menu.screenTexts().let { "10% off this week" in it && "Beard oil is back" in it && "Meet the team" !in it }
        }
    }

    @Test
    fun readFullPost() {
        val menu = feed()
        openPost("Meet the team")
        menu.waitForScreen<SubstanceFeedFullViewFragment>()
        viewWithText("Luca, Sara and Tom are here for you.")
    }

    @Test
    fun likePost() {
        val menu = feed()
        menu.signIn("ben@example.com", "secret2")
        search(R.id.etSearch, "Beard care routine")
        viewWithText("Beard care routine")
        clickInRow("Beard care routine", R.id.btnLike)
        waitUntil(what = "one like") { (viewWithId(R.id.btnLike) as MaterialButton).text == "1" }
    }

    @Test
    fun savePostAndSeeItInSavedPosts() {
        val menu = feed()
        menu.signIn("ben@example.com", "secret2")
        openPost("Styling workshop")
        viewWithText("Learn to style at home")
        val save = viewWithId(R.id.btnSave) as MaterialButton
        val unsavedIcon = save.icon
        save.performClick()
        waitUntil(what = "saved icon") { save.icon !== unsavedIcon }
        click(R.id.btnBack)
        click(R.id.btnMenuSaved)
        menu.waitForScreen<SubstanceSavedFeedsFragment>()
        viewWithText("Styling workshop")
    }

    @Test
    fun sharePost() {
        val menu = feed()
        search(R.id.etSearch, "Meet the team")
        clickInRow("Meet the team", R.id.btnOptions)
        click(R.id.btnShare)
        val chooser = menu.nextStartedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Meet the team"))
    }

    @Test
    fun commentReplyAndDelete() {
        val menu = feed()
        menu.signIn("ben@example.com", "secret2")
        search(R.id.etSearch, "My new fade")
        clickInRow("My new fade", R.id.btnComment)
        menu.waitForScreen<SubstanceFeedCommentsFragment>()
        viewWithText("Looks sharp.")
        type(R.id.etComment, "Fresh look")
        click(R.id.btnSend)
        viewWithText("Fresh look")
        clickInRow("Fresh look", R.id.btnReply)
        type(R.id.etComment, "Agreed")
        click(R.id.btnSend)
        viewWithText("Agreed")
        clickInRow("Fresh look", R.id.btnDelete)
        waitUntil(what = "comment removed") { menu.screenTexts().none { it == "Fresh look" || it == "Agreed" } }
        viewWithText("Looks sharp.")
    }

    @Test
    fun reportPost() {
        val menu = feed()
        menu.signIn("anna@example.com", "secret1")
        search(R.id.etSearch, "Meet the team")
        clickInRow("Meet the team", R.id.btnOptions)
        click(R.id.btnReport)
        // A blank message is not sent. The report sheet is the newest window, so its button is found first.
        viewWithId(R.id.etMessage)
        click(R.id.btnReport)
        waitForToast("Report message could not be blank")
        type(R.id.etMessage, "Wrong names")
        click(R.id.btnReport)
        waitForToast("Report was sent successfully")
        assertFalse(shownViews().any { it.id == R.id.etMessage })
    }
}
