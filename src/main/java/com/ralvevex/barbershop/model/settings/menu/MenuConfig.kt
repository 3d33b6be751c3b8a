/*
 * Holds the navigation menu setup and app colors loaded by Gson, with helpers that derive a color,
 * a gradient and whether certain menu sections exist.
 */
package com.ralvevex.barbershop.model.settings.menu

import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.util.parseColor
import com.google.gson.annotations.SerializedName

data class MenuConfig(
        @field:SerializedName("navigationMenuItems") val navigationItems: List<NavigationItem>,
        @field:SerializedName("menuType") val menuType: MenuType,
        @field:SerializedName("appColors") val appColors: List<String>
) {
    /**
     * Needs at least one color; an empty first entry makes the !! throw.
     */
    fun parsedColor() : Int = parseColor(appColors[0].takeIf { it.isNotEmpty() }!!)

    /**
     * Needs at least two colors and uses the first two as the gradient's ends.
     */
    fun gradient() : BrandGradient = BrandGradient(appColors[0], appColors[1])

    /**
     * True when any navigation item has the SHOP type.
     */
    fun isShopAvailable(): Boolean = navigationItems.firstOrNull { it.type == NavigationItem.MenuType.SHOP } != null
    fun isProfileAvailable(): Boolean = navigationItems.firstOrNull { it.type == NavigationItem.MenuType.MY_ACCOUNT } != null
}
