/*
 * Says whether a feedback form is shown before or after. Gson reads it from the JSON strings "0"
 * and "1", and it is parcelled as its constant name.
 */
package com.ralvevex.barbershop.model.feedback.feedbackmodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class FeedbackShowPlace(): Parcelable {
        @SerializedName("0")
        BEFORE,
        @SerializedName("1")
        AFTER;

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<FeedbackShowPlace> = object : Parcelable.Creator<FeedbackShowPlace> {
                        // Reading restores the constant by name, and a name the enum lacks makes
                        // valueOf throw.
                        override fun createFromParcel(source: Parcel): FeedbackShowPlace = FeedbackShowPlace.valueOf(source.readString())
                        override fun newArray(size: Int): Array<FeedbackShowPlace?> = arrayOfNulls(size)
                }
        }
}
