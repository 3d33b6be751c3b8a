/*
 * Defines the string names of app-wide events as module-internal constants, each built by
 * appending a suffix to one shared prefix. A sender and a receiver match only when both use the
 * same full string, so code should refer to these constants rather than retyping the text. APP_ID
 * is itself const, so each template folds into a compile-time constant that can be used in
 * annotations and in when branches.
 */
package com.ralvevex.barbershop.model.broadcast

/**
 * Prefix of every event name below. Each name is this prefix, a dot and a suffix, e.g.
 * EVENT_OPEN_MAP is "com.ralvevex.qrpreview.EVENT_OPEN_MAP".
 */
internal const val APP_ID = "com.ralvevex.qrpreview"

/**
 * The value's suffix matches the constant's name here and in most entries, so the full string can
 * usually be read off the name.
 */
internal const val EVENT_USER_LOGGED_IN = "${APP_ID}.EVENT_USER_LOGGED_IN"
internal const val EVENT_UPDATE_MENU_ADAPTER = "${APP_ID}.EVENT_UPDATE_MENU_ADAPTER"
internal const val EVENT_USER_LOGGED_OUT = "${APP_ID}.EVENT_USER_LOGGED_OUT"
internal const val EVENT_SHOW_BLOCK_SCREEN = "${APP_ID}.EVENT_SHOW_BLOCK_SCREEN"
internal const val EVENT_TRY_AGAIN = "${APP_ID}.EVENT_TRY_AGAIN"

/**
 * The string suffix here is EVENTS_DISMISS_DIALOG, with an extra S, so any comparison against
 * literal text must use that spelling rather than the constant's name.
 */
internal const val EVENT_DISMISS_DIALOG = "${APP_ID}.EVENTS_DISMISS_DIALOG"
internal const val EVENT_SHARE_LINK = "${APP_ID}.EVENT_SHARE_LINK"
internal const val EVENT_SHARE_QR_CODE = "${APP_ID}.EVENT_SHARE_QR_CODE"
internal const val EVENT_UNAUTHORIZED_RECEIVED = "${APP_ID}.EVENT_UNAUTHORIZED_RECEIVED"
internal const val EVENT_OPEN_MAP = "${APP_ID}.EVENT_OPEN_MAP"

/**
 * This suffix has no EVENT_ part, so the stored text is the prefix followed by
 * ".ADD_SECTION_TO_SHARE_LIST".
 */
internal const val EVENT_ADD_SECTION_TO_SHARE_LIST = "${APP_ID}.ADD_SECTION_TO_SHARE_LIST"

/**
 * This group's strings use an EVENTS_ suffix while their constant names use EVENT_, so
 * EVENT_GO_TO_CART, for example, is "com.ralvevex.qrpreview.EVENTS_GO_TO_CART".
 */
internal const val EVENT_WISH_BUTTON_CLICKED = "${APP_ID}.EVENTS_WISH_BUTTON_CLICKED"
internal const val EVENT_PURCHASE_DELETED = "${APP_ID}.EVENTS_PURCHASE_DELETED"
internal const val EVENT_UPDATE_FREE_COUNTER = "${APP_ID}.EVENTS_UPDATE_FREE_COUNTER"
internal const val EVENT_GO_TO_CART = "${APP_ID}.EVENTS_GO_TO_CART"
internal const val EVENT_GO_TO_SHOP_CATEGORIES = "${APP_ID}.EVENTS_GO_TO_SHOP_CATEGORIES"
internal const val EVENT_FINALIZE_PURCHASE = "${APP_ID}.EVENTS_FINALIZE_PURCHASE"

internal const val EVENT_DRAWER_OPENED = "${APP_ID}.EVENT_DRAWER_OPENED"
internal const val EVENT_FEED_DELETE = "${APP_ID}.EVENT_FEED_DELETE"
internal const val EVENT_FEED_DELETED = "${APP_ID}.EVENT_FEED_DELETED"
internal const val EVENT_FEED_EDIT = "${APP_ID}.EVENT_FEED_EDIT"
internal const val EVENT_FEED_REPORT = "${APP_ID}.EVENT_FEED_REPORT"
internal const val EVENT_FEED_LIKE = "${APP_ID}.EVENT_FEED_LIKE"
internal const val EVENT_PROFILE_EDIT = "${APP_ID}.EVENT_PROFILE_EDIT"
internal const val EVENT_WISH_DELETE = "${APP_ID}.EVENT_WISH_DELETE"
internal const val EVENT_WISH_DELETED = "${APP_ID}.EVENT_WISH_DELETED"
internal const val EVENT_COMMENT_EDIT = "${APP_ID}.EVENT_COMMENT_EDIT"
internal const val EVENT_COMMENT_DELETE = "${APP_ID}.EVENT_COMMENT_DELETE"
internal const val EVENT_FEED_SHARE = "${APP_ID}.EVENT_FEED_SHARE"

internal const val EVENT_CHAT_MESSAGE_SEEN = "${APP_ID}.EVENT_CHAT_MESSAGE_SEEN"
internal const val EVENT_CHAT_RETRY_MESSAGE = "${APP_ID}.EVENT_CHAT_RETRY_MESSAGE"
internal const val EVENT_CHAT_IS_TYPING = "${APP_ID}.EVENT_CHAT_IS_TYPING"
internal const val EVENT_CHAT_MESSAGE_RECEIVED = "${APP_ID}.EVENT_CHAT_MESSAGE_RECEIVED"
internal const val EVENT_CHAT_OPENED = "${APP_ID}.EVENT_CHAT_OPENED"
internal const val EVENT_DECLINE_APPOINTMENT = "${APP_ID}.EVENT_DECLINE_APPOINTMENT"
