/*
 * Supplies a Dagger-provided AppConfigStorage that keeps the app configuration in a Preferences
 * DataStore, as one Gson JSON string per key. store splits an AppConfig into nineteen keyed
 * entries, hands the currency to CurrenciesManager, then calls reset on the shared
 * ResettableLazyManager. The read-only properties are delegated through that same manager and load
 * their values with restoreJsonObject or restoreJsonList. Every read and write blocks the calling
 * thread with runBlocking around the suspending DataStore calls. Properties read with !! throw
 * when their key is absent, so store must run before those are read; isValid checks two of those
 * keys directly.
 */
package com.ralvevex.barbershop.component.module

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.model.about.SocialLink
import com.ralvevex.barbershop.model.about.TermsOfUse
import com.ralvevex.barbershop.model.about.shopschedule.ShopSchedule
import com.ralvevex.barbershop.model.settings.AppPopup
import com.ralvevex.barbershop.model.settings.AppSettings
import com.ralvevex.barbershop.model.settings.BookingConfig
import com.ralvevex.barbershop.model.settings.BookingSettings
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.settings.FeedsConfig
import com.ralvevex.barbershop.model.settings.ShopSettings
import com.ralvevex.barbershop.model.settings.appbrand.AppBrand
import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.appstyle.AppStyle
import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.model.tool.CurrenciesManager
import com.ralvevex.barbershop.util.ListParameterizedType
import com.ralvevex.barbershop.util.ResettableLazyManager
import com.ralvevex.barbershop.util.resettableLazy
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@Module
object AppConfigStorageModule {

    /**
     * These key names are the on-disk DataStore keys, so renaming one leaves any value already
     * stored under the old name unreadable.
     */
    private val SHOP_SCHEDULE_PREF = stringKey("SHOP_SCHEDULE_PREF")
    private val DELIVERY_PROVIDERS_PREF = stringKey("DELIVERY_PROVIDERS_PREF")
    private val APP_POPUPS_PREF = stringKey("APP_POPUPS_PREF")
    private val SOCIAL_LINKS_PREF = stringKey("SOCIAL_LINKS_PREF")
    private val APP_BRAND_PREF = stringKey("APP_BRAND_PREF")
    private val APP_STYLE_PREF = stringKey("APP_STYLE_PREF")
    private val APP_SETTINGS_PREF = stringKey("APP_SETTINGS_PREF")
    private val TERMS_OF_USE_FILE_NAME_PREF = stringKey("TERMS_OF_USE_FILE_NAME_PREF")
    private val TERMS_OF_USE_PREF = stringKey("TERMS_OF_USE_PREF")
    private val APP_CURRENCY_PREF = stringKey("APP_CURRENCY_PREF")
    private val BOOKING_CONFIG_PREF = stringKey("BOOKING_CONFIG_PREF")
    private val SHOP_SETTINGS_PREF = stringKey("SHOP_SETTINGS_PREF")
    private val BOOKING_SETTINGS_PREF = stringKey("BOOKING_SETTINGS_PREF")
    private val FEEDS_SETTINGS_PREF = stringKey("FEEDS_SETTINGS_PREF")
    private val AUTH_POPUP_PREF = stringKey("AUTH_POPUP_PREF")
    private val KRAMER_APP_PREF = stringKey("KRAMER_APP_PREF")
    private val PRIVATE_APP_PREF = stringKey("PRIVATE_APP_PREF")
    private val TIME_OFFSET_PREF = stringKey("TIME_OFFSET_PREF")
    private val TIME_FORMAT_PREF = stringKey("TIME_FORMAT_PREF")

    @Provides
    @Singleton
    internal fun provideAppConfigStorage(
        dataStore: DataStore<Preferences>,
        gson: Gson,
        currenciesManager: CurrenciesManager
    ): AppConfigStorage {
        return object : AppConfigStorage {

            /**
             * Every delegated property below is registered with this manager, and store and
             * disposeCache both call reset on it.
             */
            private val resettableLazyManager = ResettableLazyManager()

            /**
             * Reads straight from DataStore rather than through the delegated properties, and
             * returns true only when both keys hold JSON that parses to a non-null object;
             * appBrand and appSettings, which use !!, depend on exactly these two keys.
             */
            override fun isValid(): Boolean {
                return restoreJsonObject(APP_BRAND_PREF, AppBrand::class.java) != null
                        && restoreJsonObject(APP_SETTINGS_PREF, AppSettings::class.java) != null
            }

            /**
             * Each storeJsonObject call is its own blocking edit, so the nineteen keys are written
             * one after another rather than in a single DataStore transaction.
             */
            override fun store(appConfig: AppConfig) {
                // The offset is stored twice, inside ShopSchedule here and alone under
                // TIME_OFFSET_PREF further down, and shopSchedule and timeOffset read them back
                // independently.
                storeJsonObject(
                    ShopSchedule(appConfig.timeOffsetInHours, appConfig.dailySchedules),
                    SHOP_SCHEDULE_PREF
                )
                storeJsonObject(
                    appConfig.deliveryProviders,
                    DELIVERY_PROVIDERS_PREF
                )
                // If a value is null, Gson writes the text null, which reads back as null, so the
                // Boolean properties then fall back to false.
                storeJsonObject(
                    appConfig.isAuthPopupEnable,
                    AUTH_POPUP_PREF
                )

                storeJsonObject(
                    appConfig.isKramerApp,
                    KRAMER_APP_PREF
                )
                storeJsonObject(
                    appConfig.isPrivate,
                    PRIVATE_APP_PREF
                )
                storeJsonObject(
                    appConfig.appPopups,
                    APP_POPUPS_PREF
                )
                storeJsonObject(
                    appConfig.brand,
                    APP_BRAND_PREF
                )
                storeJsonObject(
                    appConfig.appStyle,
                    APP_STYLE_PREF
                )
                storeJsonObject(
                    appConfig.settings,
                    APP_SETTINGS_PREF
                )
                storeJsonObject(
                    appConfig.termsOfUseFileName,
                    TERMS_OF_USE_FILE_NAME_PREF
                )
                storeJsonObject(
                    appConfig.termsOfUse,
                    TERMS_OF_USE_PREF
                )
                storeJsonObject(
                    appConfig.bookingConfig,
                    BOOKING_CONFIG_PREF
                )
                storeJsonObject(
                    appConfig.socialLinks,
                    SOCIAL_LINKS_PREF
                )
                storeJsonObject(
                    appConfig.timeOffsetInHours,
                    TIME_OFFSET_PREF
                )
                storeJsonObject(
                    appConfig.timeFormat,
                    TIME_FORMAT_PREF
                )
                storeJsonObject(
                    appConfig.bookingSetting,
                    BOOKING_SETTINGS_PREF
                )
                storeJsonObject(
                    appConfig.feedsConfig,
                    FEEDS_SETTINGS_PREF
                )
                storeJsonObject(
                    appConfig.currency,
                    APP_CURRENCY_PREF
                )
                storeJsonObject(
                    appConfig.shopSettings,
                    SHOP_SETTINGS_PREF
                )

                // Hands over a one-element list holding only this config's currency.
                currenciesManager.store(listOf(appConfig.currency))

                // Runs only after every key and the currency manager are written, so the reset
                // happens once the new values are already in DataStore.
                resettableLazyManager.reset()
            }

            override fun disposeCache() {
                resettableLazyManager.reset()
            }

            override fun clear() {
                // All nineteen keys are removed inside one edit, so they go in a single DataStore
                // transaction, and the call returns only after that edit completes.
                runBlocking {
                    dataStore.edit { preference ->
                        preference.remove(SHOP_SCHEDULE_PREF)
                        preference.remove(DELIVERY_PROVIDERS_PREF)
                        preference.remove(AUTH_POPUP_PREF)
                        preference.remove(KRAMER_APP_PREF)
                        preference.remove(PRIVATE_APP_PREF)
                        preference.remove(APP_POPUPS_PREF)
                        preference.remove(APP_BRAND_PREF)
                        preference.remove(APP_STYLE_PREF)
                        preference.remove(APP_SETTINGS_PREF)
                        preference.remove(TERMS_OF_USE_FILE_NAME_PREF)
                        preference.remove(TERMS_OF_USE_PREF)
                        preference.remove(BOOKING_CONFIG_PREF)
                        preference.remove(SOCIAL_LINKS_PREF)
                        preference.remove(TIME_OFFSET_PREF)
                        preference.remove(TIME_FORMAT_PREF)
                        preference.remove(BOOKING_SETTINGS_PREF)
                        preference.remove(FEEDS_SETTINGS_PREF)
                        preference.remove(SHOP_SETTINGS_PREF)
                        preference.remove(APP_CURRENCY_PREF)
                    }
                }
            }

            /**
             * The !! throws NullPointerException when the key is missing, for example after clear
             * or before the first store.
             */
            override val currency: Currency by resettableLazyManager.resettableLazy {
                restoreJsonObject(APP_CURRENCY_PREF, Currency::class.java)!!
            }

            override val shopSchedule: ShopSchedule? by resettableLazyManager.resettableLazy {
                restoreJsonObject(SHOP_SCHEDULE_PREF, ShopSchedule::class.java)
            }

            /**
             * With a missing key, restoreJsonList gets an empty string, Gson yields null, let is
             * skipped and the property is an empty list; stored JSON holding two providers gives a
             * list of those two.
             */
            override val deliveryProviders: List<DeliveryProvider> by resettableLazyManager.resettableLazy {
                mutableListOf<DeliveryProvider>().also { deliveryProviders ->
                    restoreJsonList(DELIVERY_PROVIDERS_PREF, DeliveryProvider::class.java)?.let {
                        deliveryProviders.addAll(it)
                    }
                }
            }

            override val isAuthPopupEnable: Boolean by resettableLazyManager.resettableLazy {
                // The elvis turns a missing key, or a stored JSON null, into false instead of
                // throwing.
                restoreJsonObject(AUTH_POPUP_PREF, Boolean::class.java) ?: false
            }

            override val isKramerApp: Boolean by resettableLazyManager.resettableLazy {
                restoreJsonObject(KRAMER_APP_PREF, Boolean::class.java) ?: false
            }

            override val isPrivateApp: Boolean by resettableLazyManager.resettableLazy {
                restoreJsonObject(PRIVATE_APP_PREF, Boolean::class.java) ?: false
            }

            override val appPopups: List<AppPopup> by resettableLazyManager.resettableLazy {
                mutableListOf<AppPopup>().also { appPopups ->
                    restoreJsonList(APP_POPUPS_PREF, AppPopup::class.java)?.let {
                        appPopups.addAll(it)
                    }
                }
            }

            /**
             * Same !! rule as currency; isValid checks this key and APP_SETTINGS_PREF, so callers
             * can test for both before reading.
             */
            override val appBrand: AppBrand by resettableLazyManager.resettableLazy {
                restoreJsonObject(APP_BRAND_PREF, AppBrand::class.java)!!
            }

            override val appStyle: AppStyle by resettableLazyManager.resettableLazy {
                restoreJsonObject(APP_STYLE_PREF, AppStyle::class.java)!!
            }

            override val appSettings: AppSettings by resettableLazyManager.resettableLazy {
                restoreJsonObject(APP_SETTINGS_PREF, AppSettings::class.java)!!
            }

            /**
             * A missing key yields an empty string here rather than throwing, unlike termsOfUse
             * below.
             */
            override val termsOfUserFileName: String by resettableLazyManager.resettableLazy {
                restoreJsonObject(TERMS_OF_USE_FILE_NAME_PREF, String::class.java) ?: ""
            }

            override val termsOfUse: TermsOfUse by resettableLazyManager.resettableLazy {
                restoreJsonObject(TERMS_OF_USE_PREF, TermsOfUse::class.java)!!
            }

            override val bookingConfig: BookingConfig by resettableLazyManager.resettableLazy {
                restoreJsonObject(BOOKING_CONFIG_PREF, BookingConfig::class.java)!!
            }

            /**
             * Same empty-list fallback as deliveryProviders when the key is absent.
             */
            override val socialLinks: List<SocialLink> by resettableLazyManager.resettableLazy {
                mutableListOf<SocialLink>().also { socialLinks ->
                    restoreJsonList(SOCIAL_LINKS_PREF, SocialLink::class.java)?.let {
                        socialLinks.addAll(it)
                    }
                }
            }

            override val timeFormat: TimeFormat by resettableLazyManager.resettableLazy {
                restoreJsonObject(TIME_FORMAT_PREF, TimeFormat::class.java)!!
            }

            /**
             * Written by store from timeOffsetInHours, and read with !!, so it throws when the key
             * is missing.
             */
            override val timeOffset: Int by resettableLazyManager.resettableLazy {
                restoreJsonObject(TIME_OFFSET_PREF, Int::class.java)!!
            }

            override val bookingSettings: BookingSettings by resettableLazyManager.resettableLazy {
                restoreJsonObject(BOOKING_SETTINGS_PREF, BookingSettings::class.java)!!
            }

            override val feedsConfig: FeedsConfig by resettableLazyManager.resettableLazy {
                restoreJsonObject(FEEDS_SETTINGS_PREF, FeedsConfig::class.java)!!
            }

            override val shopSettings: ShopSettings by resettableLazyManager.resettableLazy {
                restoreJsonObject(SHOP_SETTINGS_PREF, ShopSettings::class.java)!!
            }

            /**
             * Built from the currency property, so it always holds exactly one entry and throws in
             * the same case currency does.
             */
            override val availableCurrencies: List<Currency> by resettableLazyManager.resettableLazy {
                listOf(currency)
            }

            /**
             * Serializes before entering runBlocking, then blocks until DataStore has written this
             * one key; every other key is left as it was.
             */
            private fun storeJsonObject(src: Any?, key: Preferences.Key<String>) {
                val json = gson.toJson(src)
                runBlocking {
                    dataStore.edit { preference ->
                        preference[key] = json
                    }
                }
            }

            /**
             * Takes the current DataStore snapshot with first and returns null when the key is
             * absent, because Gson's fromJson returns null for a null string; malformed JSON makes
             * Gson throw instead.
             */
            private fun <T> restoreJsonObject(key: Preferences.Key<String>, classOfT: Class<T>): T? {
                val json = runBlocking {
                    dataStore.data.first()[key]
                }
                return gson.fromJson(json, classOfT)
            }

            // A missing key is read as an empty string, which Gson turns into null
            private fun <T> restoreJsonList(key: Preferences.Key<String>, classOfT: Class<T>): List<T>? {
                val json = runBlocking {
                    dataStore.data.first()[key] ?: ""
                }
                // ListParameterizedType is passed as the target Type so Gson builds each element
                // as classOfT; the nullable type argument lets null from empty input reach
                // callers, which substitute an empty list.
                return gson.fromJson<List<T>?>(json, ListParameterizedType(classOfT))
            }
        }
    }
}
