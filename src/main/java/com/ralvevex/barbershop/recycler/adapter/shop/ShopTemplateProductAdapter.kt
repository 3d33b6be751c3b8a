/*
 * Binds products into the shop template's product rows, taking items from the filterable base
 * class. Each bind sets the holder's callbacks: a product click opens the product details, and a
 * wish click is logged and broadcast with the product attached. Currency, brand colour and the
 * hidden-prices setting are read from MenuController on every bind, so changes appear when a row
 * is next rebound.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.recycler.holder.shop.productlist.ShopTemplateProductViewHolder

import timber.log.Timber

class ShopTemplateProductAdapter(
    private val menuController: MenuController
) : FilterableProductsListAdapter<ShopTemplateProductViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShopTemplateProductViewHolder {
        return ShopTemplateProductViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_product_shop_template, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ShopTemplateProductViewHolder, position: Int) {
        // Both callbacks are set on every bind, replacing whatever a recycled holder had before.
        holder.onClick = {
            menuController.navigationController.goProductDetails(it)
        }
        holder.onWishClicked = {
            Timber.tag("Wish clicked").d(it.toString())
            val wishClickedIntent =
                Intent("com.ralvevex.qrpreview.EVENTS_WISH_BUTTON_CLICKED")
                    .putExtra(IntentExtraKey.PRODUCT_KEY.name, it as Parcelable)
            menuController.activity.sendBroadcast(wishClickedIntent)
        }
        holder.bind(
            getItem(position),
            menuController.currency,
            menuController.brandColor,
            menuController.appConfigStorage.appSettings.isPricesHidden
        )
    }
}
