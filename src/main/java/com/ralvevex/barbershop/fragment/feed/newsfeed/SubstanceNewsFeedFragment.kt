/*
 * A Substance-styled news feed screen with its own layout, menu, custom toolbar layout and divider
 * lines between items. Posting is offered through an options-menu item instead of a button. The
 * item is hidden when the app settings forbid posting, and choosing it opens the new-post screen.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceNewsFeedFragment : BaseNewsFeedFragment() {

    companion object {
        val TAG: String = SubstanceNewsFeedFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): SubstanceNewsFeedFragment {
            return SubstanceNewsFeedFragment()
        }
    }

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substanceToolbar)

    override fun getLayoutResId() = R.layout.fragment_news_feed_substance
    override val menuResource = R.menu.menu_feed_substance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuController.initSubstanceToolbar(substanceToolbar, toolbar)
        recycler.setBackgroundColor(Color.WHITE)
    }

    override fun setToolbarTitle(title: String) {
        // The title goes to the custom toolbar layout rather than to the plain toolbar.
        substanceToolbar.setTitle(title)
    }

    override fun itemDecoration(): DividerItemDecoration {
        // requireContext throws when the fragment is not attached, so this may only run while it
        // is attached. The default divider drawable is replaced by the feed line divider.
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(requireContext().resources.getDrawable(R.drawable.recycler_substance_feed_line_divider))
        return itemDecoration
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Visibility is recomputed each time the menu is prepared, so a changed setting appears on
        // the next menu refresh.
        val addPostMenuItem = menu.findItem(R.id.menu_item_add_feed)
        hidePostFeedIfNeed(addPostMenuItem)
    }

    private fun hidePostFeedIfNeed(item: MenuItem) {
        // Reads the same canUserPostFeed setting that the presenter exposes, but directly from
        // appConfigStorage.
        item.isVisible = menuController.appConfigStorage.appSettings.canUserPostFeed
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_add_feed -> {
                Timber.v(TAG, "onNewPostClicked")
                menuController.navigationController.goNewPost()
            }
        }
        // After navigating, the selection still goes to the superclass and its result is returned,
        // so this method does not itself mark the item as consumed.
        return super.onOptionsItemSelected(item)
    }

}
