package com.ralvevex.barbershop.db.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0, so a new entry can be built from just its query.
 */
@Entity(tableName = "recent_feed_search")
data class RecentFeedSearch(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val searchQuery: String
)
