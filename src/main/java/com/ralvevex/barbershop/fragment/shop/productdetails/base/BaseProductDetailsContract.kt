/*
 * Defines the presenter and view pair for a product details screen. The presenter loads a product,
 * derives its dimensions and adds it to or removes it from the wishlist. The view receives the
 * product, the dimension list, error messages and wishlist button toggles.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.base

import com.ralvevex.barbershop.adapter.PhotosAdapter
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.shop.DimensionsModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.view.ItemPickerView

interface BaseProductDetailsContract {

    abstract class Presenter(): BasePresenter() {

        abstract fun requestProductInfo(productId: Int)
        abstract fun getDimensions(productModel: ProductModel)

        abstract fun requestAddToWishList(productId: Int)
        abstract fun requestRemoveFromWishList(productId: Int)
    }

    interface View: PhotosAdapter.OnPhotoClickedListener, OnDrawerOptionEnabled,
                    ItemPickerView.OnDimensionItemSelected {
        fun onProductInfoReceived(product: ProductModel)
        fun onGetDimensionsSuccess(dimensionsModels: List<DimensionsModel>)

        /**
         * The presenter calls this only when a wishlist add or remove request fails.
         */
        fun toggleWishListButton()

        fun showErrorToast(errorId: Int?, errorMsg: String?)
    }
}
