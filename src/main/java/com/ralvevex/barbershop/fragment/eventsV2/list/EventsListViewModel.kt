/*
 * Loads a paged list of short events from EventsApiV2, exposes it through events LiveData, and
 * sends one-off UI signals such as loading, errors and share requests through vmEvents. loadEvents
 * adds the next page and refreshEvents starts again from page one and replaces the list. Both use
 * the shared page, isMoreDataAvailable and isFetchAvailable state under fetchMutex. makeRequest
 * turns requestFilter into code lists and wraps the result in Success or Error. Construction
 * starts the first load.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.EventsApiV2
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.eventsV2.models.DateType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.plusAssign
import com.ralvevex.barbershop.util.extension.android.set
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

class EventsListViewModel @Inject constructor(
    private val eventsApi: EventsApiV2,
    private val appConfigStorage: AppConfigStorage,
    configStorage: MenuConfigStorage
) : ViewModel() {

    private val pageSize = 10
    /**
     * Next page to request; it goes up only after a successful response.
     */
    private var page = 1
    /**
     * Set to false when a page returns fewer than pageSize items, for example 7 of 10, which
     * blocks further loadEvents calls until refreshEvents succeeds with a full page.
     */
    private var isMoreDataAvailable = true
    private var isFetchAvailable: Boolean = true
    /**
     * Makes loadEvents and refreshEvents run one at a time, so page and the list are not updated
     * by two requests at once.
     */
    private val fetchMutex = Mutex()

    val brandColor = configStorage.menuConfig.parsedColor()
    val brandGradient = configStorage.menuConfig.gradient().colors()


    /**
     * Unlimited capacity means trySend does not drop events for lack of space.
     */
    val vmEvents = Channel<EventListEvent>(Channel.UNLIMITED)
    val events = MutableLiveData<List<ShortEventResponse>>()
    /**
     * Read on every request, so a change takes effect only on the next loadEvents or refreshEvents
     * call.
     */
    var requestFilter = EventsFilter()

    init {
        loadEvents()
    }

    fun provideCurrencySymbol(): String {
        // Falls back to an empty string when the config has no native symbol.
        return appConfigStorage.currency.symbolNative ?: ""
    }

    // Функция для загрузки событий
    fun loadEvents(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // tryLock drops a load requested while another fetch holds the lock instead of
            // queueing it.
            if (!fetchMutex.tryLock()) return@launch
            if (!isFetchAvailable || !isMoreDataAvailable) {
                // The lock was taken by tryLock above, so it must be released on this early exit
                // or all later fetches would stall.
                fetchMutex.unlock()
                return@launch
            }

            isFetchAvailable = false

            // A null or empty list means nothing is shown yet, so the full-screen loading state is
            // used instead of the pagination one.
            if (events.value.isNullOrEmpty()) {
                vmEvents.trySend(EventListEvent.InitialLoading)
            } else {
                vmEvents.trySend(EventListEvent.PaginationLoading)
            }

            var response = makeRequest()

            when (response) {
                is com.ralvevex.barbershop.util.extension.android.Success -> {
                    isMoreDataAvailable = response.data.items.size >= pageSize
                    events += response.data.items
                    // Advancing only on success means a failed page is requested again with the
                    // same number next time.
                    ++page
                }

                is Error -> vmEvents.trySend(EventListEvent.Error(R.string.ERROR))
            }
            isFetchAvailable = true
            fetchMutex.unlock()
        }

    // Функция для обновления событий
    fun refreshEvents(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // lock rather than tryLock, so a refresh waits for a running load instead of being
            // skipped.
            fetchMutex.lock()
            // Reset before the request so the server returns the first page for the current
            // filter.
            page = 1
            isFetchAvailable = false
            var response = makeRequest()

            when (response) {
                is com.ralvevex.barbershop.util.extension.android.Success -> {
                    isMoreDataAvailable = response.data.items.size >= pageSize
                    // Replaces the whole list rather than adding to it; postValue is used because
                    // this runs off the main thread.
                    events.postValue(response.data.items)
                    ++page
                }

                is Error -> vmEvents.trySend(EventListEvent.Error(R.string.ERROR))
            }
            isFetchAvailable = true
            fetchMutex.unlock()
            // Sent after both success and error, so the refresh indicator always stops.
            vmEvents.trySend(EventListEvent.StopRefreshing)
        }

    // Функция для выполнения запроса на сервер
    // Вспомогательная функция для выполнения запроса
    private suspend fun makeRequest(): NetworkResponse<PageModel<ShortEventResponse>> {
        try {
            // Each checked filter flag adds its type; if both flags of a pair are off, that list
            // is sent empty.
            val eventTypes = ArrayList<EventType>().apply {
                if (requestFilter.online) add(EventType.Online)
                if (requestFilter.offline) add(EventType.Offline)
            }
            val dateTypes = ArrayList<DateType>().apply {
                if (requestFilter.single) add(DateType.SingleDay)
                if (requestFilter.multi) add(DateType.MultiDay)
            }
            val priceTypes = ArrayList<PriceType>().apply {
                if (requestFilter.free) add(PriceType.Free)
                if (requestFilter.paid) add(PriceType.Paid)
            }

            val result = eventsApi.getEventsPaginated(
                page,
                pageSize,
                eventTypes = eventTypes.map { it.code },
                priceTypes = priceTypes.map { it.code },
                dateTypes = dateTypes.map { it.code }
            )
            return Success(result)
        } catch (e: Exception) {
            Timber.e(e)
            // Any exception is logged and returned as Error, so callers only branch on the result
            // type.
            return Error(e)
        }
    }


    fun attendEvent(event: ShortEventResponse, position: Int): Job =
        viewModelScope.launch(Dispatchers.IO) {
            var response = try {
                eventsApi.postEventAttend(event.id)
                Success(Unit)
            } catch (e: Exception) {
                Timber.e(e)
                Error(e)
            }
            when (response) {
                is Success -> {
                    // Replaces the item at the caller's position with an attended copy; the
                    // position must still match the list.
                    events[position] = event.copy(isAttended = true)
                    vmEvents.trySend(EventListEvent.EventAttended(position))
                }
                is Error -> {
                    vmEvents.trySend(EventListEvent.Error(R.string.ERROR))
                }
            }
        }

    fun shareEvent(event: ShortEventResponse): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = try {
                // Picasso's get() blocks, which the IO dispatcher allows; on failure the share
                // still goes ahead with a null bitmap.
                Picasso.get().load(event.imageUrl).get()
            } catch (e: Exception) {
                null
            }
            vmEvents.trySend(EventListEvent.ShareEvent(event, bitmap))
        }
}
