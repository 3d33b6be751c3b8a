/*
 * Declares how the purchase-history screen and its presenter talk to each other. The view receives
 * pages of PurchaseModel, deletion results and errors, and the presenter handles page requests and
 * deletions. In both directions, isPagination tells a next-page request apart from a reload that
 * starts again at the first page.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaselist

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel

interface MyPurchaseListContract {

    interface View : BasePaginationListView {

        fun onPurchasesPaginationInfoRequestSuccess(response: PaginationResponse<PurchaseModel>, isPagination: Boolean)

        fun onPurchaseDeleted(purchaseId: Int)

        fun showErrorToast(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter() : BasePresenter() {

        abstract fun requestMyPurchasesPaginationInfo(isPagination: Boolean)

        abstract fun requestDeletePurchase(purchaseId: Int)
    }


}
