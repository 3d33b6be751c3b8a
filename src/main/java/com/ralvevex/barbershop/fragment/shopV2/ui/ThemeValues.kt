/*
 * Gives existing theme colours more top-level names, including a Java-facing getter.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.ui.graphics.Color

val redHat = RedHat

val MetroGrayColor = metroGrayColor

/**
 * JvmName is needed because the property MetroGrayColor already compiles to a getter named
 * getMetroGrayColor().
 */
@JvmName("metroGray")
fun getMetroGrayColor(): Color = metroGrayColor

val wineryGrayColor = WineryGrayColor
