/*
 * Backs the my-settings screen: it converts between currency spinner positions and currency ids,
 * loads account settings and saves them. Loading uses the locally stored account when one exists,
 * and otherwise asks the network repository by device id. Saving goes to the network first. Only
 * in its success callback are the settings written to the local settings repository, then into the
 * stored account, and then the view is told. Network calls run in the presenter's coroutineContext
 * and report back through success and error callbacks.
 */
package com.ralvevex.barbershop.fragment.account.mysettings

import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.db.repository.acccountsettings.AccountSettingsRepository
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.tool.CurrenciesManager
import java.io.Closeable
import timber.log.Timber

class MySettingsPresenter(private val view: MySettingsContract.View, menuController: MenuController) : MySettingsContract.Presenter() {

    private val myAccountRepository = menuController.myAccountRepository
    private val accountManager = menuController.accountManager
    private val currenciesManager = menuController.currenciesManager
    private val appIdStorage = menuController.appIdStorage
    /**
     * Created on the first successful save and passed to addCloseable; it stays null until then.
     */
    private var accountSettingsRepository: AccountSettingsRepository? = null
    /**
     * Read once at construction, so the title does not follow later changes to the menu config.
     */
    private val serverScreenTitle = menuController.menuConfigStorage
            .findNavigationItemTitleByType(NavigationItem.MenuType.MY_SETTINGS)

    override fun canChangeAppLocale(): Boolean {
        // The locale may be changed only while no app id is stored.
        return !appIdStorage.isStored()
    }

    override fun serverScreenTitle(): String {
        return serverScreenTitle
    }

    override fun currencyCodes(): List<String> {
        return currenciesManager.currencyCodes()
    }

    override fun toSpinnerId(currencyId: Int): Int {
        return currenciesManager.toZeroId(currencyId)
    }

    override fun toCurrencyId(accountCurrencyId: Int, spinnerSelectionPos: Int): Int {
        // With no currencies, the account's own id is kept whatever the spinner shows. For
        // example, account id 3 returns 3 for any position.
        if (!currenciesManager.isCurrenciesEmpty) {
            return currenciesManager.toCurrencyId(spinnerSelectionPos)
        } else {
            return accountCurrencyId
        }
    }

    private fun requestSaveAccountSettingsToRealm(accountSettings: AccountSettings) {
        if (accountSettingsRepository == null) {
            val repository = AccountSettingsRepository()
            accountSettingsRepository = repository
            addCloseable(repository)
        }
        // Not null here, since the block above assigns it whenever it was null.
        accountSettingsRepository!!.add(accountSettings)
    }

    private fun onSaveAccountSuccess(accountSettings: AccountSettings) {
        // The view is still told of success when no account exists or restoreAccount returns null;
        // only the local account update is skipped.
        if (accountManager.accountExists) {
            accountManager.restoreAccount()?.let {
                it.accountSettings = accountSettings
                accountManager.storeAccount(it)
            }
        }

        view.onSaveAccountSuccess()
    }

    override fun requestSaveAccountSettings(accountSettings: AccountSettings, deviceId: String) {
        myAccountRepository.setSettings(accountSettings, deviceId, coroutineContext, {
            requestSaveAccountSettingsToRealm(accountSettings)
            onSaveAccountSuccess(accountSettings)
        }, view::onSaveAccountError)
    }

    override fun requestGetAccountSettings(deviceId: String) {
        Timber.d("requestGetAccountSettings")

        if (accountManager.accountExists) {
            accountManager.restoreAccount()?.let {
                // If the stored account has no settings, the view gets no callback at all.
                it.accountSettings?.let { settings ->
                    view.onGetAccountSuccess(settings, currenciesManager.isCurrenciesEmpty, isOneCurrency())
                }
            }
        } else {
            myAccountRepository.getSettings(deviceId, coroutineContext, {
                view.onGetAccountSuccess(it, currenciesManager.isCurrenciesEmpty, isOneCurrency())
            }, view::onGetAccountError)
        }
    }

    private fun isOneCurrency(): Boolean {
        // Zero codes also count as one currency.
        return currencyCodes().size <= 1
    }
}
