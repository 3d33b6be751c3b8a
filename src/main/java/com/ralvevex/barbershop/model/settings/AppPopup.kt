/*
 * Holds one popup's settings as read from JSON by Gson, with each property bound to a key of the
 * same name through @SerializedName.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

/**
 * appId is the only read-only property, so every other field can be reassigned after parsing.
 */
data class AppPopup (
    @SerializedName("appId")
    val appId: String,
    @SerializedName("buttonTitle")
    var buttonTitle: String? = null,
    @SerializedName("delay")
    var delay: Double,
    @SerializedName("description")
    var description: String,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("popupId")
    var popupId: Int,
    @SerializedName("popupName")
    var popupName: String? = null,
    @SerializedName("title")
    var title: String,
    @SerializedName("trigger")
    var trigger: TriggerType? = null,
    @SerializedName("url")
    var url: String? = null
)
