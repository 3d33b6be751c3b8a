/*
 * Carries a user's id and name from JSON and across Android components via Parcelable.
 */
package com.ralvevex.barbershop.model.account

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaggedUser(@SerializedName("id") val id: Int,
                      @SerializedName("userName") val userName: String) : Parcelable
