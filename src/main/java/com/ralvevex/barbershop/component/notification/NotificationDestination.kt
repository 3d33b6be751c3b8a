/*
 * Maps numeric ids to notification destinations; fromId scans the constants in order and returns
 * UNKNOWN for null or unmatched ids.
 */
package com.ralvevex.barbershop.component.notification

enum class NotificationDestination(val id: Int) {
    UNKNOWN(0),
    FEED(1),
    ONLINE_SHOP(2),
    BOOKING(3),
    EVENTS(4),
    ABOUT(5);

    companion object {
        fun fromId(id: Int?): NotificationDestination {
            values().forEach {
                if (id != null && id == it.id) return it
            }
            return UNKNOWN
        }
    }
}
