/*
 * Defines the contract for reporting a feed post: the presenter sends a ReportModel, and the view
 * is told of success or gets an error id and message.
 */
package com.ralvevex.barbershop.fragment.feed.report

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.feed.ReportModel

interface ReportFeedContract {

    interface View: OnDrawerOptionEnabled {
        fun onReportFeedError(errorId: Int?, errorMsg: String?)
        fun onReportFeedSuccess()
    }

    abstract class Presenter : BasePresenter() {
        abstract fun reportFeed(report: ReportModel)
    }

}
