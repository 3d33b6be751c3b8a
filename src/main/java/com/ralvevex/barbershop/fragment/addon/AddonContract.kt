/*
 * Defines what an addon screen and its presenter exchange. The presenter loads pages, looks up
 * titles and sends share emails, and the view gets a success or an error callback for each
 * request.
 */
package com.ralvevex.barbershop.fragment.addon

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.addon.AppPageModel
import com.ralvevex.barbershop.model.addon.PageEmailModel

interface AddonContract {

    interface View : SwipeRefreshLayout.OnRefreshListener, OnDrawerOptionEnabled {
        /**
         * Both error values are nullable, and the fragment passes them unchanged to the error
         * toast.
         */
        fun onAddonRequestError(errorId: Int?, errorMsg: String?)
        fun onAddonRequestSuccess(model: AppPageModel)
        fun onSharePageFail(errorId: Int?, errorMsg: String?)
        fun onSharePageSuccess()
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestAppPages()
        abstract fun getTitle(pageId: Int): String
        abstract fun sendSharingEmail(pageEmailModel: PageEmailModel)

    }

}
