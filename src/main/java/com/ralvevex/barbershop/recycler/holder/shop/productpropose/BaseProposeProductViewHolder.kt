/*
 * Fills a suggested-product row. Each bind stores the product, loads its picture into the image
 * view with a placeholder, sets the name, and passes the price labels to showListProductPrices
 * together with the menu controller's currency and the price-hiding setting. A click on the row
 * opens product details for the product bound last. Subclasses override bind, call super first and
 * then style the same row.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.productPicture
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices

abstract class BaseProposeProductViewHolder(root: View, private val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    /**
     * The click listener reads this, so bind must run before the row can be clicked.
     */
    private lateinit var additionalProduct: AdditionalProduct

    private val proposedIv: ImageView = root.findViewById(R.id.proposedIv)
    private val propositionNameTv: TextView = root.findViewById(R.id.propositionNameTv)

    private val startFromLabelTv: TextView = root.findViewById(R.id.startFromLabelTv)
    private val propositionPriceTv: TextView = root.findViewById(R.id.propositionPriceTv)
    private val propositionOldPriceTv: TextView = root.findViewById(R.id.propositionOldPriceTv)

    private val imageDownloader: ImageDownloader = menuController.imageDownloader

    /**
     * Registered once per holder. Because it reads additionalProduct at click time, a recycled
     * holder navigates to whichever product was bound most recently.
     */
    init {
        root.setOnClickListener { _ ->
            menuController.getNavigationController().goProductDetails(additionalProduct.productId)
        }
    }

    open fun bind(model: AdditionalProduct) {
        this.additionalProduct = model
        imageDownloader.downloadArtyGeekImage(proposedIv, model.productPicture(), R.drawable.image_placeholder)
        propositionNameTv.text = model.productName
        val currency = getValidCurrency(menuController)
        val isPricesHidden = menuController.appConfigStorage.appSettings.isPricesHidden
        // The hidden flag and the three price labels go to one shared helper, which decides what
        // each label shows.
        showListProductPrices(isPricesHidden, model, currency, startFromLabelTv, propositionPriceTv, propositionOldPriceTv)
    }
}
