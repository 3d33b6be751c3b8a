/*
 * A list item that shows one product's image, built with view binding whose root view is the image
 * itself.
 */
package com.ralvevex.barbershop.recycler.holder.shop

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionFeaturedBinding
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class FashionFeaturedItem(val product: ProductModel) : BindableItem<ItemFashionFeaturedBinding>() {

    /**
     * Picasso shows the placeholder while the product's image URL loads and the error drawable if
     * loading fails; the cast needs the layout root to be an ImageView.
     */
    override fun bind(viewBinding: ItemFashionFeaturedBinding, position: Int) {
        Picasso.get()
                .load(product.imageUrl)
                .error(R.drawable.img_error)
                .placeholder(R.drawable.img_placeholder)
                .into(viewBinding.root as ImageView)
    }

    override fun initializeViewBinding(view: View) = ItemFashionFeaturedBinding.bind(view)

    override fun getLayout() = R.layout.item_fashion_featured

}
