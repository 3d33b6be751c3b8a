/*
 * Exercises the V1 feed screens through the app's own navigation, acting on list rows found by the
 * text they show. Most tests sign in and open the profile's first tab through myPosts, then reach
 * likes, attachments, comments or deletion from a post's row. open runs a drawer section's action
 * directly on the navigation controller rather than tapping the drawer, so each call is followed
 * by a wait for the screen. The popup menu of a comment is driven through ShadowPopupMenu and
 * clickItem. Two tests first publish a post through the VioletDreams create screen, so it belongs
 * to the signed-in user, before editing it from its comments.
 */
package com.ralvevex.barbershop.feed

import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import com.android.internal.view.menu.MenuBuilder
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.feed.likes.FeedLikesFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BaseNewPostFragment
import com.ralvevex.barbershop.fragment.feedV2.create.VioletCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment
import com.ralvevex.barbershop.fragment.gallery.pager.BaseGalleryPagerFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.BlueberryProductDetailsFragment
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.tapMenuItem
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The V1 feed screens as the app reaches them: the posts of the profile's feed tab (likes, likers,
 * attachments, comments, deleting), the V1 comments screen's header (edit, delete) and the gallery pager.
 */
@Config(qualifiers = "h1600dp")
class FeedV1Test : AppTest() {

    /**
     * The runnable the navigation controller returns for the section is run at once; callers wait
     * for the screen it opens.
     */
    private fun MenuActivity.open(section: MenuType) = navigationController.getDrawerRunnables(section, 0, true).run()

    /** The signed-in user's own posts: the profile's first tab. */
    private fun myPosts(appId: Int, email: String, password: String): MenuActivity {
        val menu = startApp(appId)
        menu.signIn(email, password)
        menu.open(MenuType.MY_ACCOUNT)
        // The profile must be shown before its popup's close button can be tapped.
        menu.waitForScreen<BaseMyProfileFragment>()
        click(R.id.close_btn) // the popup the app shows on the profile
        return menu
    }

    private fun MenuActivity.openComments(post: String) {
        clickInRow(post, R.id.comments_button)
        // Returns only once the comments screen is current.
        waitForScreen<BaseCommentsFragment>()
    }

    /**
     * performItemAction invokes the item as a tap on it would; first throws if no item has that
     * title.
     */
    private fun PopupMenu.clickItem(title: String) {
        (menu as MenuBuilder).performItemAction((0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }, 0)
    }

    @Test
    fun likePostAndSeeWhoLikesIt() {
        val menu = myPosts(5418, "anna@example.com", "secret1")
        clickInRow("Thanks Luca for the great cut!", R.id.like_button)
        // The like must raise the post's counter to two.
        viewWithText("2 likes")
        // Tapping the counter's title, not the heart, opens the list of users who liked the post.
        clickInRow("Thanks Luca for the great cut!", R.id.like_button_title)
        menu.waitForScreen<FeedLikesFragment>()
        viewWithText("Marco Rossi")
        viewWithText("Anna Lee")
    }

    @Test
    fun deleteMyPost() {
        val menu = myPosts(5418, "ben@example.com", "secret2")
        scrollTo("Wash with cool water") // the tab's list is shown and listens for its rows' actions
        // The swipe, the delete and the wait run inside deliverBroadcastsAsDevice, so the row's
        // action broadcast reaches the list with the activity as its context before the receivers
        // are restored.
        menu.deliverBroadcastsAsDevice {
            swipeRow("Wash with cool water", right = false)
            clickInRow("Wash with cool water", R.id.rightButton) // the delete button the swipe uncovered
            // clickText climbs from the DELETE text to the nearest view that takes clicks, the
            // confirmation's button.
            clickText(menu.getString(R.string.DELETE))
            waitUntil(what = "the post gone") { menu.screenTexts().none { it.contains("Wash with cool water") } }
        }
    }

    @Test
    fun actOnAttachments() {
        val menu = myPosts(5418, "owner@bluebarber.example", "admin123")
        // A product post's "Buy" opens the product in the app's V1 shop (Blueberry).
        scrollUntil("the product's Buy") { (it as? TextView)?.text?.toString() == "Buy" }.tap()
        menu.waitForScreen<BlueberryProductDetailsFragment>()
        waitUntil(what = "the product") { (viewWithId(R.id.product_title) as TextView).text == "Beard Oil" }
        // Back from the product returns to the profile, where the coupon row is searched next.
        menu.onBackPressed()
        menu.waitForScreen<BaseMyProfileFragment>()

        // The coupon's Copy must put its code on the system clipboard, read back on the next
        // lines.
        scrollUntil("the coupon's Copy") { (it as? TextView)?.text?.toString() == "Copy" }.tap()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("SAVE10", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun commentOnPost() {
        val menu = myPosts(5418, "anna@example.com", "secret1")
        menu.openComments("Thanks Luca for the great cut!")
        viewWithText("Looks sharp.")
        type(R.id.commentText, "Thanks all")
        click(R.id.post_comment)
        viewWithText("Thanks all")
        type(R.id.commentText, "See you in May")
        click(R.id.post_comment)
        viewWithText("See you in May")
        // Both new comments and the one already there stay in the list.
        viewWithText("Thanks all")
        viewWithText("Looks sharp.")
        menu.onBackPressed()
        menu.waitForScreen<BaseMyProfileFragment>()
        // Back on the profile, the post's counter counts the two comments added.
        viewWithText("3 comments")
    }

    @Test
    fun editAndDeleteMyComment() {
        val menu = myPosts(5418, "anna@example.com", "secret1")
        menu.openComments("Comb, oil, trim once a week.")
        type(R.id.commentText, "Weekly is enough")
        click(R.id.post_comment)
        clickInRow("Weekly is enough", R.id.menu_button)
        // The comment's popup menu is found as the latest one shown.
        ShadowPopupMenu.getLatestPopupMenu().clickItem(menu.getString(R.string.EDIT))
        // Choosing edit loads the comment's text into the input field.
        waitUntil(what = "the comment to edit") { (viewWithId(R.id.commentText) as EditText).text.toString() == "Weekly is enough" }
        type(R.id.commentText, "Twice a week is enough")
        // An edited comment is sent with save rather than post_comment.
        click(R.id.save)
        viewWithText("Twice a week is enough")
        clickInRow("Twice a week is enough", R.id.menu_button)
        ShadowPopupMenu.getLatestPopupMenu().clickItem(menu.getString(R.string.DELETE))
        // "is enough" matches both the first and the edited text, so neither may remain.
        waitUntil(what = "comment removed") { menu.screenTexts().none { it.contains("is enough") } }
    }

    /** Publishes a post through the VioletDreams feed and opens its comments from the profile. */
    private fun MenuActivity.myVioletPostComments(text: String) {
        open(MenuType.FEED)
        waitForScreen<VioletFeedListFragment>()
        viewWithText("We are open on Sundays")
        tapMenuItem(R.id.menu_item_create)
        waitForScreen<VioletCreateFeedFragment>()
        // The first step of the create screen is passed as it stands.
        click(R.id.btnNextDone)
        type(R.id.et, "News")
        (viewWithId(R.id.rv) as ViewGroup).let { it.getChildAt(it.childCount - 1) as EditText }.setText(text)
        click(R.id.btnNextDone)
        // Publishing returns to the feed list; the profile then shows the new post.
        waitForScreen<VioletFeedListFragment>()
        open(MenuType.MY_ACCOUNT)
        waitForScreen<BaseMyProfileFragment>()
        // The post is found on the profile by its text, so it must be unique among the shown rows.
        openComments(text)
    }

    @Test
    fun editMyPost() {
        val menu = startApp(5419)
        menu.signIn("anna@example.com", "secret1")
        menu.myVioletPostComments("Late opening")
        // The post heads the comments screen, with its menu.
        click(R.id.menu_button)
        click(R.id.menu_item_edit)
        menu.waitForScreen<BaseNewPostFragment>()
        type(R.id.commentText, "Open until nine on Friday")
        click(R.id.sendImage)
        // Posting asks first for the contact details the account lacks.
        type(R.id.user_name_et, "Anna")
        type(R.id.user_second_name_et, "Lee")
        type(R.id.user_phone_et, "+1 555 0105")
        // The contact details are saved, the done button closes that step and the post is sent
        // again.
        click(R.id.update_user_data_button)
        click(R.id.doneBtn)
        click(R.id.sendImage)
        menu.waitForScreen<VioletFeedListFragment>()
        menu.open(MenuType.MY_ACCOUNT)
        // The edited text must now show on the profile.
        viewWithText("Open until nine on Friday")
    }

    @Test
    fun editMyPostFromItsCommentsTwice() {
        val menu = startApp(5419)
        menu.signIn("anna@example.com", "secret1")
        menu.myVioletPostComments("Closed on Monday")
        // Each edit opens one screen over the comments, also once the comments come back with a new view.
        repeat(2) {
            // The comments screen's header holds the post's own menu button.
            click(R.id.menu_button)
            click(R.id.menu_item_edit)
            menu.waitForScreen<BaseNewPostFragment>()
            menu.onBackPressed()
            menu.waitForScreen<BaseCommentsFragment>()
        }
    }

    @Test
    fun commentOnGalleryItem() {
        val menu = startApp(5418)
        menu.signIn("ben@example.com", "secret2")
        menu.open(MenuType.GALLERY)
        // The gallery's images load after the screen, so the test waits for one before tapping the
        // first.
        waitUntil(what = "the gallery") { shownViews().any { it.id == R.id.imageView } }
        (viewWithId(R.id.recycler) as ViewGroup).getChildAt(0).findViewById<android.view.View>(R.id.imageView)!!.tap()
        menu.waitForScreen<BaseGalleryPagerFragment>()
        click(R.id.commentsLayout)
        menu.waitForScreen<BaseCommentsFragment>()
        type(R.id.commentText, "Nice light")
        click(R.id.post_comment)
        viewWithText("Nice light")
        // A swipe uncovers the own comment's edit, on the left, and its delete, on the right.
        swipeRow("Nice light", right = true)
        // The own comment's left button, uncovered by the swipe, loads it for editing.
        clickInRow("Nice light", R.id.leftButton)
        waitUntil(what = "the comment to edit") { (viewWithId(R.id.commentText) as EditText).text.toString() == "Nice light" }
        type(R.id.commentText, "Nice soft light")
        click(R.id.save)
        viewWithText("Nice soft light")
        swipeRow("Nice soft light", right = false)
        // Swiping left uncovers the right button, which deletes the comment.
        clickInRow("Nice soft light", R.id.rightButton)
        waitUntil(what = "comment removed") { menu.screenTexts().none { it.contains("Nice soft light") } }
    }
}
