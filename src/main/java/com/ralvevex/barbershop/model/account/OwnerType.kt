/*
 * Pairs owner kinds with integer codes; Gson writes them as the strings "0" and "1".
 */
package com.ralvevex.barbershop.model.account

import com.google.gson.annotations.SerializedName

enum class OwnerType(val value: Int) {
    @SerializedName("0") ADMIN(0),
    @SerializedName("1") CLIENT(1);

    companion object {
        private val map = values().associateBy(OwnerType::value)

        /**
         * Unknown codes give null.
         */
        @JvmStatic fun fromInt(type: Int) = map[type]
    }
}
