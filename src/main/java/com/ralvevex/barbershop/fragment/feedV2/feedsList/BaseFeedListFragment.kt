package com.ralvevex.barbershop.fragment.feedV2.feedsList

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFeedListFragment(layoutRes: Int) : Hilt_BaseFeedListFragment(layoutRes) {
    internal val vm: FeedListFragmentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Collection is tied to the view lifecycle and pauses whenever the fragment is not
        // resumed, so startActivity is only called while the screen is showing.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            for (event in vm.feedEvents) {
                when(event) {
                    is ShareFeed -> shareFeed(event)
                    else -> Unit
                }
            }
        }
    }

    private fun shareFeed(e: ShareFeed) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            val androidUrl = "https://play.google.com/store/apps/details?id=com.ralvevex.qrpreview"
            putExtra(
                Intent.EXTRA_TEXT, HtmlCompat.fromHtml(buildString {

                appendLine(androidUrl)
                appendLine()
                // The image goes out as a URL line of text, not an attachment.
                appendLine(e.shareInfo.imageUrl)

                appendLine()

                appendLine(e.feed.title)
                appendLine()
                appendLine(e.shareInfo.text)
            }, 0))

            type = "text/plain"
        }

        // The chooser is shown on every share.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.SHARE)))

    }
}
