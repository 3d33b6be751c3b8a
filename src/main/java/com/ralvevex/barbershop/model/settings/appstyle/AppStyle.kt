/*
 * Holds the template chosen for each app screen, filled in by Gson from JSON keys such as "menu"
 * or "login".
 */
package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

/**
 * Menu, gallery, booking and main share TemplateType, while feed, shop, login and event each have
 * their own type.
 */
data class AppStyle(@SerializedName("menu") val menuTemplateType: TemplateType,
                    @SerializedName("feed") val feedTemplateType: FeedTemplateType,
                    @SerializedName("shop") val shopTemplateType: ShopTemplateType,
                    @SerializedName("gallery") val galleryTemplateType: TemplateType,
                    @SerializedName("booking") val bookingTemplateType: TemplateType,
                    @SerializedName("main") val mainTemplateType: TemplateType,
                    @SerializedName("login") val loginTemplateType: PrivateLoginTemplateType,
                    @SerializedName("event") val eventTemplateType: EventTemplateType)
