/*
 * Binds a product row with its name, prices, stock label and photo, and draws a wish icon at the
 * end of the price text. It then lets the base class set the discount badge. A row click opens
 * product details by id, and a price click broadcasts the bound product. Both listeners are
 * attached once in init and read the lateinit model, so a click before the first bind would throw.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productlist

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.product.productPicture
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf

class EssentialProductViewHolder(itemView: View, menuController: MenuController) : BaseProductListViewHolder(itemView, menuController) {

    private val productName: TextView = itemView.findViewById(R.id.productName)
    private val productPrice: TextView = itemView.findViewById(R.id.productPrice)
    private val startFromLabel: TextView = itemView.findViewById(R.id.startFromLabel)
    private val oldPrice: TextView = itemView.findViewById(R.id.oldPrice)
    private val outOfStock: TextView = itemView.findViewById(R.id.outOfStock)
    private val productPhoto: ImageView = itemView.findViewById(R.id.productPhoto)

    /**
     * Both drawables are loaded once per holder. The pressed one is tinted with the brand colour
     * on every bind and is non-null-asserted there, so a failed load crashes bind.
     */
    private val wishPressedDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.ic_wishlist_pressed)
    private var wishDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.ic_wishlist)

    private lateinit var model: ProductModel

    init {
        itemView.findViewById<View>(R.id.productRoot).setOnClickListener { onProductClicked() }
        // The wish action is attached to the price view because the wish icon is that view's end
        // compound drawable, so a tap anywhere on the price text triggers it.
        itemView.findViewById<View>(R.id.productPrice).setOnClickListener { onWishListClicked(it) }
    }

    override fun bind(model: ProductModel) {
        // This runs before the model is stored or read, so any change it makes to the model
        // appears in this bind.
        menuController.productCartManager.synchronizeProductWithCart(model)

        this.model = model
        productName.text = model.name
        colorizeDrawable(wishPressedDrawable!!, menuController.brandColor)
        val drawable = if (model.isWished) {
            wishPressedDrawable
        } else {
            wishDrawable
        }
        // The icon goes in the relative end slot, so it sits on the right in left-to-right layouts
        // and on the left in right-to-left ones.
        productPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        showListProductPrices(
            menuController.appConfigStorage.appSettings.isPricesHidden,
            model,
            getValidCurrency(menuController),
            startFromLabel,
            productPrice,
            oldPrice
        )
        outOfStock.visibleIf(model.isOutOfStock())
        menuController.imageDownloader
                .downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(model.productPicture(), R.drawable.ic_blueberry_placeholder, productPhoto)
        // super.bind sets or hides the discount badge. Leaving it out would keep a badge from a
        // previously bound product.
        super.bind(model)
    }

    private fun onProductClicked() {
        menuController.navigationController.goProductDetails(model.id)
    }

    private fun onWishListClicked(view: View) {
        // Repeated taps are guarded against before broadcasting. The whole model is put in as an
        // extra, so ProductModel must be a type that putExtra accepts.
        view.preventMultipleClick()
        menuController.activity.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENTS_WISH_BUTTON_CLICKED").apply {
            putExtra(IntentExtraKey.PRODUCT_KEY.name, model)
        })
    }

}
