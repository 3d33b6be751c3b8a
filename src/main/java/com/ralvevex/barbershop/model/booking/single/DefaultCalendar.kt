/*
 * Holds working hours and a list of calendar days read from JSON through Gson. It writes both into
 * a Parcel by calling each nested object's own writeToParcel, and rebuilds them through each
 * nested CREATOR. The parcel holds the working hours first, then the day count, then each day, and
 * createFromParcel reads them back in exactly that order.
 */
package com.ralvevex.barbershop.model.booking.single

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DefaultCalendar(
    @SerializedName("workingHours")
    val workingHours: WorkingHours,

    @SerializedName("days")
    val days: List<DefaultCalendarDay>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Written straight into the same parcel rather than as a nested Parcelable, so no
            // class name is stored and the reader must call WorkingHours.CREATOR itself.
            workingHours.writeToParcel(parcel, flags)

            writeInt(days.size)
            days.forEach { day -> day.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultCalendar> =
                object : Parcelable.Creator<DefaultCalendar> {
                    override fun createFromParcel(parcel: Parcel) = parcel.run {
                        DefaultCalendar(
                                WorkingHours.CREATOR.createFromParcel(this),
                                mutableListOf<DefaultCalendarDay>().apply {
                                    repeat(readInt()) {
                                        // this@run is the shared parcel; each day starts reading
                                        // where the previous one stopped, so days can only be read
                                        // one after another.
                                        add(DefaultCalendarDay.CREATOR.createFromParcel(this@run))
                                    }
                                }
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<DefaultCalendar>(size)
                }
    }
}
