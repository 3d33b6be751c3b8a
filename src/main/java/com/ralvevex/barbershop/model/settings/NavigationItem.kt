/*
 * Describes one menu entry by its section type, name and item id as read from JSON.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

data class NavigationItem(@SerializedName("type") val type: MenuType,
                          @SerializedName("name") val name: String,
                          @SerializedName("itemId") val itemId: Int) {

    /**
     * The JSON strings "0" through "10" pick sections in declaration order, and each constant
     * needs its own distinct string.
     */
    enum class MenuType {

        @SerializedName("0") FEED,

        @SerializedName("1") SHOP,

        @SerializedName("2") MY_ACCOUNT,

        @SerializedName("3") ABOUT,

        @SerializedName("4") GALLERY,

        @SerializedName("5") CHAT,

        @SerializedName("6") MY_SETTINGS,

        @SerializedName("7") BOOKING,

        @SerializedName("8") EVENTS,

        @SerializedName("9") TOURS,

        @SerializedName("10") ADDONS
    }
}
