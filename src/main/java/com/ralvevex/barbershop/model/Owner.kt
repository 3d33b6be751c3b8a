/*
 * Holds a user's id, name and image name, mapped to JSON by Gson and Parcelable for passing
 * between Android components.
 */
package com.ralvevex.barbershop.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id is non-null; userName and imageName may be null.
 */
@Parcelize
data class Owner(@SerializedName("id")
                 var id: Int,

                 @SerializedName("userName")
                 var userName: String?,

                 @SerializedName("imageName")
                 var imageName: String?) : Parcelable
