/*
 * Holds one event shown on the profile, including its QR code bitmap, and flattens it to and from
 * a Parcel by hand. Both directions use one fixed field order: id, image URL and name. Then come
 * the event type's enum name, a 0/1 flag with the location only when the flag is 1, the start, end
 * and date strings, the link, and the bitmap. Any field added to one side must be added at the
 * same position on the other.
 */
package com.ralvevex.barbershop.fragment.profile.events

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.Location
import kotlinx.parcelize.parcelableCreator

data class ProfileEvent(val id: Int, val imageUrl: String?, val name: String, val eventType: EventType,
                        val location: Location?, val startTime: String, val endTime: String, val date: String,
                        val eventLink: String?, val qrCode: Bitmap): Parcelable {
    companion object CREATOR: Parcelable.Creator<ProfileEvent> {
        override fun createFromParcel(parcel: Parcel): ProfileEvent {
            val id = parcel.readInt()
            // imageUrl may be null; readString returns null when null was written.
            val img = parcel.readString()
            val name = parcel.readString()!!
            // The enum is stored by name; valueOf throws IllegalArgumentException if no EventType
            // constant has that name.
            val eventType = EventType.valueOf(parcel.readString()!!)
            // Any non-zero flag means a Location follows; with 0, location stays null and the next
            // field is the start time.
            val isPhysicalLocation = parcel.readInt()
            var location: Location? = null
            if (isPhysicalLocation != 0) {
                // Reads the location through Location's Parcelable creator, matching what
                // location.writeToParcel wrote.
                location = parcelableCreator<Location>().createFromParcel(parcel)
            }
            val startTime = parcel.readString()!!
            val endTime = parcel.readString()!!
            val date = parcel.readString()!!
            val eventLink = parcel.readString()
            // qrCode is non-null and always written, so the !! holds for parcels from
            // writeToParcel.
            val qrCode = parcel.readParcelable<Bitmap>(ProfileEvent::class.java.classLoader)!!
            return ProfileEvent(id, img, name, eventType, location, startTime, endTime, date, eventLink, qrCode)
        }

        override fun newArray(size: Int): Array<ProfileEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(eventType.name)
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(date)
        dest.writeString(eventLink)
        dest.writeParcelable(qrCode, flags)
    }
}
