/*
 * Builds the blueberry-style new-post screen on the horizontal-row base, with its own layout and
 * link-preview view. After the base setup, the send icon is tinted with the brand colour, and
 * initSendImageColor tints it again whenever the description text changes.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryNewPostOgView

class BlueberryNewPostFragment : BaseEssentialStyleNewPostFragment() {
    companion object {
        @JvmStatic
        fun newInstance(editingFeed: FeedModel?): BlueberryNewPostFragment {
            val fragment = BlueberryNewPostFragment()
            val bundle = Bundle()
            // The feed to edit, or null for a new post, goes into the arguments bundle under
            // EDITING_FEED_EXTRA, so it is still there when Android recreates the fragment.
            bundle.putParcelable(EDITING_FEED_EXTRA, editingFeed)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutRes: Int = R.layout.fragment_new_post_blueberry

    /**
     * Each read makes a new preview view, and context!! throws if the fragment is not attached.
     */
    override val ogView: BaseNewPostOgView
        get() = BlueberryNewPostOgView(context!!)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        colorizeDrawable(sendImage.drawable, menuController.brandColor)
    }

    override fun initSendImageColor(desc: String) {
        // Empty text keeps the brand colour, and any other text switches the icon to the blueberry
        // blue.
        colorizeDrawable(sendImage.drawable, when {
            desc.isEmpty() -> menuController.brandColor
            else -> ContextCompat.getColor(context!!, R.color.blueberry_blue_color)
        })
    }
}
