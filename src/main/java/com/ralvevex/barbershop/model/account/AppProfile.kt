/*
 * Gson-mapped account profile holding identity fields, nested settings and address, per-category
 * counts and a background image name, plus a display-name helper.
 */
package com.ralvevex.barbershop.model.account

import com.google.gson.annotations.SerializedName

data class AppProfile(
    @SerializedName("id") 
    val id: Int,
    @SerializedName("imageName") 
    val imageName: String?,
    @SerializedName("firstName") 
    val firstName: String?,
    @SerializedName("lastName") 
    val lastName: String?,
    @SerializedName("email") 
    val email: String?,
    @SerializedName("settings") 
    val settings: AccountSettings?,
    @SerializedName("address") 
    val address: AccountAddress?,
    @SerializedName("amountOfFeeds") 
    val amountOfFeeds: Int,
    @SerializedName("amountOfPurchases") 
    val amountOfPurchases: Int,
    @SerializedName("amountOfBookings") 
    val amountOfBookings: Int,
    @SerializedName("amountOfWishes") 
    val amountOfWishes: Int,
    @SerializedName("backgroundImage") 
    val backgroundImage: String
) {
    /**
     * Returns "first last" only when both names are non-empty, otherwise the email, which may
     * itself be null; firstName "Ann" with lastName "" gives the email.
     */
    fun getFullName(): String? {
        return if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
            "$firstName $lastName"
        } else {
            email
        }
    }
}
