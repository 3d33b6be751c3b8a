/*
 * Individual or group appointment, mapped by Gson from the codes "0" and "1".
 */
package com.ralvevex.barbershop.model.booking

import com.google.gson.annotations.SerializedName

enum class AppointmentType {
    @SerializedName("0") Individual,
    @SerializedName("1") Group
}
