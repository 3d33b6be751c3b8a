/*
 * Integer codes that identify push types; NotificationHandler reads them from the "type" field and
 * uses them as notification ids and MenuActivity targets.
 */
package com.ralvevex.barbershop.component.notification

object NotificationIds {

    // Chat Message
    const val NEW_CHAT_MESSAGE = 11

    // Geek Tracker Server Notification
    const val GEEK_TRACKER_MESSAGE = 10

    // Purchase
    const val CHANGE_PURCHASE_STATUS_TO_RETURNED_ONLY_BY_CREDIT_CART = 0
    const val CHANGE_PURCHASE_STATUS_TO_IN_PROGRESS = 1
    const val CHANGE_PURCHASE_STATUS_TO_DELIVERED = 2
    const val CHANGE_PURCHASE_STATUS_TO_RETURNED = 3

    // Booking
    const val REMINDER_FOR_BOOKING = 4
    const val CANCEL_BOOKING = 5
    const val COMPLETED_BOOKING = 6


    // Feed
    const val NEW_FEED_BY_ADMIN_OR_SUPER = 7

    // Booking
    const val NEW_BOOKING_BY_ADMIN = 8


    // --- Custom Notifications ---
    const val OPEN_SHOP_MAIN_SCREEN = 12

    /**
     * These codes, together with 4 and 7, are the targets that custom-push destinations map to.
     */
    const val OPEN_EVENTS_SCREEN = 13

    const val OPEN_ABOUT_SCREEN = 14

}
