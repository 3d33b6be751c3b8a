/*
 * Groupie row that shows a feed entry's title, author and date/category text together with an
 * image. Each bind hands the three texts to their TextViews as PrecomputedTextCompat futures,
 * built from each view's own text metrics, and loads the image through Picasso with placeholder
 * and error drawables. feedId is public so callers can tell which entry a row shows, and it is
 * also part of the content comparison used during diffing.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.text.SpannedString
import android.view.View
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedItem(
    private val titleText: SpannedString,
    private val authorText: SpannedString,
    private val dateCategoryText: SpannedString,
    private val imageUrl: String?,
    val feedId: Int
) : BindableItem<ItemNewFeedBinding>() {
    override fun getLayout() = R.layout.item_new_feed

    override fun bind(viewBinding: ItemNewFeedBinding, position: Int) {
        // The metrics params are read from the target TextView so that the precomputed layout
        // matches its font and size, and passing a null executor leaves the choice of thread to
        // the library.
        viewBinding.tvTitle.setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                titleText,
                TextViewCompat.getTextMetricsParams(viewBinding.tvTitle),
                null
            )
        )
        viewBinding.tvAuthor.setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                authorText,
                TextViewCompat.getTextMetricsParams(viewBinding.tvAuthor),
                null
            )
        )
        viewBinding.tvDateCategory.setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                dateCategoryText,
                TextViewCompat.getTextMetricsParams(viewBinding.tvDateCategory),
                null
            )
        )
        // Picasso rejects empty or blank paths, so those are turned into null; a null path makes
        // no request and leaves the placeholder shown.
        Picasso.get()
            .load(imageUrl?.takeIf { it.isNotBlank() })
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.iv)
    }

    /**
     * Every NewFeedItem is treated as the same row; rows are told apart by feedId and content in
     * hasSameContentAs.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is NewFeedItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // A new title, author, date or image with the same feedId is rebound.
        return other is NewFeedItem && other.feedId == feedId &&
            other.titleText == titleText && other.authorText == authorText &&
            other.dateCategoryText == dateCategoryText && other.imageUrl == imageUrl
    }

    override fun initializeViewBinding(view: View): ItemNewFeedBinding {
        return ItemNewFeedBinding.bind(view)
    }
}
