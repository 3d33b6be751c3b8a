/*
 * Shows a post's author line and date. On each bind it builds the posted_by resource text followed
 * by the author in bold and brand colour, and formats the date with a fixed pattern. Its init
 * stores INSET_NEW_FEED_AUTHOR in the extras so the feed decorator applies author spacing.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.ralvevex.barbershop.INSET_NEW_FEED_AUTHOR
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedAuthorBinding
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalDateTime

class NewFeedAuthorItem(
    private val date: LocalDateTime,
    private val author: String,
    private val brandColor: Int
) : BindableItem<ItemNewFeedAuthorBinding>() {

    /**
     * Joda pattern that gives a two-digit day and month separated by dots, then the year.
     */
    private val dateFormat: String

    init {
        extras[INSET_TYPE_KEY] =
            INSET_NEW_FEED_AUTHOR
        dateFormat = "dd.MM.YYYY"
    }

    override fun getLayout(): Int = R.layout.item_new_feed_author

    override fun initializeViewBinding(view: View): ItemNewFeedAuthorBinding {
        return ItemNewFeedAuthorBinding.bind(view)
    }

    override fun bind(viewBinding: ItemNewFeedAuthorBinding, position: Int) {
        with(viewBinding) {
            tvAuthor.text = provideAuthorString(root.context)
            tvDate.text = provideDateString(date)
        }
    }

    /**
     * LocalDateTime.toString(pattern) formats with Joda's pattern syntax and the default locale.
     */
    private fun provideDateString(date: LocalDateTime): String {
        return date.toString(dateFormat)
    }

    private fun provideAuthorString(context: Context): SpannedString {
        val builder = SpannableStringBuilder()
        builder.append(context.getString(R.string.posted_by))
        builder.append(' ')

        // The author span starts after the prefix and the space. For example, a nine-character
        // prefix makes it start at index 10 and end at 10 plus the author's length.
        val authorStartIdx = builder.length
        val authorSpanBold = StyleSpan(Typeface.BOLD)
        val authorSpanColor = ForegroundColorSpan(brandColor)

        builder.append(author)
        // With INCLUSIVE_EXCLUSIVE, text later inserted at the start of the span takes the style
        // and text appended at its end does not.
        builder.setSpan(authorSpanColor, authorStartIdx, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(authorSpanBold, authorStartIdx, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Copies the builder into an immutable spanned string, so the view does not share the
        // mutable builder.
        return SpannedString(builder)
    }
}
