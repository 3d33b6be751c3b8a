/*
 * Holds one event as Gson reads it, each field from the same-named JSON key, with nested days and
 * location plus enums for type, price type and status. availableSeatsCount, eventLink, imageUrl
 * and location may be null; only imageUrl has a default.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

data class FullEventResponse(
    @SerializedName("availableSeatsCount")
    val availableSeatsCount: Int?,
    @SerializedName("days")
    val days: List<FullDay>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("eventLink")
    val eventLink: String?,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("eventType")
    val eventType: EventType,
    @SerializedName("price")
    val price: Double,
    @SerializedName("priceType")
    val priceType: PriceType,
    @SerializedName("isBlockedForAttend")
    val isBlockedForAttend: Boolean,
    @SerializedName("isAttended")
    val isAttended: Boolean,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("status")
    val status: Status,
) {

    /**
     * True only for Status.Finished; a canceled event reports false here and true from isCanceled.
     */
    val isFinished: Boolean
        get() = status == Status.Finished

    val isCanceled: Boolean
        get() = status == Status.Canceled
}
