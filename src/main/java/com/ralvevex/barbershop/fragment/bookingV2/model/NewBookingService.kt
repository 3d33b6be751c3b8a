/*
 * Holds one bookable service as read from JSON by Gson, through the @SerializedName keys, and lets
 * it be passed between Android components as a Parcelable. The nested enums map the JSON strings
 * "0", "1", … to constants and parcel themselves by constant name. Session, Service and Location
 * parcel their fields one by one, and the outer writer and reader call them inline. writeToParcel
 * and CREATOR.createFromParcel must keep exactly the same field order, with each list written as a
 * count followed by its elements. hasDeposit, clientCount and durationInMinutes are recomputed on
 * every access from the stored fields.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalTime

/**
 * clientCapacity is private, so callers see it only through clientCount, which ignores it for
 * individual services. duration, breakAfter and the nested durations use LocalTime to hold a
 * length of time rather than a clock time.
 */
data class NewBookingService(@SerializedName("id") val id: Int,
                             @SerializedName("imageName") val imageName: String,
                             @SerializedName("imageUrl") val imageUrl: String,
                             @SerializedName("name") val name: String,
                             @SerializedName("youTubeLink") val youTubeLink: String?,
                             @SerializedName("description") val description: String?,
                             @SerializedName("duration") val duration: LocalTime,
                             @SerializedName("breakAfter") val breakAfter: LocalTime,
                             @SerializedName("capacityType") val capacityType: CapacityType,
                             @SerializedName("clientCapacity") private val clientCapacity: Int,
                             @SerializedName("managementType") val managementType: String,
                             @SerializedName("isPrice") val isPrice: Boolean,
                             @SerializedName("price") val price: Double,
                             @SerializedName("discountType") val discountType: DiscountType,
                             @SerializedName("discount") val discount: Float?,
                             @SerializedName("depositType") val depositType: DepositType,
                             @SerializedName("deposit") val deposit: Double,
                             @SerializedName("serviceType") val serviceType: ServiceType,
                             @SerializedName("locationType") val locationType: LocationType,
                             @SerializedName("addresses") val addresses: List<String>?,
                             @SerializedName("sessions") val sessions: List<Session>,
                             @SerializedName("services") val services: List<Service>,
                             @SerializedName("locations") val locations: List<Location>) : Parcelable {

    // True only when deposit is strictly above zero, so 0.0 or a negative value gives false.
    // depositType is not consulted.
    val hasDeposit: Boolean
        get() = deposit > .0

    val clientCount: Int
        get() = when (capacityType) {
            CapacityType.INDIVIDUAL -> 1
            CapacityType.GROUP -> clientCapacity
        }

    // Converts the LocalTime length to whole minutes and drops seconds. For example, 01:30 gives
    // 60 * 1 + 30 = 90, and 00:45 takes the first branch and gives 45. The second formula would
    // also give 45 there, so both branches agree. Because LocalTime wraps at midnight, lengths of
    // 24 hours or more cannot be expressed.
    val durationInMinutes: Int get() {
        return if (duration.hourOfDay < 1) duration.minuteOfHour else 60 * duration.hourOfDay + duration.minuteOfHour
    }

    // Gson matches the JSON values "0" and "1" through @SerializedName. The parcel form instead
    // stores the constant's Kotlin name.
    enum class CapacityType : Parcelable {
        @SerializedName("0")
        INDIVIDUAL,
        @SerializedName("1")
        GROUP;

        override fun describeContents() = 0
        /**
         * Writes the constant name, not the ordinal, so reordering constants keeps parcels
         * readable but renaming one does not.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<CapacityType> = object : Parcelable.Creator<CapacityType> {
                // valueOf throws IllegalArgumentException if the string read is not the name of a
                // constant, which happens if the reader is out of step with the writer.
                override fun createFromParcel(source: Parcel) = valueOf(source.readString())
                override fun newArray(size: Int): Array<CapacityType?> = arrayOfNulls(size)
            }
        }
    }

    // Same pattern as CapacityType: JSON uses "0" to "2" and the parcel carries the constant name
    // read back through valueOf.
    enum class DiscountType : Parcelable {
        @SerializedName("0")
        MINUTES_15,
        @SerializedName("1")
        MINUTES_30,
        @SerializedName("2")
        MINUTES_60;

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DiscountType> = object : Parcelable.Creator<DiscountType> {
                override fun createFromParcel(source: Parcel) = valueOf(source.readString())
                override fun newArray(size: Int): Array<DiscountType?> = arrayOfNulls(size)
            }
        }
    }

    // Same pattern: JSON "0"/"1", name written to the parcel and restored by valueOf.
    enum class DepositType : Parcelable {
        @SerializedName("0")
        PERCENTAGE,
        @SerializedName("1")
        VALUE;

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DepositType> = object : Parcelable.Creator<DepositType> {
                override fun createFromParcel(source: Parcel) = valueOf(source.readString())
                override fun newArray(size: Int): Array<DepositType?> = arrayOfNulls(size)
            }
        }
    }

    // Same pattern, with four constants keyed "0" to "3" in JSON.
    enum class ServiceType : Parcelable {
        @SerializedName("0")
        SINGLE,
        @SerializedName("1")
        GROUP,
        @SerializedName("2")
        STAFF,
        @SerializedName("3")
        SCHEDULE;

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ServiceType> = object : Parcelable.Creator<ServiceType> {
                override fun createFromParcel(source: Parcel) = valueOf(source.readString())
                override fun newArray(size: Int): Array<ServiceType?> = arrayOfNulls(size)
            }
        }
    }

    // Same pattern, with three constants keyed "0" to "2" in JSON.
    enum class LocationType : Parcelable {
        @SerializedName("0")
        MY_PLACE,
        @SerializedName("1")
        CUSTOMER_PLACE,
        @SerializedName("2")
        NEW_LOCATION;

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<LocationType> = object : Parcelable.Creator<LocationType> {
                override fun createFromParcel(source: Parcel) = valueOf(source.readString())
                override fun newArray(size: Int): Array<LocationType?> = arrayOfNulls(size)
            }
        }
    }

    // Parcels as id, name, duration, then isVisible, and the CREATOR below reads them back in that
    // exact order.
    data class Session(@SerializedName("id") val id: Int,
                       @SerializedName("name") val name: String,
                       @SerializedName("duration") val duration: LocalTime,
                       @SerializedName("isVisible") val isVisible: Boolean) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            // Joda LocalTime is Serializable, so it goes into the parcel through Java
            // serialization and is cast back on reading.
            dest.writeSerializable(duration)
            // Parcel here stores the Boolean as an int, 1 for true and 0 for false, and reading
            // treats any non-zero value as true.
            dest.writeInt((if (isVisible) 1 else 0))
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Session> = object : Parcelable.Creator<Session> {
                override fun createFromParcel(source: Parcel) = Session(
                        source.readInt(),
                        source.readString(),
                        source.readSerializable() as LocalTime,
                        source.readInt() != 0)
                override fun newArray(size: Int): Array<Session?> = arrayOfNulls(size)
            }
        }
    }

    // The write order is id, name, description, price, isPrice, isVisible, duration, imageUrl. The
    // reader must follow it, since nothing in the parcel labels the fields.
    data class Service(@SerializedName("id") val id: Int,
                       @SerializedName("name") val name: String,
                       @SerializedName("description") val description: String,
                       @SerializedName("price") val price: Double,
                       @SerializedName("isPrice") val isPrice: Boolean,
                       @SerializedName("isVisible") val isVisible: Boolean,
                       @SerializedName("duration") val duration: LocalTime,
                       @SerializedName("imageUrl") val imageUrl: String?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(description)
            dest.writeDouble(price)
            dest.writeInt((if (isPrice) 1 else 0))
            dest.writeInt((if (isVisible) 1 else 0))
            dest.writeSerializable(duration)
            // imageUrl is nullable, and writeString/readString carry null through unchanged.
            dest.writeString(imageUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
                override fun createFromParcel(source: Parcel) = Service(
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readDouble(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readSerializable() as LocalTime,
                        source.readString())
                override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
            }
        }
    }

    // Parcels as id, address, latitude, longitude, with both coordinates as doubles.
    data class Location(@SerializedName("id") val id: Int,
                       @SerializedName("address") val address: String,
                       @SerializedName("latitude") val latitude: Double,
                       @SerializedName("longitude") val longitude: Double,) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(address)
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
                override fun createFromParcel(source: Parcel) = Location(
                    source.readInt(),
                    source.readString(),
                    source.readDouble(),
                    source.readDouble())
                override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    // Everything is written positionally with no field tags, so any change to this order must be
    // mirrored in createFromParcel below. Enum fields call their own writeToParcel directly, so no
    // class name is written and the reader must call the matching CREATOR itself.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(imageName)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(youTubeLink)
        dest.writeString(description)
        dest.writeSerializable(duration)
        dest.writeSerializable(breakAfter)
        capacityType.writeToParcel(dest, flags)
        dest.writeInt(clientCapacity)
        dest.writeString(managementType)
        dest.writeInt((if (isPrice) 1 else 0))
        dest.writeDouble(price)
        discountType.writeToParcel(dest, flags)
        // A presence flag comes before the nullable Float. For example, null writes just 0, while
        // 12.5f writes 1 followed by 12.5.
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(discount)
        }
        depositType.writeToParcel(dest, flags)
        dest.writeDouble(deposit)
        serviceType.writeToParcel(dest, flags)
        locationType.writeToParcel(dest, flags)
        // writeStringList also records a null list, which createStringArrayList later turns back
        // into null.
        dest.writeStringList(addresses)
        // Each nested list is written as its size followed by that many elements. The reader uses
        // the size to know how many elements to read, so the two must agree.
        dest.writeInt(sessions.size)
        sessions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(services.size)
        services.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(locations.size)
        locations.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewBookingService> = object : Parcelable.Creator<NewBookingService> {
            // Reads the fields in the same order writeToParcel wrote them into locals, then passes
            // them to the constructor in parameter order. A single mismatched read shifts every
            // later value.
            override fun createFromParcel(source: Parcel): NewBookingService {
                val id = source.readInt()
                val imageName = source.readString()
                val imageUrl = source.readString()
                val name = source.readString()
                val youTubeLink = source.readString()
                val description = source.readString()
                val duration = source.readSerializable() as LocalTime
                val breakAfter = source.readSerializable() as LocalTime
                // The enum CREATOR is called directly because the writer used the enum's
                // writeToParcel without a class name, so readParcelable would not fit here.
                val capacityType = CapacityType.CREATOR.createFromParcel(source)
                val clientCapacity = source.readInt()
                val managementType = source.readString()
                val isPrice = source.readInt() != 0
                val price = source.readDouble()
                val discountType = DiscountType.CREATOR.createFromParcel(source)
                // Reads the presence flag first: 0 gives null and leaves the float unread, and any
                // other value reads the float that follows.
                val discount = if (source.readInt() == 0) null else source.readFloat()
                val depositType = DepositType.CREATOR.createFromParcel(source)
                val deposit = source.readDouble()
                val serviceType = ServiceType.CREATOR.createFromParcel(source)
                val locationType = LocationType.CREATOR.createFromParcel(source)
                val addresses = source.createStringArrayList()
                val sessionsSize = source.readInt()
                // The list is sized to the count just read, and the loop reads exactly that many
                // Sessions. A count of 0 yields an empty list without touching the parcel further.
                val sessions = ArrayList<Session>(sessionsSize)
                val sessionsRange = 0 until sessionsSize
                for (i in sessionsRange) {
                    sessions.add(Session.CREATOR.createFromParcel(source))
                }
                val servicesSize = source.readInt()
                // Same count-then-elements scheme as sessions, read from the position right after
                // the last Session.
                val services = ArrayList<Service>(servicesSize)
                val servicesRange = 0 until servicesSize
                for (i in servicesRange) {
                    services.add(Service.CREATOR.createFromParcel(source))
                }
                val locationsSize = source.readInt()
                // Last block in the parcel: the location count followed by each Location.
                val locations = ArrayList<Location>(locationsSize)
                val locationsRange = 0 until locationsSize
                for (i in locationsRange) {
                    locations.add(Location.CREATOR.createFromParcel(source))
                }
                return NewBookingService(id, imageName, imageUrl, name, youTubeLink, description, duration, breakAfter,
                        capacityType, clientCapacity, managementType, isPrice, price, discountType, discount, depositType,
                        deposit, serviceType, locationType, addresses, sessions, services, locations)
            }

            // Only allocates an array of nulls of the requested size, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<NewBookingService?> = arrayOfNulls(size)
        }
    }

}
