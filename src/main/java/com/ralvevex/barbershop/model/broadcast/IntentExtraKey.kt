package com.ralvevex.barbershop.model.broadcast

/**
 * Keys of the extras that the broadcasts carry; senders and receivers use the constant's name.
 */
enum class IntentExtraKey {
    FEED_KEY,
    COMMENT_KEY,
    PRODUCT_KEY,
    MESSAGE_KEY,
    WISH_KEY,
    COORDINATES_KEY,
    SHARE_SECTION_ID,
    SHARE_IS_CHECKED_KEY,
    SEEN_KEY,
    IS_TYPING_KEY,
    CONVERSATION_ID_KEY,
    BITMAP_KEY,
    APPOINTMENT_POSITION_KEY,
    APPOINTMENT_KEY,
    USER_PROFILE_KEY,
    PURCHASE_ID_KEY,
    POSITION_KEY,
    FEEDBACK_KEY
}
