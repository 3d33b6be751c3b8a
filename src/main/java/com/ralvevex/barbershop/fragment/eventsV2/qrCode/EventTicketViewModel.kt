/*
 * Fetches one event ticket when the view model is created and offers a helper that turns a Base64
 * QR code into a bitmap. The event id comes from saved state. Results leave two ways: Loading and,
 * on failure, Error through the channel, and the ticket through LiveData. A success sends no event
 * after Loading, so the ticket's arrival is what ends loading.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.EventsApiV2
import com.ralvevex.barbershop.fragment.eventsV2.models.EventTicketResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

import timber.log.Timber

@HiltViewModel
class EventTicketViewModel @Inject constructor(
    private val eventsApiV2: EventsApiV2,
    configStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null when the screen was opened without an eventId argument.
     */
    private val eventId: Int? = savedStateHandle.get("eventId")
    /**
     * Unlimited capacity means trySend never drops an event, and events sent before anyone collects
     * stay buffered.
     */
    val events = Channel<EventTicketEvent>(Channel.UNLIMITED)
    val ticket = MutableLiveData<EventTicketResponse>()

    /**
     * Both brand values are computed once, at construction.
     */
    val brandColor = configStorage.menuConfig.parsedColor()
    val brandGradient = configStorage.menuConfig.gradient().colors()

    init {
        loadTicket()
    }

    private fun loadTicket() = viewModelScope.launch(Dispatchers.IO) {
        events.trySend(EventTicketEvent.Loading)

        // A missing event id fails inside the try and is reported as an error
        val response = try {
            Success(eventsApiV2.getEventTicket(eventId!!))
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        if (response is Success) {
            // postValue rather than setValue, because this coroutine runs on an IO thread, not the
            // main thread.
            ticket.postValue(response.data)
        }
        if (response is Error) {
            events.trySend(EventTicketEvent.Error(R.string.ERROR))
        }
    }

    /**
     * Decoding runs on the Default dispatcher so main-thread callers are not blocked. A malformed
     * string makes Base64.decode throw IllegalArgumentException, which reaches the caller.
     */
    suspend fun decodeBitmapFromBase64String(qrCodeBase64: String): Bitmap =
        withContext(Dispatchers.Default) {
            val encodeByte = Base64.decode(qrCodeBase64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
        }
}
