/*
 * Holds the whole app configuration that Gson builds from JSON, with several properties renamed
 * from their keys, such as sessions to dailySchedules, shipmentProviders to deliveryProviders and
 * feedSetting to feedsConfig. It gathers the brand, style, settings, booking, feed, shop, delivery
 * and popup models into one object. Brand, style, settings, terms of use, booking config and
 * booking setting are nullable; brand and settings have presence checks in AppConfigX. appPopups
 * is the only var, so the popup list can be swapped after parsing.
 */
package com.ralvevex.barbershop.model.settings.appconfig

import com.ralvevex.barbershop.model.about.DailySchedule
import com.ralvevex.barbershop.model.about.SocialLink
import com.ralvevex.barbershop.model.about.TermsOfUse
import com.ralvevex.barbershop.model.settings.AppPopup
import com.ralvevex.barbershop.model.settings.AppSettings
import com.ralvevex.barbershop.model.settings.BookingConfig
import com.ralvevex.barbershop.model.settings.BookingSettings
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.settings.FeedsConfig
import com.ralvevex.barbershop.model.settings.ShopSettings
import com.ralvevex.barbershop.model.settings.appbrand.AppBrand
import com.ralvevex.barbershop.model.settings.appstyle.AppStyle
import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson fills the fields without running this constructor, so
 * BookingSettings.DEFAULT applies only to configs built in Kotlin code; a parsed config can hold a
 * null bookingSetting.
 */
data class AppConfig(
        @SerializedName("isAuthPopupEnable") val isAuthPopupEnable: Boolean,
        @SerializedName("timeOffsetInHours") val timeOffsetInHours: Int,
        @SerializedName("sessions") val dailySchedules: List<DailySchedule>,
        @SerializedName("currency") val currency: Currency,
        @SerializedName("appBrand") val brand: AppBrand?,
        @SerializedName("style") val appStyle: AppStyle?,
        @SerializedName("settings") val settings: AppSettings?,
        @SerializedName("applicationId") val appId: Int,
        @SerializedName("termsOfUseFileName") val termsOfUseFileName: String?,
        @SerializedName("shipmentProviders") val deliveryProviders: List<DeliveryProvider>,
        @SerializedName("termsOfUse") val termsOfUse: TermsOfUse?,
        @SerializedName("bookingSettingsConfig") val bookingConfig: BookingConfig?,
        @SerializedName("feedSetting") val feedsConfig: FeedsConfig,
        @SerializedName("bookingSetting") val bookingSetting: BookingSettings? = BookingSettings.DEFAULT,
        @SerializedName("isKramer") val isKramerApp: Boolean,
        @SerializedName("isPrivate") val isPrivate: Boolean,
        @SerializedName("appPopups") var appPopups: List<AppPopup>,
        @SerializedName("businessSocialAccounts") val socialLinks: List<SocialLink>,
        @SerializedName("timeFormat") val timeFormat: TimeFormat,
        @SerializedName("shopSetting") val shopSettings: ShopSettings
)
