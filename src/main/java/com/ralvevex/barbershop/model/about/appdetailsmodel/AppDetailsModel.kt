/*
 * Holds the shop details read from JSON with Gson, where each property is bound to a JSON key by
 * @SerializedName. Nested data such as daily schedules, phone numbers, locations, terms of use and
 * social accounts come as their own model types. Only name and email lack Kotlin defaults, so they
 * must be given whenever the class is built in code.
 */
package com.ralvevex.barbershop.model.about.appdetailsmodel

import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.about.DailySchedule
import com.ralvevex.barbershop.model.about.PhoneNumber
import com.ralvevex.barbershop.model.about.SocialLink
import com.ralvevex.barbershop.model.about.TermsOfUse
import com.google.gson.annotations.SerializedName

/**
 * Three properties differ from their JSON keys: webSiteUrl reads websiteUrl, coverPhoto reads
 * coverImage and socialLinks reads businessSocialAccounts.
 */
data class AppDetailsModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("imageName")
    val imageName: String? = null,
    @SerializedName("imageIconName")
    val imageIconName: String? = null,
    @SerializedName("timeOffsetInHours")
    val timeOffsetInHours: Int = 0,
    @SerializedName("isShopAvailableAllTime")
    val isShopAvailableAllTime: Boolean? = null,
    @SerializedName("dailySchedules")
    val dailySchedules: ArrayList<DailySchedule> = ArrayList(),
    @SerializedName("email")
    val email: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("phoneNumbers")
    val phoneNumbers: List<PhoneNumber> = ArrayList(),
    @SerializedName("locations")
    val locations: List<Location> = ArrayList(),
    @SerializedName("templateType")
    val templateType: Int = 0,
    @SerializedName("websiteUrl")
    val webSiteUrl: String? = null,
    @SerializedName("termsOfUse")
    val termsOfUse : TermsOfUse? = null,
    @SerializedName("coverImage")
    val coverPhoto : String? = null,
    @SerializedName("businessSocialAccounts")
    val socialLinks : List<SocialLink> = ArrayList()
)
