/*
 * Declares storage of app configuration: branding, schedule, terms of use, social links, style,
 * app, shop, booking and feed settings, currencies, popups, delivery providers, time format and
 * offset. The configuration is written as one AppConfig through store. It is then read back
 * through separate typed properties, with validity checking, clearing and cache disposal
 * alongside.
 */
package com.ralvevex.barbershop.component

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

interface AppConfigStorage {
    val appBrand: AppBrand
    /**
     * Nullable like appPopups and deliveryProviders, so callers must handle a missing schedule,
     * unlike the other members.
     */
    val shopSchedule: ShopSchedule?
    val termsOfUse: TermsOfUse
    val socialLinks: List<SocialLink>
    val isPrivateApp: Boolean

    fun isValid(): Boolean
    val appStyle: AppStyle
    val appSettings: AppSettings
    val availableCurrencies: List<Currency>
    val bookingConfig: BookingConfig
    val appPopups: List<AppPopup>?
    val shopSettings: ShopSettings
    val currency: Currency

    val bookingSettings: BookingSettings
    val feedsConfig: FeedsConfig
    fun clear()

    val deliveryProviders: List<DeliveryProvider>?
    val termsOfUserFileName: String

    val isKramerApp: Boolean

    val timeFormat: TimeFormat

    val isAuthPopupEnable: Boolean

    val timeOffset: Int

    fun store(appConfig: AppConfig)

    fun disposeCache()
}
