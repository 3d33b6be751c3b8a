/*
 * Request body sent as JSON, carrying the old password and the new one typed twice.
 */
package com.ralvevex.barbershop.fragment.profile.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(@SerializedName("oldPassword") val oldPassword: String,
                                 @SerializedName("newPassword") val newPassword: String,
                                 @SerializedName("repeatNewPassword") val repeatNewPassword: String)
