/*
 * Carries an event's profile data, which Gson fills from the annotated JSON keys and which is
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must use the same
 * field order, because each read takes whatever was written at that position. Enums are written by
 * constant name.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ProfileEventResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("eventType")
    val eventType: EventType,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("days")
    val days: List<FullDay>,
    @SerializedName("eventLink")
    val eventLink: String,
    @SerializedName("qrCode")
    val qrCode: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileEventResponse> {
            override fun createFromParcel(parcel: Parcel): ProfileEventResponse {
                // Named arguments are evaluated in the order written, so each read here lines up
                // with the matching write.
                return ProfileEventResponse(
                    id = parcel.readInt(),
                    imageUrl = parcel.readString(),
                    name = parcel.readString()!!,
                    eventType = EventType.valueOf(parcel.readString()!!),
                    location = if (parcel.readInt() != 0) parcelableCreator<Location>().createFromParcel(parcel) else null,
                    days = List(parcel.readInt()) { parcelableCreator<FullDay>().createFromParcel(parcel) },
                    eventLink = parcel.readString()!!,
                    qrCode = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ProfileEventResponse?> {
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
        parcel.writeString(eventType.name)
        parcel.writeInt(if (location != null) 1 else 0)
        location?.writeToParcel(parcel, flags)
        parcel.writeInt(days.size)
        days.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(eventLink)
        parcel.writeString(qrCode)
    }
}
