/*
 * Declares the view and presenter halves of the account settings screen. The view receives the
 * outcome of loading and saving; the presenter takes load and save requests keyed by a device id,
 * plus locale, title and currency-mapping helpers.
 */
package com.ralvevex.barbershop.fragment.account.mysettings

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.account.AccountSettings

/**
 * Pairs view callbacks with presenter requests.
 */
interface MySettingsContract {

    interface View : OnDrawerOptionEnabled {

        /**
         * The two flags describe the available currency list; the fragment hides its currency
         * picker if either is true.
         */
        fun onGetAccountSuccess(account: AccountSettings, isCurrenciesEmpty: Boolean, isOnlyOneCurrency: Boolean)
        fun onGetAccountError(errorId: Int?, errorMsg: String?)

        fun onSaveAccountSuccess()
        /**
         * Unlike the load error, the message here is non-null, so callers pass an empty string
         * when none exists.
         */
        fun onSaveAccountError(errorId: Int?, errorMsg: String)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestGetAccountSettings(deviceId: String)
        abstract fun requestSaveAccountSettings(accountSettings: AccountSettings, deviceId: String)
        abstract fun canChangeAppLocale(): Boolean
        abstract fun serverScreenTitle(): String
        abstract fun toCurrencyId(accountCurrencyId: Int, spinnerSelectionPos: Int): Int
        abstract fun toSpinnerId(currencyId: Int): Int
        abstract fun currencyCodes(): List<String>
    }
}
