/*
 * Holds nullable title, description, image and url strings, mapped to JSON by Gson and Parcelable.
 */
package com.ralvevex.barbershop.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * There are no defaults, so all four arguments must be passed, though any may be null; unlike
 * OgTagModel it has no type field.
 */
@Parcelize
data class OpenGraph(@SerializedName("title")
                     var title: String?,

                     @SerializedName("description")
                     var description: String?,

                     @SerializedName("image")
                     var image: String?,

                     @SerializedName("url")
                     var url: String?) : Parcelable
