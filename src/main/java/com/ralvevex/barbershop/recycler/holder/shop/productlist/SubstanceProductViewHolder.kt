/*
 * Binds a product row through the generated view binding, showing the name, prices, stock label,
 * photo and a liked or unliked icon. It then calls the base bind for the discount badge. A row
 * click opens product details by id, and a like click broadcasts the bound product. Both listeners
 * are attached in init and read the lateinit model, so a click before the first bind would throw.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productlist

import android.content.Intent
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemProductSubstanceBinding
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.product.productPicture
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SubstanceProductViewHolder(itemView: View, menuController: MenuController) : BaseProductListViewHolder(itemView, menuController) {

    /**
     * The binding is lazy, so it is created on the first bind. The init listeners use findViewById
     * and do not touch it.
     */
    private val binding: ItemProductSubstanceBinding by lazy { ItemProductSubstanceBinding.bind(itemView) }

    private lateinit var model: ProductModel

    init {
        itemView.findViewById<View>(R.id.productRoot).setOnClickListener { onProductClicked() }
        itemView.findViewById<View>(R.id.likeButton).setOnClickListener { onWishListClicked(it) }
    }

    override fun bind(model: ProductModel) {
        binding.run {
            // Inside binding.run, this refers to the binding, so the qualified this is needed to
            // store into the holder's field.
            this@SubstanceProductViewHolder.model = model
            productName.text = model.name
            // The icon is set on every bind because a recycled holder may still show the previous
            // product's state.
            likeButton.setImageResource(if (model.isWished) LIKED_DRAWABLE else UNLIKED_DRAWABLE)
            showListProductPrices(
                menuController.appConfigStorage.appSettings.isPricesHidden,
                model,
                getValidCurrency(menuController),
                itemView.findViewById(R.id.startFromLabel),
                productPrice,
                oldPrice
            )
            outOfStock.visibleIf(model.isOutOfStock())
            menuController.imageDownloader
                .downloadArtyGeekImage(productPhoto, model.productPicture(), R.drawable.ic_substance_placeholder)
        }
        super.bind(model)
    }

    private fun onProductClicked() {
        menuController.navigationController.goProductDetails(model.id)
    }

    private fun onWishListClicked(view: View) {
        // The extra key is the enum constant's name, the same key the essential holder uses, so a
        // receiver can read either row's broadcast the same way.
        view.preventMultipleClick()
        menuController.activity.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENTS_WISH_BUTTON_CLICKED").apply {
            putExtra(IntentExtraKey.PRODUCT_KEY.name, model)
        })
    }

    companion object {
        private val LIKED_DRAWABLE = R.drawable.ic_wishlist_substance_pressed
        private val UNLIKED_DRAWABLE = R.drawable.ic_wishlist_substance
    }

}
