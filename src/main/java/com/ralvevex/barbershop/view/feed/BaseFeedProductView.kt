/*
 * Base feed card for a product post: it shows the product photo, name and price and opens the
 * product details on a click. Subclasses supply the placeholder drawable and configure the buy
 * button, and bindModel calls that hook on every bind. The photo and the buy button share onClick,
 * which navigates only while the bound product is not deleted.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.ralvevex.barbershop.util.extension.android.visibleIf

abstract class BaseFeedProductView @JvmOverloads constructor(context: Context,
                                                                      attrs: AttributeSet? = null,
                                                                      defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var photoView: ImageView
    private lateinit var productName: TextView
    private lateinit var productPrice: TextView
    private lateinit var buyProductButton: TextView

    protected abstract fun initBuyButton(buyButton: TextView)

    protected abstract val placeholderId: Int

    public override fun init() {
        super.init()
        photoView = findViewById(R.id.photo)
        productName = findViewById(R.id.product_name)
        productPrice = findViewById(R.id.product_price)
        buyProductButton = findViewById(R.id.product_buy)

        buyProductButton.setOnClickListener(this)
        photoView.setOnClickListener(this)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        initBuyButton(buyProductButton)

        val currency = getValidCurrency(menuController)
        val isPricesHidden = menuController.appConfigStorage.appSettings.isPricesHidden
        // The card requires a product, and a FeedModel whose productModel is null throws here.
        val product = model.productModel!!
        showListProductPrices(isPricesHidden, product, currency, null, productPrice, null)

        productName.text = product.name
        // A product with no files gives an empty name. That name still goes to the downloader and,
        // below, switches the photo to FIT_CENTER instead of CENTER_CROP.
        val file = product.files.firstOrNull()?.imageName ?: ""

        menuController.imageDownloader.downloadArtyGeekImage(photoView, file, placeholderId)
        // For a deleted product the button is hidden with INVISIBLE, so it keeps its place in the
        // layout.
        buyProductButton.visibleIf(!product.isDeleted, View.INVISIBLE)
        photoView.scaleType = if (file.isEmpty()) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
    }

    override fun onClick(v: View) {
        if (isProductNotDeleted(v))
            menuController.navigationController.goProductDetails(feedModel.productModel!!.id)
    }

    /**
     * Only clicks from the photo or the buy button count. The !! throws when no productModel is
     * bound.
     */
    private fun isProductNotDeleted(v: View) = (v.id == R.id.photo || v.id == R.id.product_buy) && !feedModel.productModel?.isDeleted!!
}
