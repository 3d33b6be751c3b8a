/*
 * Pairs the notification view callback, which receives a list of MyNotificationModel, with an
 * abstract presenter exposing the request the fragment calls.
 */
package com.ralvevex.barbershop.fragment.history.mynotification

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.account.mynotoficationmodel.MyNotificationModel

interface MyNotificationContract {

    interface View {
        fun onNotificationReceived(notifications: List<MyNotificationModel>)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestMyNotificationList()
    }
}
