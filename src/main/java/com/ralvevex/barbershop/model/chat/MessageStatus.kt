/*
 * Delivery states of a message: Gson reads "0" as SENT and "1" as SEEN, whereas fromValue takes
 * the statusValue codes -1, 1 and 2.
 */
package com.ralvevex.barbershop.model.chat

import com.google.gson.annotations.SerializedName

enum class MessageStatus(val statusValue: Int) {
    NOT_SENT(-1),
    @SerializedName("0")
    SENT(1),
    @SerializedName("1")
    SEEN(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            -1 -> NOT_SENT
            1 -> SENT
            2 -> SEEN
            else -> throw IllegalArgumentException("No enum value for $value")
        }
    }
}
