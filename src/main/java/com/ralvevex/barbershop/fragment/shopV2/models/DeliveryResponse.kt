/*
 * Carries one delivery option parsed from JSON by Gson and lets Android pass it between components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in exactly that order, so the two must always change together. Nullable strings
 * go through writeString directly. The nullable price and customDeliveryType are each preceded by
 * an int flag. The nested enums travel in a parcel as their constant names.
 */
package com.ralvevex.barbershop.fragment.shopV2.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.fragment.shopV2.models.remote.Price
import com.google.gson.annotations.SerializedName

data class DeliveryResponse(
	val id: Int,
	val type: Type,
	val name: String,
	val isActive: Boolean,
	@SerializedName("pickupAddress") val pickupAddress: String?,
	val country: String?,
	val city: String?,
	val postalCode: String?,
	val description: String?,
	val orderPickupFrom: String?,
	val orderPickupTo: String?,
	val price: Price?,
	val customDeliveryType: CustomDeliveryType?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		// Written as the enum constant's name; Type.CREATOR reads it back in the same position.
		type.writeToParcel(parcel, flags)
		parcel.writeString(name)
		// Encoded as 1 for true and 0 for false; the reader treats any non-zero int as true.
		parcel.writeInt(if (isActive) 1 else 0)
		parcel.writeString(pickupAddress)
		parcel.writeString(country)
		parcel.writeString(city)
		parcel.writeString(postalCode)
		parcel.writeString(description)
		parcel.writeString(orderPickupFrom)
		parcel.writeString(orderPickupTo)
		// The 0/1 flag tells the reader whether a Price follows. For example, a null price writes
		// only 0, so the next int the reader sees is the customDeliveryType flag.
		if (price == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			price.writeToParcel(parcel, flags)
		}
		if (customDeliveryType == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			customDeliveryType.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DeliveryResponse> {
		override fun createFromParcel(parcel: Parcel): DeliveryResponse {
			return DeliveryResponse(
				parcel.readInt(),
				Type.CREATOR.createFromParcel(parcel),
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else CustomDeliveryType.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<DeliveryResponse?> {
			return arrayOfNulls(size)
		}
	}

	enum class Type : Parcelable {
		/**
		 * Gson maps the JSON values "0" and "1" to these constants, while a parcel stores the
		 * constant name instead.
		 */
		@SerializedName("0") FromStoreDelivery,
		@SerializedName("1") CustomDelivery;

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(name)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<Type> {
			override fun createFromParcel(parcel: Parcel): Type {
				// valueOf needs the exact constant name and throws IllegalArgumentException for
				// any other string.
				return valueOf(parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<Type?> {
				return arrayOfNulls(size)
			}
		}
	}

	enum class CustomDeliveryType : Parcelable {
		@SerializedName("0") Local,
		@SerializedName("1") Worldwide;

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(name)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<CustomDeliveryType> {
			override fun createFromParcel(parcel: Parcel): CustomDeliveryType {
				return valueOf(parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<CustomDeliveryType?> {
				return arrayOfNulls(size)
			}
		}
	}
}
