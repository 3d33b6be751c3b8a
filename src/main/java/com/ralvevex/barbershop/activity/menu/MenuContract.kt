/*
 * Pairs the menu screen's view, which is just a MenuController, with an abstract BasePresenter
 * subclass for cart persistence, device-token unregistration, locale permission and language code.
 */
package com.ralvevex.barbershop.activity.menu

import android.content.Context
import com.ralvevex.barbershop.base.fragment.BasePresenter

interface MenuContract {

    interface View : MenuController

    abstract class Presenter : BasePresenter() {

        abstract fun restoreCart()

        abstract fun storeCart()

        abstract fun requestUnregisterDeviceToken(context: Context)

        abstract val canChangeAppLocale: Boolean

        abstract fun getLanguageCode(): String
    }
}
