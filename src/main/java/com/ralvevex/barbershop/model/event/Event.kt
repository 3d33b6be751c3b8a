/*
 * Carries one event as Gson reads it from JSON and flattens it into an Android Parcel and back, so
 * it can be passed between components. writeToParcel and CREATOR.createFromParcel share one field
 * layout with no names or tags: id, both dates as Java-serialized objects, image, name,
 * attachments, title, description, location, and the two flags. Any field added, removed or
 * reordered on one side must change the same way on the other, or every later read is shifted.
 */
package com.ralvevex.barbershop.model.event

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Some JSON keys differ from the property names, such as startDateTime for startDate and
 * isSubscribe for isSubscribed, so renaming a property does not change the JSON it maps to.
 */
data class Event(
    @SerializedName("id") val id: Long,
    @SerializedName("startDateTime") val startDate: LocalDateTime?,
    @SerializedName("endDateTime") val endDate: LocalDateTime?,
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("attachments") val attachments: List<ServerAttachment?>?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("location") val location: Location?,
    @SerializedName("canSubscribe") val canSubscribe: Boolean,
    @SerializedName("isSubscribe") val isSubscribed: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(image)
        parcel.writeString(name)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the presence flag so the reader can size its list; for example,
            // [a, null] is written as 1, 2, 1, then a's fields, then 0.
            parcel.writeInt(attachments.size)
            for (attachment in attachments) {
                if (attachment == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    attachment.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(title)
        parcel.writeString(description)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (canSubscribe) 1 else 0)
        parcel.writeInt(if (isSubscribed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event {
                val id = parcel.readLong()
                // The cast is to a nullable type because a null date written with
                // writeSerializable is read back as null.
                val startDate = parcel.readSerializable() as LocalDateTime?
                val endDate = parcel.readSerializable() as LocalDateTime?
                val image = parcel.readString()
                val name = parcel.readString()
                val attachments: ArrayList<ServerAttachment?>?
                if (parcel.readInt() == 0) {
                    attachments = null
                } else {
                    val size = parcel.readInt()
                    // The list is pre-sized from the count just read; each element then consumes
                    // its own presence flag before its fields.
                    attachments = ArrayList(size)
                    for (i in 0 until size) {
                        attachments.add(
                            if (parcel.readInt() == 0) null
                            else ServerAttachment.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
                val title = parcel.readString()
                val description = parcel.readString()
                // The location is read only when its flag is nonzero, matching the flag
                // writeToParcel puts before it.
                val location = if (parcel.readInt() != 0) parcelableCreator<Location>().createFromParcel(parcel) else null
                val canSubscribe = parcel.readInt() != 0
                val isSubscribed = parcel.readInt() != 0
                return Event(
                    id, startDate, endDate, image, name, attachments,
                    title, description, location, canSubscribe, isSubscribed
                )
            }

            // Parcelable arrays start with every slot null; the framework fills them.
            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }
    }
}
