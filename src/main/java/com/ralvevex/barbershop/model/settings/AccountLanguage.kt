package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

/**
 * languageShortName is the code Locale reports for the language (Hebrew is "iw").
 */
enum class AccountLanguage(val languageCode: Int, val languageShortName: String, val languageFullName: String) {
    @SerializedName("0") ENGLISH(0, "en", "English"),
    @SerializedName("1") HEBREW(1, "iw", "עברית"),
    @SerializedName("2") RUSSIAN(2, "ru", "Русский"),
    @SerializedName("3") ARABIC(3, "ar", "العربية")
}
