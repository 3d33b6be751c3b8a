/*
 * A Blueberry-styled news feed screen built on the base feed fragment. It supplies its own layout,
 * menu, toolbar styling and vertical spacing between items. It also adds a new-post button that is
 * tied to the presenter's posting permission and leads to the new-post screen.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.decoration.VerticalSpaceItemDecoration
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

import timber.log.Timber

class BlueberryNewsFeedFragment : BaseNewsFeedFragment() {

    companion object {
        val TAG = BlueberryNewsFeedFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): BlueberryNewsFeedFragment {
            return BlueberryNewsFeedFragment()
        }
    }

    private val newPostBtn: View by view(R.id.newPostButton)

    override val menuResource = R.menu.menu_blueberry_cart
    override fun getLayoutResId() = R.layout.fragment_news_feed_blueberry

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuController.initEssentialStyleToolbarAndStatusBar(toolbar)
        // The button's visibility follows the posting permission, and it is tinted with the brand
        // colour only when posting is allowed. The click listener is attached in both cases.
        newPostBtn.visibleIf(newsFeedPresenter.canUserPostFeed())
        if (newsFeedPresenter.canUserPostFeed()) {
            newPostBtn.colorizeBackgroundShape(menuController.brandColor)
        }
        // The method reference routes clicks to onNewPostClicked, which ignores the clicked view
        // and only navigates.
        newPostBtn.setOnClickListener(::onNewPostClicked)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun itemDecoration(): RecyclerView.ItemDecoration {
        return VerticalSpaceItemDecoration(context)
    }

    private fun onNewPostClicked(view: View) {
        Timber.v(TAG, "onNewPostClicked")
        menuController.navigationController.goNewPost()
    }

}
