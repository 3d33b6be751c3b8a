/*
 * Builds a stateless toolbar row whose take-photo, pick-photo and pick-video buttons forward
 * clicks to callbacks the owner passes in. The listeners are attached once, when the view holder
 * is created, so later binds leave them untouched. The holder keeps the callbacks of the item
 * instance that created it. Any two instances compare as the same item with the same content, so
 * swapping in a new instance does not rebind the row.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedAttachmentsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletAttachmentsItem(
    private val onPickPhoto: () -> Unit,
    private val onPickVideo: () -> Unit,
    private val onTakePhoto: () -> Unit,
) : BindableItem<ItemVioletFeedAttachmentsBinding>() {

    override fun bind(viewBinding: ItemVioletFeedAttachmentsBinding, position: Int) {}

    override fun getLayout(): Int = R.layout.item_violet_feed_attachments

    /**
     * Claims the full span count, so the row fills a whole grid line; with spanCount 3, for
     * example, it takes all 3 columns.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedAttachmentsBinding {
        return ItemVioletFeedAttachmentsBinding.bind(view)
    }

    /**
     * Listeners are set here rather than in bind, so a recycled holder does not register them
     * again on each rebind.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletFeedAttachmentsBinding> {
        val binding = initializeViewBinding(itemView).apply {
            btnTakePhoto.setOnClickListener { onTakePhoto() }
            btnPickPhoto.setOnClickListener { onPickPhoto() }
            btnPickVideo.setOnClickListener { onPickVideo() }
        }
        return GroupieViewHolder(binding)
    }

    // No state in here, all updates handled via listeners above
    override fun isSameAs(other: Item<*>): Boolean {
        return other is VioletAttachmentsItem
    }

    /**
     * Always true against another instance, so a diff never rebinds this row for changed content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is VioletAttachmentsItem
    }
}
