/*
 * Loads one event's full details on creation, using the id held in the saved state, and publishes
 * them through the event LiveData. One-shot UI signals such as loading, errors and sharing go
 * through the channel instead. Attending posts to the API and then reloads the event. Expanding
 * the description stores a flag in the saved state and re-emits the current event so the screen
 * redraws.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.EventsApiV2
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

class SingleEventViewModel @Inject constructor(
    private val eventsApi: EventsApiV2,
    private val savedStateHandle: SavedStateHandle,
    private val appConfigStorage: AppConfigStorage,
    configStorage: MenuConfigStorage
) : ViewModel() {

    /**
     * Unlimited capacity means trySend never drops an event while the channel is open.
     */
    val events = Channel<SingleEventEvent>(Channel.UNLIMITED)
    val eventId = savedStateHandle.get<Int>("eventId")
    val event = MutableLiveData<FullEventResponse>()

    val brandColor = configStorage.menuConfig.parsedColor()
    val brandGradient = configStorage.menuConfig.gradient().colors()

    // Persisted in the saved state so it survives process recreation
    var descriptionExpanded: Boolean = savedStateHandle.get<Boolean>("descriptionExpanded") ?: false
        set(value) {
            field = value
            savedStateHandle.set("descriptionExpanded", value)
        }

    init {
        loadData()
    }

    /**
     * Runs on the IO dispatcher, so results reach the LiveData through postValue rather than
     * setValue.
     */
    private fun loadData() = viewModelScope.launch(Dispatchers.IO) {
        events.trySend(SingleEventEvent.Loading)
        val result = try {
            // The not-null assertion sits inside the try, so a missing "eventId" ends as an Error
            // event rather than a crash.
            Success(eventsApi.getFullEventInfo(eventId!!))
        } catch (ex: Exception) {
            Timber.e(ex)
            Error(ex)
        }
        when (result) {
            is Success -> {
                event.postValue(result.data)
            }
            is Error -> {
                events.trySend(SingleEventEvent.Error(R.string.ERROR))
            }
        }
    }

    fun attendEvent() = viewModelScope.launch(Dispatchers.IO) {
        val result = try {
            eventsApi.postEventAttend(eventId!!)
            // The event is re-fetched after attending so that the LiveData holds the state the
            // server now reports, not a locally patched copy.
            Success(eventsApi.getFullEventInfo(eventId))
        } catch (ex: Exception) {
            Timber.e(ex)
            Error(ex)
        }
        when (result) {
            is Success -> {
                event.postValue(result.data)
            }
            is Error -> {
                result.error
                events.trySend(SingleEventEvent.Error(R.string.ERROR))
            }
        }
    }

    fun expandDescription() {
        descriptionExpanded = true
        // Posting the same value again makes observers fire once more, so they re-render with the
        // new expanded flag.
        event.postValue(event.value)
    }

    fun shareEvent() = viewModelScope.launch(Dispatchers.IO) {
        // Nothing is sent if the event has not loaded yet.
        event.value?.let {
            val image = try {
                // Picasso's get() blocks, which is why this runs on IO; a failed download still
                // shares the event, just with a null image.
                Picasso.get().load(it.imageUrl).get()
            } catch (ex: Exception) {
                null
            }
            events.trySend(SingleEventEvent.ShareEvent(it, image))
        }
    }

    /**
     * Falls back to an empty string when the currency has no native symbol.
     */
    fun provideCurrencySymbol() = appConfigStorage.currency.symbolNative ?: ""
}
