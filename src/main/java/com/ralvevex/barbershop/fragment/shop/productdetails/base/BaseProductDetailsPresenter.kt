/*
 * Implements the product details presenter by forwarding each request to the shop repository taken
 * from the menu controller, along with the presenter's coroutine context and view callbacks.
 * Product info results and errors go straight to the view. Wishlist add and remove ignore success;
 * on failure they show the error and toggle the wishlist button. Dimensions are computed
 * synchronously from the product, with no repository call.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.base

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ProductIdModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.optionpicker.getDimensionsModels
import timber.log.Timber

class BaseProductDetailsPresenter(private val view: BaseProductDetailsContract.View,
                                  menuController: MenuController)
    : BaseProductDetailsContract.Presenter() {

    private val requestManager: ShopRepository = menuController.shopRepository

    /**
     * Runs synchronously: dimension models are built from the product plus an empty list and
     * handed straight to the view.
     */
    override fun getDimensions(productModel: ProductModel) =
            view.onGetDimensionsSuccess(getDimensionsModels(productModel, emptyList()))

    override fun requestProductInfo(productId: Int) {
        Timber.d("requestProductInfo")
        requestManager.getProductInfo(productId, coroutineContext,
                view::onProductInfoReceived, view::showErrorToast)
    }

    override fun requestAddToWishList(productId: Int) {
        val idModel = ProductIdModel(productId)

        requestManager.addProductToWishlist(
                idModel, coroutineContext, { },
                { errorId, errorMessage ->
                    view.showErrorToast(errorId, errorMessage)
                    // Success needs no view update; only a failure toggles the wishlist button,
                    // after the error toast.
                    view.toggleWishListButton()
                })
    }

    override fun requestRemoveFromWishList(productId: Int) {
        requestManager.deleteProductFromWishlist(
                productId, coroutineContext, { },
                { errorId, errorMessage ->
                    view.showErrorToast(errorId, errorMessage)
                    view.toggleWishListButton()
                })
    }
}
