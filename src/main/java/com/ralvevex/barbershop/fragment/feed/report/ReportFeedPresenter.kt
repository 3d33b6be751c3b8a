/*
 * Forwards a report to the feed repository taken from menuController. It passes the base
 * presenter's coroutineContext and the view's success and error methods as callbacks, so results
 * go straight back to the view.
 */
package com.ralvevex.barbershop.fragment.feed.report

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.ReportModel

class ReportFeedPresenter(private val view: ReportFeedContract.View, menuController: MenuController)
    : ReportFeedContract.Presenter() {

    private val feedRepository = menuController.feedRepository

    override fun reportFeed(report: ReportModel) {
        feedRepository.reportFeed(report, coroutineContext, view::onReportFeedSuccess, view::onReportFeedError)
    }

}
