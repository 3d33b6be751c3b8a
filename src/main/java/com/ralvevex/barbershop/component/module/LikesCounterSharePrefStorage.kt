/*
 * Persists a single FeedModelMock as JSON under one SharedPreferences key: store overwrites it,
 * getCount parses it back, and clearStorage empties the key.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences
import com.ralvevex.barbershop.model.feed.FeedModelMock
import com.google.gson.Gson
import dagger.Module
import javax.inject.Inject

@Module
class LikesCounterSharePrefStorage @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {
    private val key = "FEED_MODEL_KEY_LIKES"

    fun store(model: FeedModelMock) {
        sharedPreferences.edit()
            .putString(key, gson.toJson(model))
            .apply()
    }

    fun getCount(): FeedModelMock? {
        return gson.fromJson(sharedPreferences.getString(key, ""), FeedModelMock::class.java)
    }

    fun clearStorage() {
        // Putting a null string makes SharedPreferences remove the key.
        sharedPreferences.edit()
            .putString(key, null)
            .apply()
    }
}
