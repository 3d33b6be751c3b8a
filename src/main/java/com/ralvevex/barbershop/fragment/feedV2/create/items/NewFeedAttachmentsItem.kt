package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedAttachmentsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Attachment bar of the picker: pick a photo, pick a video or take a photo.
 */
class NewFeedAttachmentsItem(
    private val addImage: () -> Unit,
    private val addVideo: () -> Unit,
    private val takePhoto: () -> Unit
) : BindableItem<ItemNewFeedAttachmentsBinding>() {

    /**
     * Listeners are set on bind, so a recycled row calls this item's callbacks.
     */
    override fun bind(viewBinding: ItemNewFeedAttachmentsBinding, position: Int) = with(viewBinding) {
        btnPickPhoto.setOnClickListener { addImage() }
        btnPickVideo.setOnClickListener { addVideo() }
        btnTakePhoto.setOnClickListener { takePhoto() }
    }

    override fun getLayout(): Int = R.layout.item_new_feed_attachments

    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    override fun initializeViewBinding(view: View): ItemNewFeedAttachmentsBinding {
        return ItemNewFeedAttachmentsBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean = other is NewFeedAttachmentsItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is NewFeedAttachmentsItem
}
