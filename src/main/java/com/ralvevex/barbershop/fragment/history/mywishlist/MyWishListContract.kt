/*
 * Declares how the wish list screen and its presenter talk: the presenter takes delete and page
 * requests and answers through the view's removal, page and error callbacks.
 */
package com.ralvevex.barbershop.fragment.history.mywishlist

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.history.WishModel

interface MyWishListContract {

    interface View : BasePaginationListView {
        fun onProductRemovedFromWishList(model: WishModel)
        fun onWishListPaginationInfoRequestSuccess(response: PaginationResponse<WishModel>, isPagination: Boolean)
        fun showErrorToast(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter() : BasePresenter() {
        abstract fun requestDeleteFromWishList(model: WishModel)
        /**
         * False restarts from the first page; true asks for the page after the last one loaded.
         */
        abstract fun requestWishesPaginationInfo(isPagination: Boolean)
    }
}
