/*
 * Holds the state of a feed filter screen. Each search text fans out into three separate pipelines
 * that fetch matching authors, tags and categories from the feed API. The user's checked
 * selections live in one filter object that is mirrored into the saved state handle. Selection
 * changes build a new list and reassign the filter, so the setter stores each change. Brand
 * colours are read once, when the view model is constructed.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharingStarted
import timber.log.Timber

class FiltersViewModel @Inject constructor(
    private val api: FeedApiV2,
    private val savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage,
) : ViewModel() {

    /**
     * The starting null is delivered like any other value, so with eager sharing each list is
     * requested once with null text as soon as the view model is created.
     */
    private val query = MutableLiveData<String?>(null)

    /**
     * flatMapLatest cancels a request still running when new text arrives; a failed request is
     * logged and skipped, so later queries still update the list.
     */
    val authors: LiveData<List<PostAuthor>> = query
        .asFlow()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .flatMapLatest { text -> flow { emit(api.getAuthors(text)) }.catch { Timber.e(it) } }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly)
        .asLiveData()

    /**
     * Tags and categories follow the same steps as authors, so each distinct query sends three
     * separate requests.
     */
    val tags: LiveData<List<PostTag>> = query
        .asFlow()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .flatMapLatest { text -> flow { emit(api.getTags(text)) }.catch { Timber.e(it) } }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly)
        .asLiveData()

    val categories: LiveData<List<PostCategory>> = query
        .asFlow()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .flatMapLatest { text -> flow { emit(api.getCategories(text)) }.catch { Timber.e(it) } }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly)
        .asLiveData()

    /**
     * Null when the screen was opened without this key.
     */
    val type = savedStateHandle.get<FilterType>("filterTypeKey")

    /**
     * The setter only runs on reassignment, so change methods copy the lists instead of mutating
     * them, or saved state would go stale.
     */
    var filters: FeedFilterResponse = savedStateHandle.get("filterIdsKey") ?: FeedFilterResponse()
        set(value) {
            field = value
            savedStateHandle["filterIdsKey"] = value
        }

    val brandColor = menuConfigStorage.menuConfig.parsedColor()

    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

    fun onQueryEntered(input: String) {
        // postValue can be called from any thread; if several calls arrive before the main thread
        // runs, only the last text is delivered.
        query.postValue(input)
    }

    fun changeAuthor(author: PostAuthor, checked: Boolean) {
        val ids = filters.authors.toMutableList()
        // Checking appends without looking for an entry with the same id. Unchecking matches by id
        // rather than equality and removes every matching entry.
        if (checked) ids += author else ids.removeIf { author.id == it.id }
        filters = filters.copy(authors = ids)
    }

    fun changeTag(tag: PostTag, checked: Boolean) {
        val ids = filters.tags.toMutableList()
        if (checked) ids += tag else ids.removeIf { tag.id == it.id }
        filters = filters.copy(tags = ids)
    }

    fun changeCategory(category: PostCategory, checked: Boolean) {
        val ids = filters.categories.toMutableList()
        if (checked) ids += category else ids.removeIf { category.id == it.id }
        filters = filters.copy(categories = ids)
    }

    /**
     * Goes through the setter, so the saved state is reset to the empty response too.
     */
    fun clearAll() {
        filters = FeedFilterResponse()
    }

}
