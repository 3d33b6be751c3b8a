/*
 * Drives the VioletDreams and Pinky feed screens the way a user would and checks each step against
 * the posts and records the backend holds. Each test starts its app by id, waits for a named
 * screen or text before acting, and returns to the list with the activity's back press. The Violet
 * test runs list, full view, comments, filters, search, sign-in, commenting, likes, saved posts
 * and post creation as one sequence, so each step relies on the state the earlier ones left. The
 * Pinky test covers the list, full view, comments and the tag filters.
 */
package com.ralvevex.barbershop.feed

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.feedV2.comments.NewFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.create.VioletCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFilterTypeFragment
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.NewFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.VioletFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.tapMenuItem
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** The other V2 feed templates' screens, opened the way their apps reach them: VioletDreams (5419) and Pinky (5420). */
@Config(qualifiers = "h1600dp")
class FeedVariantsTest : AppTest() {

    @Test
    fun violetFeedScreens() {
        val menu = startApp(5419)
        // App 5419 does not open its feed first, so the drawer's feed entry is run directly
        // through the navigation controller.
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.FEED, 0, true).run()
        menu.waitForScreen<VioletFeedListFragment>()
        waitForRows(R.id.rv) // the first page, before a search starts another load
        // Searching narrows the list so that the post's row is on screen to be clicked.
        search(R.id.etSearch, "Meet the team")
        clickRow("Meet the team")
        menu.waitForScreen<VioletFeedFullViewFragment>()
        viewWithText("Luca, Sara and Tom are here for you.")
        click(R.id.btnComment)
        menu.waitForScreen<VioletFeedCommentsFragment>()
        viewWithText("Sara is the best.")
        // Two back presses return from the comments through the full view to the list.
        menu.onBackPressed()
        menu.onBackPressed()
        menu.waitForScreen<VioletFeedListFragment>()

        // The filter menu item is tapped first, so that the tags field can be clicked to reach the
        // filters sheet.
        tapMenuItem(R.id.menu_item_filter)
        click(R.id.tvTags)
        menu.waitForScreen<VioletFiltersFragment>()
        viewWithText("Offers")
        menu.onBackPressed()
        menu.waitForScreen<VioletFeedListFragment>()
        // Each later screen replaces the list's view; the list loads again when it comes back.
        search(R.id.etSearch, "")
        // Clearing the search shows the unfiltered list again, which is headed by the pinned post.
        menu.waitForListTop(R.id.rv, "We are open on Sundays")
        // The filters sheet, a child of the list, shows again with it each time.
        click(R.id.tvCategories)
        menu.waitForScreen<VioletFiltersFragment>()
        clickText("Beard")
        click(R.id.btnApply)
        menu.waitForScreen<VioletFeedListFragment>()
        // The category filter counts as applied only when a Beard post shows and the pinned post,
        // which heads the unfiltered list, does not.
        waitUntil(what = "the category's posts") {
            menu.screenTexts().let { texts -> texts.any { "Beard care routine" in it } && texts.none { "We are open on Sundays" in it } }
        }
        // Clearing the filters brings back the whole list, so its pinned post heads it again.
        click(R.id.btnClear)
        menu.waitForListTop(R.id.rv, "We are open on Sundays")

        // The comment, like and create steps below need a signed-in user.
        menu.signIn("anna@example.com", "secret1")
        // A card's buttons act on its own post, also in a row another post was drawn in before.
        search(R.id.etSearch, "Meet the team")
        clickInRow("Meet the team", R.id.btnComment)
        menu.waitForScreen<VioletFeedCommentsFragment>()
        viewWithText("Sara is the best.")
        // The send action is the input layout's end icon, so it is found by the Material library's
        // id and not by an app id.
        val send = com.google.android.material.R.id.text_input_end_icon
        type(R.id.etComment, "Fresh look")
        click(send)
        viewWithText("Fresh look")
        type(R.id.etComment, "New fade")
        click(send)
        viewWithText("New fade")
        // A reply to someone else's comment is the user's own to delete.
        clickInRow("Sara is the best.", R.id.btnReply)
        type(R.id.etComment, "Agreed")
        click(send)
        // Each delete takes away the row it was tapped on.
        fun shows(text: String) = shownViews().any { it is TextView && it !is EditText && text in it.text }
        // The reply goes first and then the two new comments, which leaves only the seeded comment
        // that is checked after the loop.
        for (text in listOf("Agreed", "Fresh look", "New fade")) {
            clickInRow(text, R.id.btnDelete)
            waitUntil(what = "\"$text\" removed") { !shows(text) }
        }
        viewWithText("Sara is the best.")
        menu.onBackPressed()
        menu.waitForScreen<VioletFeedListFragment>()
        search(R.id.etSearch, "")
        menu.waitForListTop(R.id.rv, "We are open on Sundays")
        fun likeButton(title: String) = rowShowing(title).findViewById<MaterialButton>(R.id.btnLike)
        // The like count comes from the post's record, and a post with no likes array counts as
        // zero.
        fun likes(title: String) = BackendStandIn.records("posts").first { it["title"].asString == title }.getAsJsonArray("likes")?.size() ?: 0
        val titles = listOf("My new fade", "Beard care routine")
        // The counts taken before the taps give each expected label: a post with 2 likes must show
        // 3 after its tap.
        val before = titles.map(::likes)
        for ((title, count) in titles.zip(before)) {
            likeButton(title).tap()
            // The card shows its filled heart and the new count.
            waitUntil(what = "\"$title\" liked") {
                likeButton(title).let { it.text.toString() == "${count + 1}" && it.iconTint?.defaultColor == menu.getColor(R.color.colorVioletFeedLiked) }
            }
        }
        // The backend must hold exactly one more like for each post, so a tap that sent two likes,
        // or none, fails here.
        assertEquals(before.map { it + 1 }, titles.map(::likes))
        // In this template the saved menu item opens the Substance saved-posts screen.
        tapMenuItem(R.id.menu_item_saved)
        menu.waitForScreen<SubstanceSavedFeedsFragment>()
        menu.onBackPressed()
        menu.waitForScreen<VioletFeedListFragment>()
        tapMenuItem(R.id.menu_item_create)
        menu.waitForScreen<VioletCreateFeedFragment>()
        click(R.id.btnNextDone) // no photo
        // The button's label turning to Done shows that the text editor step is open.
        waitUntil(what = "the text editor") { (viewWithId(R.id.btnNextDone) as MaterialButton).text == "Done" }
        type(R.id.et, "Summer hours")
        click(R.id.btnNextDone)
        menu.waitForScreen<VioletFeedListFragment>()
        // After the list returns, the new post is found by searching for its title.
        search(R.id.etSearch, "Summer hours")
        viewWithText("Summer hours")
    }

    @Test
    fun pinkyFeedScreens() {
        val menu = startApp(5420)
        // App 5420 opens its feed list first, so no drawer step is needed.
        menu.waitForScreen<NewFeedListFragment>()
        waitForRows(R.id.rvFeeds)
        search(R.id.etSearch, "Meet the team")
        clickRow("Meet the team")
        menu.waitForScreen<NewFeedFullViewFragment>()
        viewWithText("Luca, Sara and Tom are here for you.")
        click(R.id.btnComment)
        menu.waitForScreen<NewFeedCommentsFragment>()
        viewWithText("Sara is the best.")
        menu.onBackPressed()
        menu.onBackPressed()
        menu.waitForScreen<NewFeedListFragment>()

        // The filter button opens a list of filter types, and its All tags row leads to the tag
        // checkboxes.
        click(R.id.btnFilter)
        menu.waitForScreen<NewFeedFilterTypeFragment>()
        clickRow("All tags")
        menu.waitForScreen<NewFeedFiltersFragment>()
        viewWithText("Offers")
        // A tag applied on its list is still checked when that list opens again.
        clickText("Offers")
        click(R.id.btnApply)
        menu.waitForScreen<NewFeedFilterTypeFragment>()
        clickRow("All tags")
        menu.waitForScreen<NewFeedFiltersFragment>()
        // The cast requires the tag row to be drawn as a CheckBox, and its checked state shows
        // that the applied tag was kept.
        assertTrue((viewWithText("Offers") as CheckBox).isChecked)
    }
}
