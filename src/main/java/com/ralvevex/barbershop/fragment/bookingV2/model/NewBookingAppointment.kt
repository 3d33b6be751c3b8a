/*
 * Describes a booking request: service, time, extra clients, payment choice, staff and a contact
 * number. Gson serializes it under the given keys, and Android passes it between components as a
 * Parcel. PaymentType and Payed parcel themselves by constant name. PaymentInfo is an optional
 * nested parcelable, preceded by a 0/1 presence marker. equals and hashCode are overridden so the
 * IntArray compares by content. writeToParcel and CREATOR.createFromParcel must read and write
 * fields in exactly the same order.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class NewBookingAppointment(
        @SerializedName("serviceId")
        val serviceId: Int,
        @SerializedName("date")
        val date: LocalDateTime,
        @SerializedName("relationClientCount")
        val additionalClientCount: Int,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("paymentType")
        val paymentType: PaymentType,
        @SerializedName("paymentInfo")
        val paymentInfo: PaymentInfo?,
        @SerializedName("payed")
        val payed: Payed,
        @SerializedName("staffMemberIds")
        val staffMemberIds: IntArray,
        @SerializedName("location")
        val location: String?,
        @SerializedName("phoneNumber")
        val phoneNumber: String
) : Parcelable {

    enum class PaymentType : Parcelable {
        @SerializedName("0")
        CREDIT_CARD,
        @SerializedName("1")
        CASH;

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentType> = object : Parcelable.Creator<PaymentType> {
                // valueOf matches the name written by writeToParcel, and a name with no matching
                // constant throws IllegalArgumentException.
                override fun createFromParcel(source: Parcel?) = PaymentType.valueOf(source!!.readString())
                override fun newArray(size: Int) = arrayOfNulls<PaymentType>(size)
            }
        }
    }

    enum class Payed : Parcelable {
        @SerializedName("0")
        TOTAL_PRICE,
        @SerializedName("1")
        DEPOSIT;

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Payed> = object : Parcelable.Creator<Payed> {
                override fun createFromParcel(source: Parcel?) = Payed.valueOf(source!!.readString())
                override fun newArray(size: Int) = arrayOfNulls<Payed>(size)
            }
        }
    }

    data class PaymentInfo(
            @SerializedName("paymentProvider")
            val paymentProvider: PaymentProviderType,
            @SerializedName("payed")
            val payed: Payed,
            @SerializedName("amount")
            val amount: Double,
            @SerializedName("currencyId")
            val currencyId: Int
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The provider, payed, amount and currencyId are written in the order that
            // createFromParcel below reads them back.
            paymentProvider.writeToParcel(out,flags)
            payed.writeToParcel(out,flags)
            out.writeDouble(amount)
            out.writeInt(currencyId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentInfo> = object : Parcelable.Creator<PaymentInfo> {
                override fun createFromParcel(source: Parcel): PaymentInfo = PaymentInfo(
                        PaymentProviderType.CREATOR.createFromParcel(source),
                        Payed.CREATOR.createFromParcel(source),
                        source.readDouble(),
                        source.readInt()
                )

                override fun newArray(size: Int): Array<PaymentInfo?> = arrayOfNulls(size)
            }
        }
    }

    // phoneNumber takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NewBookingAppointment

        if (serviceId != other.serviceId) return false
        if (date != other.date) return false
        if (additionalClientCount != other.additionalClientCount) return false
        if (comment != other.comment) return false
        if (paymentType != other.paymentType) return false
        if (paymentInfo != other.paymentInfo) return false
        if (payed != other.payed) return false
        // Arrays compared with != compare references, so contentEquals is used instead: two
        // separate arrays [1, 2] count as equal here.
        if (!staffMemberIds.contentEquals(other.staffMemberIds)) return false
        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals and also skips phoneNumber, so equal objects get equal
        // hashes. Each step multiplies by 31, and a null field adds 0.
        var result = serviceId
        result = 31 * result + date.hashCode()
        result = 31 * result + additionalClientCount
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + (paymentInfo?.hashCode() ?: 0)
        result = 31 * result + payed.hashCode()
        result = 31 * result + staffMemberIds.contentHashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(serviceId)
        out.writeSerializable(date)
        out.writeInt(additionalClientCount)
        // Parcel.writeString accepts null, and readString returns it as null, so comment and
        // location survive a round trip unchanged.
        out.writeString(comment)
        paymentType.writeToParcel(out,flags)
        // The presence marker is 0 for no PaymentInfo. A 1 is followed by the nested fields, which
        // the reader fetches only after checking this int.
        if(paymentInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            paymentInfo.writeToParcel(out,flags)
        }
        payed.writeToParcel(out,flags)
        // writeIntArray stores the length before the elements, and createIntArray rebuilds a new
        // array of that length.
        out.writeIntArray(staffMemberIds)
        out.writeString(location)
        out.writeString(phoneNumber)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewBookingAppointment> = object : Parcelable.Creator<NewBookingAppointment> {
            override fun createFromParcel(source: Parcel): NewBookingAppointment = NewBookingAppointment(
                    source.readInt(),
                    source.readSerializable() as LocalDateTime,
                    source.readInt(),
                    source.readString(),
                    PaymentType.CREATOR.createFromParcel(source),
                    if(source.readInt() == 0) null else PaymentInfo.CREATOR.createFromParcel(source),
                    Payed.CREATOR.createFromParcel(source),
                    source.createIntArray(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<NewBookingAppointment?> = arrayOfNulls(size)
        }
    }
}
