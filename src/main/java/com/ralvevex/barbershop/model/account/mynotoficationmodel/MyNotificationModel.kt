/*
 * One notification entry as Gson reads it: the acting user's avatar and nullable names, the action
 * text and its time as a Long.
 */
package com.ralvevex.barbershop.model.account.mynotoficationmodel

import com.google.gson.annotations.SerializedName

data class MyNotificationModel(
    @SerializedName("userImageName") val userAvatarName: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("actionTime") val actionTime: Long
)
