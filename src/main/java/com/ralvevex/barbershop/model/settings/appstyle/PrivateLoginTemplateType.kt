/*
 * Choice between two login screen templates, read from the JSON codes "0" and "1".
 */
package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

enum class PrivateLoginTemplateType {
    @SerializedName("0") LOGIN_ONE,
    @SerializedName("1") LOGIN_TWO
}
