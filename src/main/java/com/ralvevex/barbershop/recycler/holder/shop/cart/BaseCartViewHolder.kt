/*
 * Shared base for cart row holders: bind fills a row from a ProductModel with the picture, title,
 * prices, a quantity counter capped by available stock, and a nested list of picked components.
 * Subclasses adjust their own layout in onViewBind, which runs near the start of bind. Counter
 * steps and removals go to the cart manager and then call onUpdateListener so the owner can
 * refresh. The product field is set only by bind, so the photo and title clicks and
 * onRemoveFromCartClicked need bind to have run first.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.availableQuantity
import com.ralvevex.barbershop.model.shop.productdetails.product.productPicture
import com.ralvevex.barbershop.model.tool.ProductCartManager
import com.ralvevex.barbershop.recycler.adapter.shop.cart.CartSubProductAdapter
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.PositiveNumberPicker

abstract class BaseCartViewHolder(
    val root: View,
    protected val menuController: MenuController,
    private val onUpdateListener: () -> Unit
) : RecyclerView.ViewHolder(root) {

    /**
     * These are the direction values the counter passes to onCounterChange; any other value leaves
     * the cart unchanged but still calls onUpdateListener.
     */
    companion object {
        private const val DECREMENTED = -1
        private const val INCREMENTED = 1
    }

    private val productPhotoView: ImageView = root.findViewById(R.id.cart_product_photo)

    private val titleView: TextView = root.findViewById(R.id.cart_product_title)
    private val priceView: TextView = root.findViewById(R.id.cart_product_price)
    /**
     * These are nullable because not every row layout has these views; the calls below skip them
     * when they are absent.
     */
    private val oldPriceView: TextView? = root.findViewById(R.id.cart_product_old_price)

    private val subProductsRecycler: RecyclerView = root.findViewById(R.id.sub_products_recycler)
    private val cartIngredientsTitle: TextView? = root.findViewById(R.id.cart_ingredients_title)

    private val placeholder: View? = root.findViewById(R.id.placeholder)

    private val counterHorizontalView: PositiveNumberPicker = root.findViewById(R.id.counter_view)

    /**
     * This is read once at construction, and onRemoveFromCartClicked uses this copy, while the
     * counter callback reads menuController.productCartManager again at each step.
     */
    private var productCartManager: ProductCartManager = menuController.productCartManager
    protected lateinit var product: ProductModel

    /**
     * This runs after the view fields above are assigned, because Kotlin initializes in
     * declaration order. It runs once per holder, so the divider is added once and not on every
     * bind.
     */
    init {
        initClickListener()
        subProductsRecycler.addItemDecoration(DividerItemDecoration(subProductsRecycler.context, DividerItemDecoration.VERTICAL))
    }

    open fun loadProductPicture(model: ProductModel) {
        model.productPicture().takeIfNotNullNorEmpty()
        menuController.imageDownloader.downloadArtyGeekImage(productPhotoView, model.productPicture())
    }

    /**
     * with(itemView) makes context below resolve to the row's context.
     */
    fun bind(model: ProductModel) = with(itemView) {
        // This is stored first because onViewBind, the counter callback and the click handlers
        // read product, not model.
        product = model

        onViewBind()

        placeholder?.visibleIf(model.productPicture().isNullOrEmpty())
        loadProductPicture(model)

        counterHorizontalView.apply {
            maxNumber = model.availableQuantity()
            overflowMessage = context.getString(R.string.PRODUCT_IS_OUT_OF_STOCK)
            // The callback reads the product field at call time, so after the holder is rebound it
            // acts on the newly bound product.
            onCounterChange = { direction ->
                val cartManager = menuController.productCartManager
                when (direction) {
                    INCREMENTED -> cartManager.incrementProductQuantity(product)
                    DECREMENTED -> cartManager.decrementProductQuantity(product)
                }
                onUpdateListener.invoke()
            }
            // Set after maxNumber, so the counter already has its limit when it gets the
            // cart quantity.
            counter = model.quantityInCart
        }

        titleView.text = model.name
        setupProductPrice()

        fillSubProductsList()
    }

    private fun initClickListener() {
        productPhotoView.setOnClickListener { onProductClicked() }
        titleView.setOnClickListener { onProductClicked() }
    }

    /**
     * A new layout manager and adapter are built on every bind; the remove listener hides the
     * ingredients title once the last component is removed.
     */
    private fun fillSubProductsList() {
        val subProducts = product.pickedComponents
        val isNeedToShow = subProducts.isNotEmpty()
        subProductsRecycler.visibleIf(true)
        cartIngredientsTitle?.visibleIf(isNeedToShow)

        if (isNeedToShow) {
            subProductsRecycler.apply {
                layoutManager = LinearLayoutManager(subProductsRecycler.context)
                adapter = CartSubProductAdapter(subProducts, menuController, product).apply {
                    setComponentRemoveListener { newItems ->
                        cartIngredientsTitle?.visibleIf(newItems.isNotEmpty())
                    }
                }
            }
        } else {
            // Clearing the adapter keeps a reused holder from showing the previous product's
            // components.
            subProductsRecycler.adapter = null
        }
    }

    private fun setupProductPrice() {
        priceView.let { priceView ->
            showListProductPrices(false, product, getValidCurrency(menuController), startFromLabel = null,
                priceView, oldPriceView)
        }
    }

    private fun onProductClicked() {
        menuController.navigationController.goProductDetails(product.id)
    }

    protected abstract fun onViewBind()

    /**
     * This needs bind to have run, since product is lateinit and reading it earlier throws.
     */
    fun onRemoveFromCartClicked() {
        productCartManager.run {
            removeProduct(product)
            onUpdateListener.invoke()
        }
    }
}
