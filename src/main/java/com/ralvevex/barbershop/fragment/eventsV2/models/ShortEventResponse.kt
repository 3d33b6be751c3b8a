/*
 * Carries an event's summary data, which Gson fills from the annotated JSON keys and which is
 * passed between Android components as a Parcelable. writeToParcel and CREATOR share one field
 * order. The nullable location goes behind a 1/0 flag, days go behind their count, booleans go as
 * 1/0 ints and enums go by constant name. Any added field must go into both methods at the same
 * position.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ShortEventResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String?,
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
    @SerializedName("location")
    val location: Location?,
    @SerializedName("days")
    val days: List<ShortDay>,
    @SerializedName("isAttended")
    val isAttended: Boolean,
    @SerializedName("isBlockedForAttend")
    val isBlockedForAttend: Boolean,
    @SerializedName("status")
    val status: Status
) : Parcelable {

    /**
     * This value is derived from status rather than stored, so it is neither serialized nor
     * parcelled and always matches status.
     */
    val isFinished: Boolean
        get() = status == Status.Finished

    val isCanceled: Boolean
        get() = status == Status.Canceled

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShortEventResponse> {
            override fun createFromParcel(parcel: Parcel): ShortEventResponse {
                return ShortEventResponse(
                    id = parcel.readInt(),
                    imageUrl = parcel.readString(),
                    name = parcel.readString()!!,
                    description = parcel.readString()!!,
                    eventType = EventType.valueOf(parcel.readString()!!),
                    price = parcel.readDouble(),
                    priceType = PriceType.valueOf(parcel.readString()!!),
                    location = if (parcel.readInt() != 0) parcelableCreator<Location>().createFromParcel(parcel) else null,
                    days = List(parcel.readInt()) { ShortDay.CREATOR.createFromParcel(parcel) },
                    isAttended = parcel.readInt() != 0,
                    isBlockedForAttend = parcel.readInt() != 0,
                    status = Status.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ShortEventResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(eventType.name)
        parcel.writeDouble(price)
        parcel.writeString(priceType.name)
        // The flag tells the reader whether Location bytes follow; when location is null, only the
        // 0 is written.
        parcel.writeInt(if (location != null) 1 else 0)
        location?.writeToParcel(parcel, flags)
        parcel.writeInt(days.size)
        days.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isAttended) 1 else 0)
        parcel.writeInt(if (isBlockedForAttend) 1 else 0)
        parcel.writeString(status.name)
    }
}
