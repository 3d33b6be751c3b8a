/*
 * Presenter for the loyalty screen, holding the view and a MenuController. As shown,
 * requestMyLoyaltyList writes a debug log line and calls nothing on the view.
 */
package com.ralvevex.barbershop.fragment.history.myloyalty

import com.ralvevex.barbershop.activity.menu.MenuController
import timber.log.Timber

class MyLoyaltyPresenter(private val mView: MyLoyaltyContract.View,
                         private val menuController: MenuController
) : MyLoyaltyContract.Presenter() {

    override fun requestMyLoyaltyList() {
        Timber.d("requestMyNotificationList")
    }
}
