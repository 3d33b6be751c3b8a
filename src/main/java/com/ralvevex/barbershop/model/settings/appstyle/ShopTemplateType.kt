/*
 * Lists the shop templates, which Gson reads from JSON string codes.
 */
package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

enum class ShopTemplateType {
    @SerializedName("0") BLUEBERRY,
    @SerializedName("1") SUBSTANCE,
    @SerializedName("2") VIOLET_DREAMS,
    @SerializedName("3") FOOD_N_BEVERAGE,
    @SerializedName("4") FASHION,
    /**
     * The codes jump from "4" to "7", so "5" and "6" match no constant here.
     */
    @SerializedName("7") METRO
}
