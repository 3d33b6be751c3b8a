/*
 * Lists the event screen templates, which Gson reads from the JSON strings "0" to "6".
 */
package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

enum class EventTemplateType {
    @SerializedName("0") Essential,
    @SerializedName("1") Substance,
    @SerializedName("2") VioletDreams,
    @SerializedName("3") Winery,
    @SerializedName("4") Cappuccino,
    @SerializedName("5") Pinky,
    @SerializedName("6") Pumpkin
}
