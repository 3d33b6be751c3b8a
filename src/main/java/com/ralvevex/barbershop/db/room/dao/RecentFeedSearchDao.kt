package com.ralvevex.barbershop.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ralvevex.barbershop.db.room.model.RecentFeedSearch

@Dao
interface RecentFeedSearchDao {

    /**
     * Newest first; the list is emitted again after every change to the table.
     */
    @Query("SELECT * FROM recent_feed_search ORDER BY id DESC")
    fun getAll(): LiveData<List<RecentFeedSearch>>

    @Insert
    fun save(search: RecentFeedSearch)

    @Query("DELETE FROM recent_feed_search")
    fun deleteAll()
}
