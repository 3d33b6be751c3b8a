/*
 * Loads the user's purchases page by page from myAccountRepository and deletes purchases through
 * shopRepository, reporting each result back to the view. Paging uses a cursor, lastId, which is
 * the id of the last purchase received so far. Each repository call gets the coroutineContext
 * inherited from BasePresenter.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaselist

import com.ralvevex.barbershop.activity.menu.MenuController

import timber.log.Timber

class MyPurchaseListPresenter(private val view: MyPurchaseListContract.View, private val menuController: MenuController): MyPurchaseListContract.Presenter() {

    /**
     * A null cursor asks for the first page.
     */
    private var lastId: Int? = null

    override fun requestDeletePurchase(purchaseId: Int) {
        Timber.d("requestDeletePurchase")
        menuController.shopRepository.deletePurchase(purchaseId, coroutineContext,
                {
                    view.onPurchaseDeleted(purchaseId)
                }, view::showErrorToast)
    }

    override fun requestMyPurchasesPaginationInfo(isPagination: Boolean) {
        Timber.d("requestMyPurchasesPaginationInfo")
        // A reload resets the cursor, while paging keeps it. After a page ending with id 42, the
        // next paging request passes 42, and a refresh passes null.
        lastId = if (isPagination) lastId else null
        menuController.myAccountRepository.getMyPurchaseProductsPaginationInfo(lastId, coroutineContext, { response ->
            response.data?.takeIf { !it.isEmpty() }?.let {
                lastId = it.last().id
            }

            view.onPurchasesPaginationInfoRequestSuccess(response, isPagination)
            view.hideLoading()
        }, { errorId, errorMsg ->
            view.showErrorToast(errorId, errorMsg!!)
            view.hideLoading()
        })
    }
}
