/*
 * A Groupie item that loads url into the root view of item_fashion_small_photo with Picasso.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionSmallPhotoBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Thumbnail of one product photo in the photo strip.
 */
class FashionSmallPhotoItem(val url: String) : BindableItem<ItemFashionSmallPhotoBinding>() {

    override fun bind(viewBinding: ItemFashionSmallPhotoBinding, position: Int) {
        // The binding root is passed straight to Picasso's into, so that root is the ImageView
        // itself.
        Picasso.get().load(url).placeholder(R.drawable.img_placeholder).into(viewBinding.root)
    }

    override fun getLayout(): Int = R.layout.item_fashion_small_photo

    override fun initializeViewBinding(view: View): ItemFashionSmallPhotoBinding {
        return ItemFashionSmallPhotoBinding.bind(view)
    }
}
