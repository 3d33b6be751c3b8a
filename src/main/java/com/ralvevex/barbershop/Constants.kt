/*
 * Shared compile-time constants: animation and subscription timings, selection and result keys,
 * YouTube address pieces, single characters, and the integer ids stored under INSET_TYPE_KEY to
 * tell inset layouts apart.
 */
package com.ralvevex.barbershop

const val ANIMATION_DURATION = 500
const val CASH_SELECTED = "CASH_SELECTED"
const val CARD_SELECTED = "CARD_SELECTED"
/**
 * Typed as Long, unlike ANIMATION_DURATION, so it can go straight to APIs that take Long values.
 */
const val SUBSCRIPTION_DURATION = 5000L
const val EVENT_ATTENDED = "EVENT_ATTENDED"
const val PRODUCT_FAVOURITES_RESULT = "PRODUCT_FAVOURITES_RESULT"
const val FEED_SEARCH_QUERY = "feedSearchQuery"

/**
 * Fixed address pieces for YouTube; callers join them with other text rather than using them
 * alone.
 */
const val YOUTUBE_LINK_PREFIX = "https://www.youtube.com/watch?v="
const val YOUTUBE_EMBED_PREFIX = "https://www.youtube.com/embed/"
const val YOUTUBE_IMG_PREFIX = "https://img.youtube.com/vi/"
const val YOUTUBE_IMG_SUFFIX = "/0.jpg"
const val HUNDRED = 100
/**
 * These are Char constants, not Strings, so they compare against single characters such as the
 * elements of a string.
 */
const val WHITESPACE = ' '
const val NEW_LINE = '\n'
const val ASTERISK = '*'
/**
 * Key under which one of the INSET_ ids below is stored.
 */
const val INSET_TYPE_KEY = "insetType"
/**
 * The INSET_ ids run 1 to 40 with no repeats, so one id picks out one layout; a new entry needs an
 * unused number, since a duplicate would make two layouts look the same.
 */
const val INSET_VIOLET_FEED_TEXT = 1
const val INSET_VIOLET_FEED_AUTHOR = 2
const val INSET_SUBSTANCE_COMMENT_BUTTON = 3
const val INSET_SUBSTANCE_COMMENT_PARENT = 4
const val INSET_SUBSTANCE_COMMENT_REPLY = 5
const val INSET_SUBSTANCE_SAVED_GRID = 6
const val INSET_SUBSTANCE_SAVED_LIST = 7
const val INSET_SUBSTANCE_EDIT_IMAGE = 8
const val INSET_SUBSTANCE_EDIT_VIDEO = 9
const val INSET_NEW_FEED_AUTHOR = 10
const val INSET_NEW_FEED_TAGS = 11
const val INSET_NEW_FEED_QUOTE = 12
const val INSET_NEW_FEED_IMAGE = 13
const val INSET_NEW_FEED_VIDEO = 14
const val INSET_NEW_FEED_DIVIDER = 15
const val INSET_NEW_FEED_LINK = 16
const val INSET_VIOLET_COMMENT = 17
const val INSET_VIOLET_SINGLE_EVENT_LINK = 18
const val INSET_VIOLET_SINGLE_EVENT_DESCRIPTION = 19
const val INSET_VIOLET_CALENDAR_EVENT_ITEM = 20
const val INSET_VIOLET_CHECKOUT_COMMENT = 21
const val INSET_VIOLET_CHECKOUT_PAYMENT = 22
const val INSET_VIOLET_CHECKOUT_INFO = 23
const val INSET_SUBSTANCE_SINGLE_HEADER = 24
const val INSET_SUBSTANCE_SINGLE_DESCRIPTION = 25
const val INSET_SUBSTANCE_CALENDAR_EVENT = 26
const val INSET_SUBSTANCE_CHECKOUT_INFO = 27
const val INSET_SUBSTANCE_CHECKOUT_COMMENT = 28
const val INSET_SUBSTANCE_CHECKOUT_PAYMENT = 29
const val INSET_PUMPKIN_FILTER_HEADER = 30
const val INSET_PUMPKIN_FILTER_BUTTONS = 31
const val INSET_PUMPKIN_FILTER_CHECKBOX = 32
const val INSET_PUMPKIN_SINGLE_DETAILS = 33
const val INSET_PUMPKIN_SINGLE_DESCRIPTION = 34
const val INSET_PUMPKIN_SINGLE_LINK_LOCATION = 35
const val INSET_SUBSTANCE_FILTER_CHECKBOX = 36
const val INSET_SUBSTANCE_FILTER_BUTTONS = 37
const val INSET_SUBSTANCE_SINGLE_LINK = 38
const val INSET_SUBSTANCE_SINGLE_CODE = 39
const val INSET_VIOLET_SINGLE_CODE = 40
