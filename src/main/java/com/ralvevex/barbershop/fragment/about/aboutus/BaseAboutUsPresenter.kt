/*
 * Presenter for the about-us contract. It hands the app-details request to AppConfigRepository
 * together with its coroutine context and the view's two callbacks, so results go straight to the
 * view. It forwards the shared flag to MarketingPopupConfig.
 */
package com.ralvevex.barbershop.fragment.about.aboutus

import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel

class BaseAboutUsPresenter(private val view: BaseAboutUsContract.View,
                           private val appConfigRepository: AppConfigRepository,
                           private val marketingPopupConfig: MarketingPopupConfig) : BaseAboutUsContract.Presenter() {

    override fun requestAppDetails(appId: Int) {
        val context = coroutineContext
        // Bound references let the repository call back the view directly; the presenter keeps no
        // result state of its own.
        val success: (AppDetailsModel) -> Unit = view::onRequestAppDetailsSuccess
        val error: (Int?, String?) -> Unit = view::onRequestAppDetailsError
        appConfigRepository.getAppDetails(appId, context, success, error)
    }

    /**
     * Delegates entirely to MarketingPopupConfig; nothing is stored here.
     */
    override fun setAppSharedTrue() = marketingPopupConfig.setIsSharedTrue()
}
