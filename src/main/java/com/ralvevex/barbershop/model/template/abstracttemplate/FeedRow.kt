package com.ralvevex.barbershop.model.template.abstracttemplate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.barbershop.R

/**
 * A feed list row as FeedViewHolder reads it: the post's view under the id feed_view, in a swipe
 * layout beside the left and right buttons, like the item_feed_*_blueberry rows.
 */
internal fun feedRow(parent: ViewGroup?, feedView: View): View {
    val row = LayoutInflater.from(feedView.context).inflate(R.layout.item_feed_row, parent, false)
    feedView.id = R.id.feed_view
    row.findViewById<ViewGroup>(R.id.feed_container)
        .addView(feedView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    return row
}
