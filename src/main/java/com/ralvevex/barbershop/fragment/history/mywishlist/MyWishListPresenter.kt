/*
 * Runs the wish list screen's requests through the repositories held by MenuController and reports
 * each result back to the view. Paging uses a cursor. Each non-empty page stores the last wish's
 * wishId in lastId, which is sent with the next page request, and a non-pagination request clears
 * it to start from the top.
 */
package com.ralvevex.barbershop.fragment.history.mywishlist

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.WishModel

import timber.log.Timber

class MyWishListPresenter(private val view: MyWishListContract.View,
                          private val menuController: MenuController) : MyWishListContract.Presenter() {

    private var lastId: Int? = null

    override fun requestDeleteFromWishList(model: WishModel) {
        Timber.d("requestDeleteFromWishList, $model")
        // Deletes by productId, not wishId; on success the view gets the same model back so it can
        // remove that item.
        menuController.shopRepository.deleteProductFromWishlist(model.productId, coroutineContext,
                { view.onProductRemovedFromWishList(model) },
                view::showErrorToast)
    }

    override fun requestWishesPaginationInfo(isPagination: Boolean) {
        Timber.d("requestWishesPaginationInfo")

        lastId = if (!isPagination) null else lastId

        menuController.myAccountRepository.getMyWishListPaginationInfo(lastId, coroutineContext,
                { response ->
                    response.data?.takeIf { it.isNotEmpty() }?.run { lastId = last().wishId }
                    view.onWishListPaginationInfoRequestSuccess(response, isPagination)
                    // hideLoading runs after the view's success or error handler on both paths.
                    view.hideLoading()

                }, { errorId, errorMsg ->
            view.showErrorToast(errorId, errorMsg)
            view.hideLoading()

        })
    }
}
