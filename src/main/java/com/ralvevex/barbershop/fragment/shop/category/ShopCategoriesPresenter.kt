package com.ralvevex.barbershop.fragment.shop.category

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ProductIdModel
import timber.log.Timber

class ShopCategoriesPresenter(
    private val view: ShopCategoriesContract.View,
    menuController: MenuController) : ShopCategoriesContract.Presenter() {

    /**
     * Read once at construction; a later change on menuController is not seen.
     */
    private val shopRepository: ShopRepository = menuController.shopRepository

    override fun requestShopCategories(parentId: Int?) {
        Timber.d("requestShopCategories")
        shopRepository.getShopCategories(
            parentId = parentId,
            context = coroutineContext,
            success = view::onShopCategoriesRequestSuccess,
            failure = view::onShopCategoriesRequestError
        )
    }

    override fun requestFeaturedProducts(categoryId: Int, lastItemId: Int?) {
        Timber.d("requestFeaturedProducts")
        // Always asks for page 1; results go straight to the view callbacks.
        shopRepository.getFeaturedProductsByCategory(
            id = categoryId,
            page = 1,
            context = coroutineContext,
            success = view::onFeaturedProductsRequestSuccess,
            failure = view::onFeaturedProductsRequestError
        )
    }

    /**
     * Shares onWishProductSuccess/Error with wishProduct, so a callback alone does not tell which
     * request finished.
     */
    override fun unwishProduct(id: Int) {
        shopRepository.addProductToWishlist(
            product = ProductIdModel(id),
            context = coroutineContext,
            success = view::onWishProductSuccess,
            failure = view::onWishProductError
        )
    }

    override fun wishProduct(id: Int) {
        shopRepository.deleteProductFromWishlist(
            productId = id,
            context = coroutineContext,
            success = view::onWishProductSuccess,
            failure = view::onWishProductError
        )
    }
}
