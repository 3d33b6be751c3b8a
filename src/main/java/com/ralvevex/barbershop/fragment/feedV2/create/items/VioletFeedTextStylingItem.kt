/*
 * Builds a stateless text-formatting toolbar row with seven buttons: quote, attachment, bold,
 * italic, underline, list and tag. Each button forwards its click to a callback passed in by the
 * owner. The callbacks are wired once, when Groupie creates the view holder, and bind does
 * nothing. Every instance compares equal to every other, so a diff keeps the existing row and its
 * listeners in place.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedTextStylingBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletFeedTextStylingItem(
    private val onQuoteClick: () -> Unit,
    private val onAttachmentClick: () -> Unit,
    private val onBoldClick: () -> Unit,
    private val onItalicClick: () -> Unit,
    private val onUnderlineClick: () -> Unit,
    private val onListClick: () -> Unit,
    private val onTagClick: () -> Unit,
) : BindableItem<ItemVioletFeedTextStylingBinding>() {

    /**
     * Empty on purpose, because the row has no data to show and its clicks are already wired in
     * createViewHolder.
     */
    override fun bind(viewBinding: ItemVioletFeedTextStylingBinding, position: Int) {}

    override fun getLayout(): Int = R.layout.item_violet_feed_text_styling

    override fun initializeViewBinding(view: View): ItemVioletFeedTextStylingBinding {
        return ItemVioletFeedTextStylingBinding.bind(view)
    }

    /**
     * Each listener captures this item's callbacks, so the holder keeps calling them even after a
     * newer instance replaces this item in the list.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletFeedTextStylingBinding> {
        val binding = initializeViewBinding(itemView).apply {
            btnQuote.setOnClickListener { onQuoteClick() }
            btnAttachment.setOnClickListener { onAttachmentClick() }
            btnBold.setOnClickListener { onBoldClick() }
            btnItalic.setOnClickListener { onItalicClick() }
            btnUnderline.setOnClickListener { onUnderlineClick() }
            btnList.setOnClickListener { onListClick() }
            btnTag.setOnClickListener { onTagClick() }
        }
        return GroupieViewHolder(binding)
    }

    // No state in here, all updates handled via listeners above
    override fun isSameAs(other: Item<*>): Boolean {
        return other is VioletFeedTextStylingItem
    }

    /**
     * Matching on type alone means a replacement instance with different callbacks still counts as
     * unchanged, and its new callbacks are never attached.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is VioletFeedTextStylingItem
    }
}
