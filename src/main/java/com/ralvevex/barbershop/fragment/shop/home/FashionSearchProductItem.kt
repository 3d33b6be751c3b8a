/*
 * A Groupie row that shows one product's name and the image of its first file, loaded through
 * Picasso into the row's image view.
 */
package com.ralvevex.barbershop.fragment.shop.home

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionProductSearchBinding
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.imageUrl
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class FashionSearchProductItem(val productModel: ProductModel) :
    BindableItem<ItemFashionProductSearchBinding>() {

    override fun getLayout() = R.layout.item_fashion_product_search

    override fun initializeViewBinding(view: View) = ItemFashionProductSearchBinding.bind(view)

    override fun bind(viewBinding: ItemFashionProductSearchBinding, position: Int) {
        // Only the first file is used. When files is empty, null is passed to imageUrl, and the
        // placeholder shows while Picasso loads.
        Picasso.get()
            .load(productModel.files.firstOrNull()?.imageName.imageUrl())
            .placeholder(R.drawable.img_placeholder)
            .into(viewBinding.ivProduct)
        viewBinding.tvProduct.text = productModel.name
    }
}
