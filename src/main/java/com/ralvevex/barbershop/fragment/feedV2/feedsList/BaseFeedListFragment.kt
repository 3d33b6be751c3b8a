/*
 * Gives list fragments a fragment-scoped view model and a way to send a feed item to other apps
 * through the system share chooser.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import android.content.Intent
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFeedListFragment(layoutRes: Int) : Hilt_BaseFeedListFragment(layoutRes) {
    /**
     * Owned by this fragment, so each list screen keeps its own instance across configuration
     * changes.
     */
    internal val vm: FeedListFragmentViewModel by viewModels()

    /** Called from the list screens' event loops, the only receivers of the view model's events. */
    protected fun shareFeed(e: ShareFeed) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            val androidUrl = "https://play.google.com/store/apps/details?id=com.ralvevex.qrpreview"
            // fromHtml turns each <br> into a line break in the shared text.
            putExtra(
                Intent.EXTRA_TEXT, HtmlCompat.fromHtml(buildString {

                append(androidUrl).append("<br>")
                append("<br>")
                append(e.shareInfo.imageUrl).append("<br>")

                append("<br>")

                append(e.feed.title).append("<br>")
                append("<br>")
                append(e.shareInfo.text).append("<br>")
            }, 0))

            type = "text/plain"
        }

        // Shows the app picker each time, titled with the SHARE string.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.SHARE)))

    }
}
