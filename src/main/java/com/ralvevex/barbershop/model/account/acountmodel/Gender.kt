/*
 * Account gender; Gson maps the JSON codes "0" and "1" to these constants.
 */
package com.ralvevex.barbershop.model.account.acountmodel

import com.google.gson.annotations.SerializedName

enum class Gender {
    @SerializedName("0") MALE,
    @SerializedName("1") FEMALE
}
