package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedAttachmentPhotoBinding
import com.ralvevex.barbershop.util.getDp
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One gallery photo in the picker. notifyChanged(true) marks it picked and loading,
 * notifyChanged(false) ends the loading, and notifyChanged(n) with the image count returned by
 * the upload numbers it; the first image is the post's featured one. A negative count means the
 * upload failed and clears the number.
 */
open class NewFeedAttachmentPhotoItem(
    val uri: Uri,
    private val brandColor: Int
) : BindableItem<ItemNewFeedAttachmentPhotoBinding>() {

    private var isLoading = false
    private var imagePosition: Int? = null

    override fun bind(viewBinding: ItemNewFeedAttachmentPhotoBinding, position: Int) {
        Picasso.get()
            .load(uri)
            .fit()
            .centerCrop()
            .placeholder(R.drawable.img_placeholder)
            .into(viewBinding.iv)
        bindState(viewBinding)
    }

    override fun bind(viewBinding: ItemNewFeedAttachmentPhotoBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.bind(viewBinding, position, payloads)
        } else {
            bindState(viewBinding)
        }
    }

    override fun notifyChanged(payload: Any?) {
        when (payload) {
            is Boolean -> isLoading = payload
            is Int -> imagePosition = payload.takeIf { it > 0 }
        }
        super.notifyChanged(payload)
    }

    private fun bindState(viewBinding: ItemNewFeedAttachmentPhotoBinding) = with(viewBinding) {
        pb.isVisible = isLoading
        tvPosition.isVisible = imagePosition != null
        tvPosition.text = imagePosition?.toString()
        tvFeatured.isVisible = imagePosition == 1
        root.strokeColor = brandColor
        root.strokeWidth = if (isLoading || imagePosition != null) getDp(2) else 0
    }

    override fun getLayout(): Int = R.layout.item_new_feed_attachment_photo

    override fun initializeViewBinding(view: View): ItemNewFeedAttachmentPhotoBinding {
        return ItemNewFeedAttachmentPhotoBinding.bind(view)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is NewFeedAttachmentPhotoItem && other.uri == uri
    }
}
