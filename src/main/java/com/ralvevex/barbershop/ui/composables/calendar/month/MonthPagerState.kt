package com.ralvevex.barbershop.ui.composables.calendar.month

/**
 * Index of the middle page among three, leaving one neighbour page on each side.
 */
const val VISIBLE_PAGER_INDEX = 1

// One month pager on left, one as visible and one on right
const val PAGE_COUNT = 3
