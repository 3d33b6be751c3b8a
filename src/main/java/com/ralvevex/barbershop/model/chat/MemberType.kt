/*
 * Maps chat member roles to integer codes; Gson reads and writes them as the strings "0" to "2",
 * and fromValue turns an int back into a role.
 */
package com.ralvevex.barbershop.model.chat

import com.google.gson.annotations.SerializedName

enum class MemberType(val value: Int) {
    @SerializedName("0")
    ADMIN(0),
    @SerializedName("1")
    CLIENT(1),
    @SerializedName("2")
    SUPER_ADMIN(2);

    companion object {
        @JvmStatic
        fun fromValue(value:Int) = when(value) {
            0 -> ADMIN
            1 -> CLIENT
            2 -> SUPER_ADMIN
            else -> throw IllegalArgumentException("No enum value for $value")
        }
    }
}
