/*
 * Holds the in-memory shopping cart as a list of product models matched by id. Adding and
 * incrementing keep at most one entry per id. Adding, incrementing and decrementing change an
 * entry's quantityInCart and copy it onto the picked dimension, and decrementing a quantity of one
 * removes the entry. The synchronize methods copy cart state back onto a product shown elsewhere.
 * updateCounter reads the cart size to draw a badge on the cart menu item.
 */
package com.ralvevex.barbershop.model.tool

import android.view.Menu
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.component.clearNumberOfFree
import com.ralvevex.barbershop.model.shop.productdetails.component.clearNumberOfNonFree
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.removePickedSubProduct
import com.ralvevex.barbershop.model.shop.productdetails.product.updatePrices

class ProductCartManager {

    private var productModels = ArrayList<ProductModel>()

    fun addProduct(productModel: ProductModel) {
        addOrUpdateProductInCart(productModel)
    }

    /**
     * Removes by list equality rather than by id as find does, so pass the cart's own entry or one
     * equal to it.
     */
    fun removeProduct(productModel: ProductModel) {
        productModels.remove(productModel)
    }

    /**
     * A cart entry with the same id takes the incoming quantity and prices. Otherwise the given
     * instance itself, not a copy, is stored with its quantity forced to 1.
     */
    private fun addOrUpdateProductInCart(productModel: ProductModel) {
        val foundModel = find(productModel)
        if (foundModel != null) {
            changeDimensionQuantity(foundModel)
            foundModel.quantityInCart = productModel.quantityInCart
            foundModel.updatePrices(productModel)
        } else {
            productModel.quantityInCart = 1
            productModels.add(productModel)
        }
    }

    /**
     * Returns silently when the product is not in the cart or the component is not among its
     * picked components. Otherwise it zeroes the free and paid counts before detaching the
     * component.
     */
    fun removeComponent(product: ProductModel, component: Component) {
        val foundProduct = find(product) ?: return
        val foundComponent = findComponent(foundProduct, component) ?: return
        foundComponent.clearNumberOfNonFree()
        foundComponent.clearNumberOfFree()
        foundProduct.removePickedSubProduct(foundComponent)
    }

    fun clear() {
        productModels.clear()
    }

    /**
     * Products with dimensions get the cart entry's picked dimension swapped into their own list,
     * and other products only get the cart quantity. A null dimension list becomes a throwaway
     * empty list, so nothing changes.
     */
    fun synchronizeProductWithCart(productToSynchronize: ProductModel) {
        if (productToSynchronize.hasAnyDimension) {
            tryToSynchronize(productToSynchronize, productToSynchronize.dimensions ?: arrayListOf())
        } else {
            tryToSynchronize(productToSynchronize)
        }
    }

    /**
     * A null product does nothing. The product must hold a component with the same productId,
     * because first throws otherwise.
     */
    fun updateComponent(component: Component, productModel: ProductModel?) {
        productModel ?: return
        productModel
                .components
                .first { it.productId == component.productId }
                .let {
                    it.selectedFreeCount = component.selectedFreeCount
                    it.selectedNotFreeCount = component.selectedNotFreeCount
                    synchronizeProductWithCart(productModel)
                }
    }

    private fun tryToSynchronize(productToSynchronize: ProductModel, productToSynchronizeDimensions: ArrayList<Dimension>) {
        productModels
                .forEach { product ->
                    if (product.id == productToSynchronize.id) {
                        val pickedDimension = product.pickedDimension
                        synchronizeWithCart(productToSynchronizeDimensions, pickedDimension)
                    }
                }
    }

    private fun tryToSynchronize(productToSynchronize: ProductModel) {
        productModels
                .forEach {
                    if (it.id == productToSynchronize.id) {
                        productToSynchronize.quantityInCart = it.quantityInCart
                    }
                }
    }

    /**
     * Replaces the element with the same dimension id by the cart's dimension object itself, so
     * both lists then share that instance. No picked dimension or no match leaves the list
     * unchanged.
     */
    private fun synchronizeWithCart(productToSynchronizeDimensions: MutableList<Dimension>, pickedDimension: Dimension?) {
        pickedDimension?.let {
            val index = productToSynchronizeDimensions.indexOfFirst { productToSynchronizeDimension ->
                productToSynchronizeDimension.id == pickedDimension.id
            }
            if (index != -1) {
                productToSynchronizeDimensions[index] = pickedDimension
            }
        }
    }

    private fun findComponent(product: ProductModel, component: Component): Component? {
        val pickedComponents = product.pickedComponents
        return pickedComponents.firstOrNull { it == component }
    }

    private fun find(searchModel: ProductModel): ProductModel? {
        return productModels.firstOrNull { it.id == searchModel.id }
    }

    fun incrementProductQuantity(product: ProductModel) {
        increaseQuantity(product)
    }

    fun decrementProductQuantity(product: ProductModel) {
        decreaseQuantity(product)
    }

    /**
     * An entry with id 7 and quantity 2 becomes 3. A new product is set to quantity 1 and a clone
     * is stored, while the dimension update below uses the caller's model.
     */
    private fun increaseQuantity(productModel: ProductModel) {
        val foundModel = find(productModel)
        if (foundModel != null) {
            foundModel.quantityInCart++
            foundModel.updatePrices(productModel)
        } else {
            productModel.quantityInCart = 1
            productModels.add(productModel.clone() as ProductModel)
        }

        changeDimensionQuantity(productModel)
    }

    /**
     * At quantity 1 the entry is removed and set to 0, so the dimension update writes 0. A product
     * not in the cart changes nothing.
     */
    private fun decreaseQuantity(productModel: ProductModel) {
        val foundModel = find(productModel)
        if (foundModel != null) {
            if (foundModel.quantityInCart == 1) {
                removeProduct(foundModel)
                foundModel.quantityInCart = 0
            } else {
                foundModel.quantityInCart--
            }
        }

        changeDimensionQuantity(foundModel)
    }

    private fun changeDimensionQuantity(foundModel: ProductModel?) {
        foundModel?.let {
            val pickedDimension = foundModel.pickedDimension
            pickedDimension?.quantityInCart = it.quantityInCart
        }
    }

    /**
     * Keeps the given list by reference, and cart() hands out that same live list.
     */
    fun setCart(productModels: ArrayList<ProductModel>) {
        this.productModels = productModels
    }

    fun cart(): ArrayList<ProductModel> {
        return productModels
    }

    /**
     * Shows the cart item only when the shop is available, prices are not hidden and the shop is
     * not a catalog, and hides it otherwise. The badge counts entries, not summed quantities, so
     * quantities 3 and 1 show 2.
     */
    @JvmOverloads
    fun updateCounter(menu: Menu,
                      menuController: MenuController,
                      onCartClickListener: View.OnClickListener? = null) {
        val menuItemCart = menu.findItem(R.id.menu_item_cart)
        if (isShowCartIcon(menuController) && menuItemCart != null) {
            val actionView = menuItemCart.actionView
            // The optional listener runs first, and navigation to the cart follows after
            // GO_TO_CART_DELAY milliseconds.
            actionView?.setOnClickListener {
                onCartClickListener?.onClick(it)

                it.postDelayed({ menuController.navigationController.goMyCart() }, GO_TO_CART_DELAY)
            }

            val redCircle = actionView?.findViewById<View>(R.id.view_alert_red_circle)
            val countTextView = actionView?.findViewById<TextView>(R.id.view_alert_count_textview)
            updateAlertIcon(cart().size, countTextView, redCircle)
        } else menuItemCart?.isVisible = false
    }

    private fun isShowCartIcon(menuController: MenuController): Boolean {
        return menuController.menuConfigStorage.menuConfig.isShopAvailable() &&
                !menuController.appConfigStorage.appSettings.isPricesHidden &&
                !menuController.appConfigStorage.appSettings.isShopAsCatalog
    }

    private fun updateAlertIcon(alertCount: Int, countTextView: TextView?, redCircle: View?) {
        countTextView?.text = alertCount.toString()

        // An empty cart hides the red circle while the text still shows 0.
        redCircle?.visibility = if (alertCount > 0) VISIBLE else GONE
    }

    interface OnUpdateProductListener {
        fun onProductUpdated(productModel: ProductModel)
    }

    companion object {
        private const val GO_TO_CART_DELAY = 500L
    }
}
