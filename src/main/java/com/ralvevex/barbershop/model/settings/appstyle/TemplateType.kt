package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

/**
 * Style of the main, login, gallery and booking screens; the config sends it as a string code.
 */
enum class TemplateType {
    @SerializedName("0") BLUEBERRY,
    @SerializedName("1") SUBSTANCE,
    @SerializedName("2") VIOLET_DREAMS
}
