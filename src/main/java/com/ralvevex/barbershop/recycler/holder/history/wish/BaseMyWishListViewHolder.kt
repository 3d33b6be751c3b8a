/*
 * Binds one wished-product row: image, name and lowest price. Tapping the row opens product
 * details. bind stores the model before anything else, so the click listener, which is set once in
 * init, always uses the current product id. Subclasses override initContent and call super to add
 * their own controls.
 */
package com.ralvevex.barbershop.recycler.holder.history.wish

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.WishModel
import com.ralvevex.barbershop.model.shop.productdetails.product.productPicture

open class BaseMyWishListViewHolder(root: View, private val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    private val imageView: ImageView = root.findViewById(R.id.product_image)
    private val titleView: TextView = root.findViewById(R.id.product_title)
    private val priceView: TextView = root.findViewById(R.id.product_price)
    private val productContainer: ConstraintLayout = root.findViewById(R.id.product_container)

    /**
     * This is assigned by each bind. A tap on the container before the first bind would fail on
     * the uninitialized property.
     */
    protected lateinit var wishModel: WishModel

    init {
        productContainer.setOnClickListener { menuController.navigationController.goProductDetails(wishModel.productId) }
    }

    fun bind(model: WishModel) {
        initContent(model)
    }

    protected open fun initContent(model: WishModel) {
        wishModel = model
        menuController.imageDownloader.downloadArtyGeekImage(
                imageView,
                model.productPicture(),
                R.drawable.product_default
        )
        titleView.text = model.name
        initPriceView(model)
    }

    private fun initPriceView(model: WishModel) {
        val currency = menuController.currency
        val appSettings = menuController.appConfigStorage.appSettings
        // When prices are hidden, there is no currency, or the list is empty, the price text is
        // left empty.
        priceView.text = ""
        if (appSettings.isPricesHidden || currency == null) return
        if (model.prices.isEmpty()) return

        // The smallest value wins; for example, prices 300 and 150 give 150. The !! cannot fail
        // because the list was checked to be non-empty.
        val startPrice = model.prices.minByOrNull { it.value }!!.value

        // The amount and currency code are joined with no separator; for example, 150 and the code
        // USD give 150USD.
        priceView.text = "$startPrice${currency.code}"
    }
}
