/*
 * Defines the presenter–view pairing for the splash screen. The activity holds a Presenter, feeds
 * it the app id, permission results and config requests, and receives progress, messages and
 * navigation through View. Because View also extends SwipeRefreshLayout.OnRefreshListener, its
 * implementor itself serves as the refresh listener.
 */
package com.ralvevex.barbershop.activity.splash

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.settings.menu.MenuConfig

interface SplashContract {

    abstract class Presenter : BasePresenter() {

        abstract fun storeAppId(appId: Int)

        abstract fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray)

        abstract fun attemptRequestAppConfig(activity: Activity, appId: Int)

    }

    interface View : BaseContract, SwipeRefreshLayout.OnRefreshListener {

        fun showProgress(progressColor: Int)

        fun showToastMessage(message: String)

        fun showErrorMessage(serverErrorId: Int?, serverErrorMsg: String?)

        fun cancelRefreshing()

        fun closeView()

        fun updateColors(menuConfig: MenuConfig)

        fun startMenuActivity()

        fun startPrivateLoginActivity()

        fun startUserLocationService()

    }
}
