/*
 * Violet-styled news feed built on BaseNewsFeedFragment. It supplies the violet layout, the violet
 * menu, a line divider between items and a white list background, and sets the toolbar title
 * directly. The add-post menu item is shown only when the app settings allow users to post.
 * Selecting it opens the new-post screen.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import kotlin.jvm.JvmStatic
import timber.log.Timber

class VioletNewsFeedFragment : BaseNewsFeedFragment() {

    companion object {
        val TAG = "VioletNewsFeedFragment"

        @JvmStatic
        fun newInstance(): VioletNewsFeedFragment = VioletNewsFeedFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_news_feed_violet

    override val menuResource: Int = R.menu.menu_feed_violet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVioletToolbarAndStatusBar(menuController, toolbar)
        recycler.setBackgroundColor(Color.WHITE)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun itemDecoration(): RecyclerView.ItemDecoration {
        // context!! throws if the fragment is not attached, so the base must request the
        // decoration only while it is attached.
        return LineDividerItemDecorator(ContextCompat.getDrawable(context!!, R.drawable.divider_feed_violet))
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Visibility is recomputed each time the menu is prepared, so a change in canUserPostFeed
        // appears the next time the menu is invalidated.
        hidePostFeedIfNeed(menu.findItem(R.id.menu_item_add_feed))
    }

    private fun hidePostFeedIfNeed(item: MenuItem) {
        item.isVisible = menuController.appConfigStorage.appSettings.canUserPostFeed
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_add_feed) {
            Timber.v(SubstanceNewsFeedFragment.TAG, "onNewPostClicked")
            menuController.navigationController.goNewPost()
        }
        // The base class still receives the add-post item after navigation, and its result is what
        // gets returned.
        return super.onOptionsItemSelected(item)
    }

}
