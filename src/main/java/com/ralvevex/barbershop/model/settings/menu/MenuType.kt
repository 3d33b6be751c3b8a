package com.ralvevex.barbershop.model.settings.menu

import com.google.gson.annotations.SerializedName

/**
 * Style of the side menu; the codes follow ShopTemplateType.
 */
enum class MenuType {
    @SerializedName("0") ESSENTIAL,
    @SerializedName("1") SUBSTANCE,
    @SerializedName("2") VIOLET_DREAMS,
    @SerializedName("3") FOOD_N_BEVERAGE
}
