/*
 * Holds the list of booking services as LiveData of Status, fetched from the booking repository
 * once when the view model is created and again on each loadData call. Each fetch posts a loading
 * status, then whatever safe returns for repository.getServices().
 */
package com.ralvevex.barbershop.fragment.bookingV2.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookingServicesViewModel @Inject constructor(
    private val repository: BookingRepositoryV2
) : ViewModel() {

    private val _services = MutableLiveData<Status<List<NewBookingService>>>()
    val services: LiveData<Status<List<NewBookingService>>>
        get() = _services

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _services.postValue(Status.loading())
            // postValue is needed because this runs on the IO dispatcher; if both posts land
            // before the main thread runs, observers may see only the second.
            _services.postValue(safe { repository.getServices() })
        }
    }

    /**
     * Unlike init, this uses the scope's default dispatcher; the returned Job lets callers track
     * or cancel the reload.
     */
    fun loadData(): Job =
        viewModelScope.launch {
            _services.postValue(Status.loading())
            _services.postValue(safe { repository.getServices() })
        }

}
