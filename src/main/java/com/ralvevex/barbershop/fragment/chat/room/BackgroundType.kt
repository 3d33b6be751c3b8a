package com.ralvevex.barbershop.fragment.chat.room

/**
 * Where a message sits in a run of messages from the same sender: alone, first, in between or
 * last. It picks the bubble background and corner radii.
 */
enum class BackgroundType {
    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM
}
