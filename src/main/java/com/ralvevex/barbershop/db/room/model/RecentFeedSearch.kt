package com.ralvevex.barbershop.db.room.model

/**
 * id defaults to 0, so a new entry can be built from just its query.
 */
data class RecentFeedSearch(
    val id: Int = 0,
    val searchQuery: String
)
