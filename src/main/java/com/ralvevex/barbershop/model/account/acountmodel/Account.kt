/*
 * Holds a user's profile as read from JSON and passed between Android components as a Parcelable;
 * id is fixed while every other field can be edited in place.
 */
package com.ralvevex.barbershop.model.account.acountmodel

import android.os.Parcelable

import com.ralvevex.barbershop.model.account.AccountAddress
import com.ralvevex.barbershop.model.account.AccountSettings
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key backgroundImage fills coverImageName, and settings and address fill the nested
 * objects; besides id, gender is the only non-null field.
 */
@Parcelize
data class Account(@SerializedName("id") val id: Int,
                   @SerializedName("imageName") var imageName: String?,
                   @SerializedName("backgroundImage") var coverImageName: String?,
                   @SerializedName("firstName") var firstName: String?,
                   @SerializedName("lastName") var lastName: String?,
                   @SerializedName("email") var email: String?,
                   @SerializedName("gender") var gender: Gender,
                   @SerializedName("phoneNumber") var phoneNumber: String?,
                   @SerializedName("birthday") var birthday: String?,
                   @SerializedName("settings") var accountSettings: AccountSettings?,
                   @SerializedName("address") var accountAddress: AccountAddress?) : Parcelable
