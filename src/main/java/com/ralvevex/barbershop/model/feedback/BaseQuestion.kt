/*
 * Parcelable base type for the question models. On its own it writes one marker int and restores
 * an empty instance. Each subclass replaces both the writing and the reading with its own fields.
 */
package com.ralvevex.barbershop.model.feedback

import android.os.Parcel
import android.os.Parcelable

open class BaseQuestion() : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Subclasses override this without calling super, so the marker int is written only for plain
     * BaseQuestion instances.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BaseQuestion> {
        /**
         * Reads and discards the marker int so that the parcel position matches what writeToParcel
         * wrote.
         */
        override fun createFromParcel(parcel: Parcel): BaseQuestion {
            parcel.readInt()
            return BaseQuestion()
        }

        override fun newArray(size: Int): Array<BaseQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
