/*
 * A member with a nullable numeric id and a MemberType, mapped from the Gson keys "id" and
 * "memberType". It is parceled as a presence marker, the id when present, and then the enum
 * constant's name.
 */
package com.ralvevex.barbershop.model.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Member(@SerializedName("id")
                  val id: Int?,
                  @SerializedName("memberType")
                  val memberType: MemberType) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel cannot store a null int directly, so a 0 marker stands for a missing id and a 1
        // means the id follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // The enum is stored by its constant name, so renaming a MemberType constant breaks
        // parcels written under the old name.
        parcel.writeString(memberType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Member> {
            // If the marker is nonzero, the next int is the id; valueOf throws
            // IllegalArgumentException when the stored name matches no MemberType constant.
            override fun createFromParcel(parcel: Parcel): Member =
                    Member(if (parcel.readInt() == 0) null else parcel.readInt(),
                            MemberType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Member?> = arrayOfNulls(size)
        }
    }
}
