/*
 * Checks app 5418's Substance feed end to end: browsing, searching, filtering, reading, liking,
 * saving, sharing, commenting, reporting and creating posts, plus a screen rotation during
 * creation. Most tests begin with feed(), which opens the app, asserts that the Substance list is
 * the first screen and waits for its first page, so a later search does not overlap that first
 * load. Steps wait for screens, texts or toasts before they go on, and several tests then read the
 * backend's records to confirm what the screens sent. A guest who tries an action that needs an
 * account is led to the account screen and signs in from there.
 */
package com.ralvevex.barbershop.feed

import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.MyAccountFragment
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.create.SubstanceCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.create.items.InstantAutocompleteTextView
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.NewFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.signUp
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.startAppScreen
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** The V2 feed as app 5418 draws it (Substance), opened first by the menu. */
@Config(qualifiers = "h1600dp")
class SubstanceFeedTest : AppTest() {

    /**
     * Opens app 5418 and checks that its first screen is the Substance list before any test step
     * runs.
     */
    private fun feed() = startApp(5418).also {
        assertTrue(it.currentFragment() is SubstanceFeedListFragment)
        waitForRows(R.id.rv) // the first page, before a search starts another load
    }

    /**
     * The search narrows the list so that the row with the title is on screen to click.
     */
    private fun openPost(title: String) {
        search(R.id.etSearch, title)
        clickRow(title)
    }

    @Test
    fun browseAndSearchPosts() {
        val menu = feed()
        // The lower-case query must still find the capitalised title, and the pinned post must be
        // gone before the result counts.
        search(R.id.etSearch, "beard")
        waitUntil(what = "search result") {
            menu.screenTexts().let { "Beard care routine" in it && "We are open on Sundays" !in it }
        }

        // The other templates' lists: 5420 opens its Pinky feed first, 5419 has the VioletDreams feed in its drawer.
        assertTrue(startApp(5420).currentFragment() is NewFeedListFragment)
        viewWithText("We are open on Sundays")
        val violet = startApp(5419)
        violet.navigationController.getDrawerRunnables(NavigationItem.MenuType.FEED, 0, true).run()
        violet.waitForScreen<VioletFeedListFragment>()
        viewWithText("We are open on Sundays")
    }

    @Test
    fun filterByTagAndClear() {
        val menu = feed()
        // The filter button opens the filter types, and All tags then lists the tags that can be
        // checked.
        click(R.id.btnMenuFilter)
        clickRow("All tags")
        clickText("Offers")
        click(R.id.btnApply)
        // The pinned post heads the whole list, so only the filtered page lacks it.
        waitUntil(what = "filtered list") {
            menu.screenTexts().let { "10% off this week" in it && "Beard oil is back" in it && "We are open on Sundays" !in it }
        }
        // Clearing the filters brings back the posts of every tag, in the filters sheet that shows again with the list.
        click(R.id.btnClear)
        menu.waitForListTop(R.id.rv, "We are open on Sundays")
    }

    @Test
    fun readFullPost() {
        val menu = feed()
        openPost("Meet the team")
        menu.waitForScreen<SubstanceFeedFullViewFragment>()
        viewWithText("Luca, Sara and Tom are here for you.")
    }

    @Test
    fun likeAndUnlikePost() {
        val menu = feed()
        // A guest's like is refused, and the refusal sends the guest to sign in.
        clickInRow("We are open on Sundays", R.id.btnLike)
        menu.waitForScreen<MyAccountFragment>()
        // After the sign-in the user is back on the list, where the like is tried again.
        menu.signIn("ben@example.com", "secret2")
        menu.waitForScreen<SubstanceFeedListFragment>()
        viewWithText("We are open on Sundays")
        search(R.id.etSearch, "Beard care routine")
        viewWithText("Beard care routine")
        clickInRow("Beard care routine", R.id.btnLike)
        // The like button's label is the post's like count. The search leaves one row, so the
        // first btnLike found belongs to this post, and its label goes from 0 to 1 and back.
        waitUntil(what = "one like") { (viewWithId(R.id.btnLike) as MaterialButton).text == "1" }
        // A second tap takes the like back.
        clickInRow("Beard care routine", R.id.btnLike)
        waitUntil(what = "no like") { (viewWithId(R.id.btnLike) as MaterialButton).text == "0" }
        // Logging out lets the Pinky part below start as a guest, and the wait holds it until the
        // account is gone.
        menu.navigationController.goLogOut()
        waitUntil(what = "the logout") { !menu.accountManager.accountExists }

        // App 5420's Pinky post sends a guest to sign in too (its sign-in drawn by the main template); then the like counts.
        val pinky = startApp(5420)
        waitForRows(R.id.rvFeeds)
        openPost("Meet the team")
        pinky.waitForScreen<NewFeedFullViewFragment>()
        click(R.id.btnLike)
        pinky.waitForScreen<MyAccountFragment>()
        pinky.signIn("owner@violet.example", "admin123")
        pinky.waitForScreen<NewFeedFullViewFragment>()
        click(R.id.btnLike)
        waitUntil(what = "Ivy's like") {
            // The like is checked in the backend by ids. A post record with no likes array gives
            // null, which does not equal true, so it fails the wait.
            BackendStandIn.records("posts").single { it["id"].asInt == 7 }["likes"]?.asJsonArray?.any { it.asInt == 6 } == true
        }
    }

    @Test
    fun savePostAndSeeItInSavedPosts() {
        val menu = feed()
        menu.signIn("ben@example.com", "secret2")
        openPost("Styling workshop")
        viewWithText("Learn to style at home")
        val save = viewWithId(R.id.btnSave) as MaterialButton
        // The icon object from before the tap is kept, so the change is detected by identity and
        // not by comparing drawables.
        val unsavedIcon = save.icon
        save.tap()
        waitUntil(what = "saved icon") { save.icon !== unsavedIcon }
        click(R.id.btnBack)
        click(R.id.btnMenuSaved)
        menu.waitForScreen<SubstanceSavedFeedsFragment>()
        viewWithText("Styling workshop")
        viewWithText("#News, #Tips") // the list shows the tags; the grid, titles only
        // The mode button switches the saved posts to the grid, where the tags text is no longer
        // shown.
        click(R.id.btnMode)
        waitUntil(what = "the grid") { menu.screenTexts().let { "Styling workshop" in it && "#News, #Tips" !in it } }
    }

    @Test
    fun sharePost() {
        val menu = feed()
        search(R.id.etSearch, "Meet the team")
        clickInRow("Meet the team", R.id.btnOptions)
        click(R.id.btnShare)
        // The share goes out as a chooser intent that wraps the real send intent, and the text of
        // that inner intent must contain the title.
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
        // The search's page replaces the whole list, whose pinned post heads it.
        waitUntil(what = "the search's posts") { menu.screenTexts().none { "We are open on Sundays" in it } }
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
        // Deleting the comment must also remove its reply, and equality is used so that only whole
        // texts count.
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
        waitForToast("Report message can't be blank")
        type(R.id.etMessage, "Wrong names")
        click(R.id.btnReport)
        waitForToast("Report was sent successfully")
        // After a successful send the report sheet closes, so no message field is left on screen.
        assertFalse(shownViews().any { it.id == R.id.etMessage })
    }

    @Test
    fun createPostWithTagAndCategory() {
        val menu = feed()
        // A guest is sent to sign in first.
        click(R.id.btnMenuCreate)
        menu.waitForScreen<MyAccountFragment>()
        // A new account is created here, and the app then returns to the feed list.
        menu.signUp("feed.poster@example.com", "secret9")
        menu.waitForScreen<SubstanceFeedListFragment>()
        viewWithText("We are open on Sundays")
        click(R.id.btnMenuCreate)
        menu.waitForScreen<SubstanceCreateFeedFragment>()
        click(R.id.btnNextDone) // no photo
        waitUntil(what = "the text editor") { (viewWithId(R.id.btnNextDone) as MaterialButton).text == "Done" }
        // A post needs a title.
        click(R.id.btnNextDone)
        // Done with an empty title is refused with a toast, and the editor stays open.
        waitForToast("Title can't be empty")
        type(R.id.et, "Summer hours")
        menu.focusWindow()
        // The destructuring relies on the category field coming before the tags field among the
        // shown autocomplete views.
        val (categories, tags) = shownViews().filterIsInstance<InstantAutocompleteTextView>()
        tags.requestFocus() // a tap on the field drops its suggestions down
        clickText("Tips")
        // A picked tag is shown with a leading hash.
        viewWithText("#Tips")
        categories.requestFocus()
        clickText("Hair")
        find("the category chip") { it is Chip && it.text == "Hair" }
        (viewWithId(R.id.rvEdit) as ViewGroup).let { it.getChildAt(it.childCount - 1) as EditText }.setText("Open until eight in July")
        click(R.id.btnNextDone)
        menu.waitForScreen<SubstanceFeedListFragment>()
        viewWithText("We are open on Sundays")
        search(R.id.etSearch, "Summer hours")
        // The search result must show both the new title and its tag.
        waitUntil(what = "the new post with its tag") { menu.screenTexts().let { "Summer hours" in it && "Tips" in it } }
        clickRow("Summer hours")
        menu.waitForScreen<SubstanceFeedFullViewFragment>()
        viewWithText("Open until eight in July")
    }

    @Test
    fun videoLeftAfterTheScreenTurnsAddsNoBlock() {
        // The returned handle lets the activity be recreated, so each step fetches the current
        // instance with get().
        val screen = startAppScreen(5418)
        screen.get().signIn("ben@example.com", "secret2")
        screen.get().waitForScreen<SubstanceFeedListFragment>()
        viewWithText("We are open on Sundays")
        click(R.id.btnMenuCreate)
        screen.get().waitForScreen<SubstanceCreateFeedFragment>()
        click(R.id.btnNextDone) // no photo
        waitUntil(what = "the text editor") { (viewWithId(R.id.btnNextDone) as MaterialButton).text == "Done" }
        type(R.id.et, "Turned")
        click(R.id.btnAttachment)
        click(R.id.btnPickVideo)
        viewWithId(R.id.etLink)
        screen.recreate() // the screen turns while the link is asked for
        // After the recreation the old activity is gone, so the menu is fetched again.
        val menu = screen.get()
        menu.waitForScreen<SubstanceCreateFeedFragment>()
        // The link prompt must come back with the recreated screen.
        viewWithId(R.id.etLink)
        // Backing out without a link is meant to leave the post without a video block.
        click(R.id.btnBack)
        waitUntil(what = "the text editor") { (viewWithId(R.id.btnNextDone) as MaterialButton).text == "Done" }
        click(R.id.btnNextDone)
        menu.waitForScreen<SubstanceFeedListFragment>()
        // The newest record with this title is the post just created. A record with no title gives
        // null and does not match.
        val post = BackendStandIn.records("posts").last { it["title"]?.asString == "Turned" }
        assertTrue(post["blocks"].asJsonArray.none { it.asJsonObject["type"].asString == "4" })
    }

    @Test
    fun createPostWithVideoLink() {
        val menu = feed()
        menu.signIn("ben@example.com", "secret2")
        menu.waitForScreen<SubstanceFeedListFragment>()
        viewWithText("We are open on Sundays")
        click(R.id.btnMenuCreate)
        menu.waitForScreen<SubstanceCreateFeedFragment>()
        click(R.id.btnNextDone) // no photo
        waitUntil(what = "the text editor") { (viewWithId(R.id.btnNextDone) as MaterialButton).text == "Done" }
        type(R.id.et, "Clipper basics")
        click(R.id.btnAttachment)
        click(R.id.btnPickVideo)
        // Only a YouTube link is taken; its video id is kept.
        type(R.id.etLink, "https://example.com/clip")
        viewWithText("Invalid link")
        type(R.id.etLink, "https://youtu.be/AbCdEfGhIjK")
        // The video id is shown once the link is read.
        viewWithText("AbCdEfGhIjK")
        click(R.id.btnNextDone)
        waitUntil(what = "the text editor") { (viewWithId(R.id.btnNextDone) as MaterialButton).text == "Done" }
        click(R.id.btnNextDone)
        menu.waitForScreen<SubstanceFeedListFragment>()
        viewWithText("We are open on Sundays")
        openPost("Clipper basics")
        menu.waitForScreen<SubstanceFeedFullViewFragment>()
        click(R.id.btnPlay)
        var video: Intent? = null
        // Started activities are polled until one with the YouTube scheme appears, and the last
        // intent read is kept for the assertion.
        waitUntil(what = "the video app") { video = shadowOf(menu).nextStartedActivity; video?.data?.scheme == "vnd.youtube" }
        assertEquals("vnd.youtube:AbCdEfGhIjK", video!!.data.toString())
    }
}
