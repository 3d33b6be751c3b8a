/*
 * Backs a booking calendar screen. getStaffMembers loads the service and its staff. pickStaff and
 * the month navigation fetch a staff member's schedule, and pickDate turns the picked day's
 * working intervals into time slots marked bookable or not. navigateToConfirm passes the chosen
 * service, staff, date-time and location to a callback. pickDate only reads the current LiveData
 * values, so it produces nothing until both service and staffSchedule hold Success. Validation
 * problems go out through errorFlow rather than LiveData.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.compat.GeoDataClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import timber.log.Timber

class BookingCalendarViewModel @Inject constructor(
    private val bookingRepository: BookingRepositoryV2,
    private val appConfigStorage: AppConfigStorage,
    private val placesClient: GeoDataClient
) : ViewModel() {

    /**
     * Created with default arguments, so there is no replay: an error emitted while nothing
     * collects is lost.
     */
    val errorFlow = MutableSharedFlow<CalendarError>()

    /**
     * Set by setLocation only for CUSTOMER_PLACE services, and by getStaffMembers from the
     * service's first location address. navigateToConfirm refuses to continue while it is blank.
     */
    private var locationText: String = ""

    private val _locationPrediction = MutableLiveData<List<String>>(listOf())
    val locationPrediction: LiveData<List<String>>
        get() = _locationPrediction

    // Services
    private val _service = MutableLiveData<Status<NewBookingService>>()
    val service: LiveData<Status<NewBookingService>>
        get() = _service

    private val _location = MutableLiveData<Location>()
    val location: LiveData<Location>
        get() = _location

    private val _staffMembers = MutableLiveData<Status<List<NewStaffMember>>>()
    val staffMembers: LiveData<Status<List<NewStaffMember>>>
        get() = _staffMembers

    private val _pickedMonth = MutableLiveData<LocalDate>(LocalDate.now())
    val pickedMonth: LiveData<LocalDate>
        get() = _pickedMonth

    private val _staffSchedule = MutableLiveData<Status<List<NewStaffMember.WorkingDay>>>()
    val staffSchedule: LiveData<Status<List<NewStaffMember.WorkingDay>>>
        get() = _staffSchedule

    /**
     * Plain field, updated synchronously at the end of pickDate even when no slots could be
     * computed for that date.
     */
    private var pickedDate: LocalDate = LocalDate.now()
    /**
     * Each pair is a slot start time and whether it can still be booked for peopleCount clients.
     */
    private val _workingHours = MutableLiveData<List<Pair<LocalTime, Boolean>>>()
    val workingHours: LiveData<List<Pair<LocalTime, Boolean>>>
        get() = _workingHours

    private val _pickedTime = MutableLiveData<LocalTime>()
    val pickedTime: LiveData<LocalTime>
        get() = _pickedTime

    /**
     * Assigned by pickStaff; while null, month navigation fetches nothing and navigateToConfirm
     * emits StaffError.
     */
    private var pickedStaff: NewStaffMember? = null

    /**
     * The setter does nothing unless the service is loaded. A value in 0..clientCount is stored
     * and slots for pickedDate are recomputed. Otherwise an error is emitted and the old value
     * stays; for example, with clientCount 3, assigning 4 only emits InvalidPeopleCount.
     */
    var peopleCount: Int = 0
        set(value) {
            (_service.value as? Status.Success)?.apply {
                if (value in 0..data.clientCount) {
                    field = value
                    pickDate(pickedDate)
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                        errorFlow.emit(InvalidPeopleCount(R.string.typed_amount_is_out_of_available_slots))
                    }
                }
            }
        }

    fun onLocationTextChanged(text: String) {
        setLocation(text)

        // Biases predictions to a box one degree of latitude and longitude either side of the
        // current location, or no bounds when none is known.
        val bounds = location.value?.let { location ->
            LatLngBounds(
                LatLng(location.latitude - 1, location.longitude - 1),
                LatLng(location.latitude + 1, location.longitude + 1)
            )
        }

        // On success the suggestion list is replaced; a failure is only logged and the old
        // suggestions stay.
        placesClient.getAutocompletePredictions(text, bounds, null)
            .addOnSuccessListener { response ->
                val suggestions = response.map { it.getFullText(null).toString() }
                _locationPrediction.postValue(suggestions)
            }
            .addOnFailureListener { Timber.e(it) }
    }

    /**
     * No upper limit on moving forward. The schedule is refetched only when the service is loaded
     * and a staff member is picked, but the month advances either way.
     */
    fun nextMonth() {
        pickedMonth.value?.let { oldValue ->
            val value = oldValue.plusMonths(1)
            (service.value as? Status.Success)?.apply {
                pickedStaff?.let { staffMember ->
                    viewModelScope.launch(Dispatchers.IO) {
                        _staffSchedule.postValue(Status.loading())
                        val status = safe {
                            bookingRepository.getStaffMemberSchedule(
                                staffMember.id,
                                data.id,
                                value.withDayOfMonth(1),
                                value.withDayOfMonth(value.dayOfMonth().maximumValue),
                            )
                        }
                        _staffSchedule.postValue(status)
                    }
                }
            }
            // postValue applies later on the main thread; the fetch above uses the local value, so
            // it does not depend on this update.
            _pickedMonth.postValue(value)
        }
    }

    private fun setLocation(location: String) {
        (service.value as? Status.Success)?.apply {
            if (data.locationType == NewBookingService.LocationType.CUSTOMER_PLACE) {
                locationText = location
            }
        }
    }

    fun previousMonth() {
        pickedMonth.value?.let { oldValue ->
            val value = oldValue.minusMonths(1)
            // Stops at the current month: any month starting before the first of this month is
            // rejected without change.
            if (value.isBefore(LocalDate.now().withDayOfMonth(1))) return
            // For the current month the fetch starts at today instead of day 1, and today becomes
            // the picked date.
            if (value.withDayOfMonth(1) == LocalDate.now().withDayOfMonth(1)) {
                (service.value as? Status.Success)?.apply {
                    pickedStaff?.let { staffMember ->
                        viewModelScope.launch(Dispatchers.IO) {
                            _staffSchedule.postValue(Status.loading())
                            val status = safe {
                                bookingRepository.getStaffMemberSchedule(
                                    staffMember.id,
                                    data.id,
                                    LocalDate.now(),
                                    value.withDayOfMonth(value.dayOfMonth().maximumValue),
                                )
                            }
                            // Set synchronously on the main thread instead of posted, so the
                            // following pickDate already reads the new schedule.
                            withContext(Dispatchers.Main) { _staffSchedule.value = status }
                            pickDate(LocalDate.now())
                        }
                    }
                }
            } else {
                (service.value as? Status.Success)?.apply {
                    pickedStaff?.let { staffMember ->
                        viewModelScope.launch(Dispatchers.IO) {
                            _staffSchedule.postValue(Status.loading())
                            val status = safe {
                                bookingRepository.getStaffMemberSchedule(
                                    staffMember.id,
                                    data.id,
                                    value.withDayOfMonth(1),
                                    value.withDayOfMonth(value.dayOfMonth().maximumValue),
                                )
                            }
                            withContext(Dispatchers.Main) { _staffSchedule.value = status }
                            pickDate(value.withDayOfMonth(1))
                        }
                    }
                }
                // Runs immediately, before the fetch finishes, so pickedDate moves to the month's
                // first day even with no staff picked; slots come from whatever schedule is
                // current.
                pickDate(value.withDayOfMonth(1))
            }
            _pickedMonth.postValue(value)
        }
    }

    /**
     * Sets pickedStaff and fetches a schedule from today to the end of the current month, or the
     * whole month if pickedMonth is another month. It does not recompute slots afterwards.
     */
    fun pickStaff(staffMember: NewStaffMember, serviceId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _staffSchedule.postValue(Status.loading())
        pickedStaff = staffMember
        var fromDate = LocalDate.now()
        // Gives the last day of the current month.
        var toDate = fromDate.dayOfMonth().withMaximumValue()
        // Outside the current month the schedule covers the whole picked month
        val month = pickedMonth.value
        if (month != null && (month.monthOfYear != fromDate.monthOfYear || month.year != fromDate.year)) {
            fromDate = LocalDate(month.year, month.monthOfYear, 1)
            // fromDate is now day 1 of the picked month, so its maximum day gives that month's
            // length.
            toDate = LocalDate(month.year, month.monthOfYear, fromDate.dayOfMonth().maximumValue)
        }
        val status = safe {
            bookingRepository.getStaffMemberSchedule(
                staffMember.id,
                serviceId,
                fromDate,
                toDate,
            )
        }
        _staffSchedule.postValue(status)
    }

    /**
     * Slots are computed on the Default dispatcher. If the service or schedule is not Success, or
     * the schedule has no entry for the date, workingHours keeps its previous list.
     */
    fun pickDate(date: LocalDate) {
        viewModelScope.launch(Dispatchers.Default) {
            (service.value as? Status.Success)?.data?.apply {
                (staffSchedule.value as? Status.Success)?.apply {
                    data.firstOrNull { it.date == date }?.apply {
                        val times = ArrayList<LocalTime>()
                        val millis =
                            appConfigStorage.bookingSettings.calendarLayout.time.millisOfDay
                        workingHours.orEmpty().forEach { interval ->
                            val end =
                                (interval.to.millisOfDay - interval.from.millisOfDay) / millis
                            if (end >= 0) {
                                (0..end).forEach {
                                    times.add(interval.from.plusMillis(millis * it))
                                }
                            }
                        }

                        // For today only times still ahead are offered
                        val filteredTimes = times.filter {
                            // Only today's date is compared with the current clock time.
                            if (date == LocalDate.now()) it.isAfter(LocalTime.now()) else true
                        }
                        // A slot is taken when it lies in the half-open range from start minus
                        // durationInMinutes up to end of some booked interval, and that interval
                        // has fewer free places than peopleCount (treated as at least 1). With 30
                        // minutes and a 10:00–11:00 booking, 9:30, 10:00 and 10:30 are taken,
                        // while 9:00 and 11:00 stay free.
                        val availableIntervals = filteredTimes.map { workingTime ->
                            val notFree = bookedHours?.any { bookedInterval ->
                                val bookedFrom = bookedInterval.startTime.minusMinutes(
                                    durationInMinutes
                                )
                                val bookedTo = bookedInterval.endTime
                                (workingTime.isAfter(bookedFrom) && workingTime.isBefore(bookedTo)
                                        || workingTime.isEqual(bookedFrom))
                                        && (bookedInterval.availableClientCount < maxOf(peopleCount, 1))
                            }

                            // A null bookedHours leaves notFree null, so every slot counts as
                            // free.
                            workingTime to (notFree != true)
                        }

                        _workingHours.postValue(availableIntervals)
                    }
                }
            }
        }
        pickedDate = date
    }

    fun pickTime(time: LocalTime) {
        // Not checked against workingHours; any time is accepted.
        _pickedTime.postValue(time)
    }

    /**
     * Loads the service first, then the staff list. The staff request runs even when the service
     * request failed.
     */
    fun getStaffMembers(serviceId: Int) =
        viewModelScope.launch(Dispatchers.IO) {
            _service.postValue(Status.loading())
            val serviceStatus = safe {
                val service = bookingRepository.getService(serviceId)
                // Only MY_PLACE and NEW_LOCATION services take their address from the service.
                // Other types keep the locationText typed by the user.
                when (service.locationType) {
                    NewBookingService.LocationType.MY_PLACE,
                    NewBookingService.LocationType.NEW_LOCATION -> {
                        locationText = service.locations.firstOrNull()?.address ?: ""
                    }
                    else -> {}
                }
                return@safe service
            }
            // Posted before the staff list is requested, so observers see the service first.
            _service.postValue(serviceStatus)

            val staffStatus =
                safe { bookingRepository.getStaffMembers(serviceId) }
            _staffMembers.postValue(staffStatus)
        }

    fun navigateToConfirm(
        action: (
            peopleCount: Int,
            service: NewBookingService,
            staffList: List<NewStaffMember>,
            dateTime: LocalDateTime,
            location: String,
        ) -> Unit
    ) {
        // Checks run in order: service, staff, time, then location, and the first missing one
        // emits its error. A service that is loading or failed emits nothing, because ServiceError
        // fires only when the value is null. The staff list always holds the single picked member.
        service.value?.also { status ->
            (status as? Status.Success)?.apply {
                pickedStaff?.let { staff ->
                    val date = pickedDate
                    pickedTime.value?.let { time ->
                        if (locationText.isNotBlank()) {
                            action(
                                peopleCount,
                                data,
                                listOf(staff),
                                date.toLocalDateTime(time),
                                locationText,
                            )
                        } else {
                            emitError(
                                LocationNotSpecified
                            )
                        }
                    } ?: emitError(TimeError(R.string.invalid_booking_time))
                } ?: emitError(StaffError(R.string.invalid_staff_member))
            }
        } ?: emitError(ServiceError(R.string.invalid_booking_service))
    }

    /**
     * Launched so non-suspending callers can emit into the shared flow.
     */
    private fun emitError(error: CalendarError) = viewModelScope.launch(Dispatchers.IO) {
        errorFlow.emit(error)
    }
}
