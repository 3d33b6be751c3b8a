/*
 * Parcelable, Gson-mapped user preferences: a notification flag, a language and a currency id, all
 * mutable with defaults of false, null and 0.
 */
package com.ralvevex.barbershop.model.account

import android.os.Parcelable
import com.ralvevex.barbershop.model.settings.AccountLanguage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountSettings(
    @SerializedName("showNotifications") 
    var showNotifications: Boolean = false,
    @SerializedName("language") 
    var language: AccountLanguage? = null,
    @SerializedName("currencyId") 
    var currencyId: Int = 0
) : Parcelable
