/*
 * Implements the categories presenter by passing each request to the shop repository. Every call
 * carries the presenter's coroutineContext, and the repository's success and failure callbacks are
 * wired straight to the view's methods. The presenter keeps no state of its own beyond the view
 * and the repository.
 */
package com.ralvevex.barbershop.fragment.shop.category

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ProductIdModel
import timber.log.Timber

class ShopCategoriesPresenter(
    private val view: ShopCategoriesContract.View,
    menuController: MenuController) : ShopCategoriesContract.Presenter() {

    /**
     * Read once from the controller when the presenter is built and then kept for every later
     * request.
     */
    private val shopRepository: ShopRepository = menuController.shopRepository

    override fun requestShopCategories(parentId: Int?) {
        Timber.d("requestShopCategories")
        // A null parentId is handed to the repository unchanged.
        shopRepository.getShopCategories(
            parentId = parentId,
            coroutineContext = coroutineContext,
            onSuccess = view::onShopCategoriesRequestSuccess,
            onFailed = view::onShopCategoriesRequestError
        )
    }

    override fun requestFeaturedProducts(categoryId: Int, lastItemId: Int?) {
        Timber.d("requestFeaturedProducts")
        // Always asks for page 1; results go to the view callbacks, a success with its category.
        shopRepository.getFeaturedProductsByCategory(
            categoryId = categoryId,
            page = 1,
            coroutineContext = coroutineContext,
            onSuccess = { view.onFeaturedProductsRequestSuccess(categoryId, it) },
            onFailed = view::onFeaturedProductsRequestError
        )
    }

    /**
     * Shares onWishProductSuccess/Error with unwishProduct, so a callback alone does not tell which
     * request finished.
     */
    override fun wishProduct(id: Int) {
        // The id is wrapped in ProductIdModel for this call, while the delete call below takes the
        // bare id.
        shopRepository.addProductToWishlist(
            model = ProductIdModel(id),
            coroutineContext = coroutineContext,
            onSuccess = view::onWishProductSuccess,
            onFailed = view::onWishProductError
        )
    }

    /**
     * Mirrors wishProduct: it removes the product from the wishlist on the server side and reports
     * back through the same view methods.
     */
    override fun unwishProduct(id: Int) {
        shopRepository.deleteProductFromWishlist(
            productId = id,
            coroutineContext = coroutineContext,
            onSuccess = view::onWishProductSuccess,
            onFailed = view::onWishProductError
        )
    }
}
