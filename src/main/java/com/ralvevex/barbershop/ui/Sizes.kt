/*
 * Shared numeric design constants for the UI layer. They are plain numbers with no dp or sp unit
 * attached, so each caller converts them where it uses them.
 */
package com.ralvevex.barbershop.ui

// Spacing constants
const val SPACING_0 = 0
const val SPACING_1 = 1
const val SPACING_2 = 2
const val SPACING_3 = 3
const val SPACING_4 = 4
const val SPACING_5 = 5
const val SPACING_6 = 6
const val SPACING_8 = 8
const val SPACING_10 = 10
const val SPACING_12 = 12
const val SPACING_14 = 14
const val SPACING_15 = 15
const val SPACING_16 = 16
const val SPACING_18 = 18
const val SPACING_20 = 20
const val SPACING_22 = 22
const val SPACING_23 = 23
const val SPACING_24 = 24
const val SPACING_26 = 26
const val SPACING_28 = 28
const val SPACING_30 = 30
const val SPACING_32 = 32
const val SPACING_36 = 36
const val SPACING_40 = 40
const val SPACING_44 = 44
const val SPACING_48 = 48
const val SPACING_52 = 52
const val SPACING_56 = 56
const val SPACING_60 = 60
const val SPACING_64 = 64
const val SPACING_68 = 68
const val SPACING_72 = 72
const val SPACING_80 = 80
const val SPACING_88 = 88
const val SPACING_90 = 90
const val SPACING_96 = 96
const val SPACING_100 = 100
const val SPACING_110 = 110f
const val SPACING_120 = 120
const val SPACING_128 = 128
const val SPACING_160 = 160
const val SPACING_218 = 218
const val SPACING_230 = 230

/**
 * A Float, unlike most of the spacing values, so it can be passed where a fractional value such as
 * a layout weight is expected.
 */
const val WEIGHT_HALF = 0.5f

// Font size constants
const val FONT_11 = 11f
/**
 * Font sizes are Floats, so a caller must attach a text unit such as sp itself.
 */
const val FONT_13 = 13f
const val FONT_17 = 17f
const val FONT_20 = 20f
