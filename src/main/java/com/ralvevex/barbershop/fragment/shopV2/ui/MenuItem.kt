/*
 * Holds one menu entry's click action, icon resource id and an optional badge count that is null
 * when omitted.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

data class MenuItem(
    val onClick: () -> Unit,
    val iconId: Int,
    val badgeCounter: Int? = null
)
