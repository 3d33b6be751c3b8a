/*
 * Loads a local image Uri with Picasso into the row's root view, which must therefore be an
 * ImageView; a failed load shows the error drawable.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.net.Uri
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemImagePreviewBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Preview of the gallery photo picked for the post, shown before it is uploaded.
 */
class ImagePreviewItem(private val uri: Uri) : BindableItem<ItemImagePreviewBinding>() {

    override fun bind(viewBinding: ItemImagePreviewBinding, position: Int) {
        Picasso.get()
            .load(uri)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.root)
    }

    override fun getLayout(): Int = R.layout.item_image_preview

    override fun initializeViewBinding(view: View): ItemImagePreviewBinding {
        return ItemImagePreviewBinding.bind(view)
    }

    /**
     * Equal Uris count as unchanged content, so diffing leaves the loaded image alone; isSameAs
     * keeps Groupie's default.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ImagePreviewItem && other.uri == uri
    }
}
