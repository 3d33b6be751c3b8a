/*
 * Loads one booking service by id from the repository on an IO coroutine and exposes the outcome
 * as LiveData holding a Status. Each call first posts a loading status and then the result of the
 * guarded repository call.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class BookingServiceDetailsViewModel @Inject constructor(
    private val bookingRepositoryV2: BookingRepositoryV2
) : ViewModel() {

    private val _service: MutableLiveData<Status<NewBookingService>> = MutableLiveData()
    val service: LiveData<Status<NewBookingService>> = _service

    /**
     * Returns the launched Job so a caller can cancel or join it, and viewModelScope cancels it
     * when the ViewModel is cleared.
     */
    fun getBookingServiceDetails(serviceId: Int) : Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed off the main thread. If the result is posted before the loading
            // value is delivered, observers may see only the result.
            _service.postValue(Status.loading())
            val result = safe { bookingRepositoryV2.getService(serviceId) }
            _service.postValue(result)
        }
    }
}
