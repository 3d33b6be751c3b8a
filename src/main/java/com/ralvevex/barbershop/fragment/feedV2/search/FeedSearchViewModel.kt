/*
 * Holds state for the feed search screens: brand colors from the menu config, recent searches as
 * LiveData from the DAO, and the current query, kept in SavedStateHandle. Writes to recent
 * searches run on the IO dispatcher in viewModelScope.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao
import com.ralvevex.barbershop.db.room.model.RecentFeedSearch
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class FeedSearchViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val recentSearchDao: RecentFeedSearchDao,
    menuConfigStorage: MenuConfigStorage
) : ViewModel() {

    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

    val recentSearches: LiveData<List<RecentFeedSearch>> = recentSearchDao.getAll()

    /**
     * Read once from saved state at construction; the setter writes each new value back under the
     * same key, so a recreated ViewModel starts from the last query set.
     */
    var searchQuery: String? = savedStateHandle.get("searchQuery")
        set(value) {
            field = value
            savedStateHandle.set("searchQuery", value)
        }

    val searchEvents = Channel<SearchScreenEvent>()

    fun clearRecentSearch(): Job = viewModelScope.launch(Dispatchers.IO) {
        recentSearchDao.deleteAll()
    }

    fun saveQuery(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Copying the query first keeps the null check and the saved value in agreement even if
        // the property changes meanwhile; a null query stores nothing.
        val query = searchQuery
        if (query != null) {
            val search = RecentFeedSearch(searchQuery = query)
            recentSearchDao.save(search)
        }
    }
}
