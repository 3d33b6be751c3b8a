/*
 * Presenter built by the notification fragment with that fragment as its view; a list request
 * writes a debug entry through Timber.
 */
package com.ralvevex.barbershop.fragment.history.mynotification

import com.ralvevex.barbershop.activity.menu.MenuController
import timber.log.Timber

class MyNotificationPresenter(private val mView: MyNotificationContract.View,
                              menuController: MenuController
) : MyNotificationContract.Presenter() {

    override fun requestMyNotificationList() {
        Timber.d("requestMyNotificationList")
    }
}
