/*
 * Full-width bar of six buttons, each calling one constructor callback; the attachment button
 * calls addImage.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedTextStylingBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Styling bar of the text step; each button forwards to its own callback.
 */
class NewFeedTextStylingItem(
    private val addQuote: () -> Unit,
    private val addImage: () -> Unit,
    private val bold: () -> Unit,
    private val italic: () -> Unit,
    private val underline: () -> Unit,
    private val addList: () -> Unit
) : BindableItem<ItemNewFeedTextStylingBinding>() {

    /**
     * Listeners are set on bind, so a recycled row calls this item's callbacks.
     */
    override fun bind(viewBinding: ItemNewFeedTextStylingBinding, position: Int) = with(viewBinding) {
        // Setting a listener again replaces the previous one, so repeated binds leave one handler
        // per button.
        btnQuote.setOnClickListener { addQuote() }
        btnAttachment.setOnClickListener { addImage() }
        btnBold.setOnClickListener { bold() }
        btnItalic.setOnClickListener { italic() }
        btnUnderline.setOnClickListener { underline() }
        btnList.setOnClickListener { addList() }
    }

    override fun getLayout(): Int = R.layout.item_new_feed_text_styling

    /**
     * Returns the whole span count, so in a grid the bar fills its own row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    override fun initializeViewBinding(view: View): ItemNewFeedTextStylingBinding {
        return ItemNewFeedTextStylingBinding.bind(view)
    }

    /**
     * Any two bars are the same row with the same content, so diffing keeps the shown bar in place
     * without rebinding it.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is NewFeedTextStylingItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is NewFeedTextStylingItem
}
