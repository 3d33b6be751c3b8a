/*
 * Gson maps each event status to and from the value in its annotation.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("0")
    Created,

    @SerializedName("1")
    Finished,

    @SerializedName("2")
    Canceled
}
