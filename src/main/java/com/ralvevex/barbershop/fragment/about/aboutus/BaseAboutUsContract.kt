/*
 * Presenter/view contract for the about-us screen. The presenter fetches app details by app id and
 * can flag the app as shared. The view receives either an AppDetailsModel or an error, and is also
 * a map-ready callback, an app bar offset listener and an OnDrawerOptionEnabled.
 */
package com.ralvevex.barbershop.fragment.about.aboutus

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.appbar.AppBarLayout

interface BaseAboutUsContract {

    abstract class Presenter : BasePresenter() {

        abstract fun requestAppDetails(appId: Int)

        abstract fun setAppSharedTrue()
    }

    interface View : OnMapReadyCallback, AppBarLayout.OnOffsetChangedListener, OnDrawerOptionEnabled {

        fun onRequestAppDetailsSuccess(appDetails: AppDetailsModel)

        /**
         * Both the error id and the message may be null, so implementations must handle either
         * missing.
         */
        fun onRequestAppDetailsError(errorId: Int?, errorMsg: String?)
    }
}
