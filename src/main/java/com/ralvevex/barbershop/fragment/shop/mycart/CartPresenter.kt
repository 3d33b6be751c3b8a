/*
 * Sends wishlist add and remove requests for a product through the shop repository taken from the
 * menu controller, and runs them in the presenter's coroutine context. On success nothing happens.
 * On failure the view shows the error and toggles that product's wishlist button once more.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ProductIdModel

internal class CartPresenter(private val view: CartContract.View,
                             menuController: MenuController) : CartContract.Presenter() {

    private val shopRepository: ShopRepository = menuController.shopRepository

    override fun requestAddToWishList(productId: Int) {
        val productIdModel = ProductIdModel(productId)
        shopRepository.addProductToWishlist(productIdModel, coroutineContext,
                { },
                { errorCode, errorMsg ->
                    view.showErrorToast(errorCode, errorMsg)
                    // The success callback is empty, so the button changes here only when the
                    // request fails.
                    view.toggleWishListButton(productId)
                })
    }

    override fun requestRemoveFromWishList(productId: Int) {
        shopRepository.deleteProductFromWishlist(productId, coroutineContext,
                { },
                { errorCode, errorMsg ->
                    view.showErrorToast(errorCode, errorMsg)
                    // The failure handling matches the add request, but this request takes the raw
                    // id rather than a ProductIdModel.
                    view.toggleWishListButton(productId)
                })
    }
}
