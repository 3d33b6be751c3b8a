/*
 * Shows a post's tag string in the brand colour on a faint background of the same hue. Its init
 * stores INSET_NEW_FEED_TAGS, so the feed decorator gives it 8dp above and below.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.graphics.Color
import android.view.View
import com.ralvevex.barbershop.INSET_NEW_FEED_TAGS
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedTagsBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedTagsItem(
    private val tagsString : String,
    private val brandColor : Int
) : BindableItem<ItemNewFeedTagsBinding>() {

    override fun getLayout(): Int = R.layout.item_new_feed_tags

    /**
     * Alpha on the 0–255 scale, so the background is only a light tint.
     */
    private val bgAlpha = 10

    init {
        extras[INSET_TYPE_KEY] =
            INSET_NEW_FEED_TAGS
    }

    override fun initializeViewBinding(view: View): ItemNewFeedTagsBinding {
        return ItemNewFeedTagsBinding.bind(view)
    }

    override fun bind(viewBinding: ItemNewFeedTagsBinding, position: Int) {
        with (viewBinding.root) {
            // Keeps the brand colour's red, green and blue but replaces its alpha. For example,
            // brand colour (255, 200, 30, 60) gives a background of (10, 200, 30, 60).
            setBackgroundColor(
                Color.argb(bgAlpha, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor))
            )
            // The text colour keeps the brand colour's own alpha, unlike the background.
            setTextColor(brandColor)
            text = tagsString
        }
    }
}
