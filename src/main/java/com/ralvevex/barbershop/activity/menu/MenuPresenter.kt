/*
 * Implements the menu presenter using services taken from the view. It saves and restores the
 * shopping cart through ProductCartRealmRepository, unregisters the device token and then logs the
 * user out, and resolves a language code. Repositories are created on first use and registered
 * with addCloseable. The language code is computed on the first getLanguageCode call and cached
 * afterwards.
 */
package com.ralvevex.barbershop.activity.menu

import android.content.Context
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
import com.ralvevex.barbershop.db.repository.acccountsettings.AccountSettingsRepository
import com.ralvevex.barbershop.db.repository.mycart.ProductCartRealmRepository
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.push.UnregisterDeviceModel
import com.ralvevex.barbershop.model.shop.productdetails.ProductCartStorageModel
import com.ralvevex.barbershop.util.getDeviceId
import java.util.Locale

class MenuPresenter constructor(view: MenuContract.View)
    : MenuContract.Presenter() {

    private val appConfigRepository: AppConfigRepository = view.appConfigRepository
    private var accountSettingsRepository: AccountSettingsRepository? = null
    internal val accountManager = view.accountManager
    private var myCartRealmRepository: ProductCartRealmRepository? = null
    private val myCartManager = view.productCartManager
    private val appIdStorage = view.appIdStorage
    private val appConfigStorage = view.appConfigStorage

    /**
     * Priority: a logged-in account's language, then stored account settings, then the device
     * locale (English when isKramerApp). A missing short name gives "en". The settings lookup runs
     * in every case, even when the account branch ignores it. Example: no account, no settings,
     * device locale de-DE, isKramerApp false → "de".
     */
    private val langCode: String by lazy {
        val accountSettings = requestGetAccountSettingsFromRealm()
        if (accountManager.accountExists) {
            accountManager.restoreAccount()?.accountSettings?.language?.languageShortName ?: "en"
        } else {
            // Without stored settings the language falls back to the device locale
            if (accountSettings == null) {
                if (appConfigStorage.isKramerApp) {
                    Locale.ENGLISH.language
                } else {
                    Locale.getDefault().language
                }
            } else {
                accountSettings.language?.languageShortName ?: "en"
            }
        }
    }

    /**
     * Locale changes are allowed only while appIdStorage has nothing stored.
     */
    override val canChangeAppLocale: Boolean
        get() = !appIdStorage.isStored()

    /**
     * Creates the repository on the first call and reuses it afterwards. Returns whatever first()
     * yields, possibly null.
     */
    private fun requestGetAccountSettingsFromRealm(): AccountSettings? {
        if (accountSettingsRepository == null) {
            accountSettingsRepository = AccountSettingsRepository()
            addCloseable(accountSettingsRepository!!)
        }
        return accountSettingsRepository?.first()
    }

    override fun requestUnregisterDeviceToken(context: Context) {
        val deviceId = getDeviceId(context)

        // Logout runs in both the success and the failure callback, so the user is logged out
        // whatever the server replies.
        appConfigRepository.unRegisterDevice(UnregisterDeviceModel(deviceId), coroutineContext, {
            LoggedUserSessionHelper.logOutUser(context, accountManager)
        }, { _, _ ->
            LoggedUserSessionHelper.logOutUser(context, accountManager)
        })
    }

    override fun restoreCart() {
        if (myCartRealmRepository == null) {
            myCartRealmRepository = ProductCartRealmRepository()
            addCloseable(myCartRealmRepository!!)
        }
        // When nothing is stored, the cart manager is left unchanged.
        myCartRealmRepository?.first()?.let { myCartManager.setCart(it.productModels) }
    }

    override fun storeCart() {
        if (myCartRealmRepository == null) {
            myCartRealmRepository = ProductCartRealmRepository()
            addCloseable(myCartRealmRepository!!)
        }
        // Wraps the manager's current product list in a new storage model and adds it to the
        // repository, which restoreCart reads back via first().
        val cartModel = ProductCartStorageModel().also {
            it.productModels = myCartManager.cart()
        }
        myCartRealmRepository?.add(cartModel)
    }

    override fun getLanguageCode() = langCode
}
