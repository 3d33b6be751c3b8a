/*
 * Keeps what the user chose for a booking (service, staff, date, client count, comment, phone,
 * payment type and provider) and sends it to the booking repository as a NewBookingAppointment.
 * The setters post into LiveData, and the submit paths later read that LiveData back.
 * confirmBooking first checks login, then either asks for a deposit decision through eventFlow or
 * calls createAppointment. onDepositConfirmation answers that deposit event. Both submit paths
 * need a non-blank phone number, post loading and then the outcome to paymentResponse, and record
 * their coroutine in currentJob while it runs.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.model.PaymentResponse
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import org.joda.time.LocalDateTime

import timber.log.Timber

class BookingConfirmationViewModel @Inject constructor(
    private val repository: BookingRepositoryV2,
    private val accountManager: AccountManager,
    private val appConfigStorage: AppConfigStorage
) : ViewModel() {

    /**
     * Set only by createAppointment and onDepositConfirmation, and reset to null in each job's
     * invokeOnCompletion. The coroutine started by confirmBooking itself is not tracked here.
     */
    private var currentJob: Job? = null
    val isInProcess get() = currentJob != null

    private var location: String? = null
    private var phoneNumber: String? = null

    val paymentResponse = MutableLiveData<Status<PaymentResponse?>>()
    /**
     * Created with no replay or buffer. An event emitted while nothing collects is dropped, so the
     * login, phone and deposit prompts reach only an active collector.
     */
    val eventFlow: MutableSharedFlow<ConfirmationEvent> = MutableSharedFlow()

    private val _commentText = MutableLiveData<String>()
    val commentText: LiveData<String>
        get() = _commentText

    /**
     * Starts as CASH. With CASH, getPaymentInfo returns null and confirmBooking never emits
     * DepositNeeded.
     */
    private val _paymentType = MutableLiveData(NewBookingAppointment.PaymentType.CASH)
    val paymentType: LiveData<NewBookingAppointment.PaymentType>
        get() = _paymentType

    private val _paymentProvider = MutableLiveData<PaymentProviderType>()
    val paymentProvider: LiveData<PaymentProviderType>
    get() = _paymentProvider

    /**
     * Nothing in this class reassigns it, so createAppointment always sends TOTAL_PRICE.
     */
    private var isPayed = NewBookingAppointment.Payed.TOTAL_PRICE

    private val _service = MutableLiveData<NewBookingService>()
    val service: LiveData<NewBookingService>
        get() = _service

    private val _additionalClientCount = MutableLiveData<Int>()
    val additionalClientCount: LiveData<Int>
        get() = _additionalClientCount

    private val _staff = MutableLiveData<List<NewStaffMember>>()
    val staff: LiveData<List<NewStaffMember>>
        get() = _staff

    private val _date = MutableLiveData<LocalDateTime>()
    val date: LiveData<LocalDateTime>
        get() = _date

    /**
     * A blank text is ignored, so clearing the field keeps the last non-blank comment.
     */
    fun onCommentChanger(text: String) {
        if (text.isBlank().not()) {
            _commentText.postValue(text)
        }
    }

    fun onPhoneChanged(number: CharSequence?) {
        phoneNumber = number?.toString()
    }

    fun setPaymentProvider(type: PaymentProviderType?) {
        _paymentProvider.postValue(type)
    }

    /**
     * postValue applies on the main thread later, so the service, date, staff and client count
     * read back as null until that happens. location is stored directly instead.
     */
    fun setInitData(
        service: NewBookingService,
        additionalClient: Int,
        staff: List<NewStaffMember>,
        appointmentDate: LocalDateTime,
        location: String?
    ) {
        _service.postValue(service)
        _additionalClientCount.postValue(additionalClient)
        _staff.postValue(staff)
        _date.postValue(appointmentDate)
        this.location = location
    }

    /**
     * Runs on the IO dispatcher and does nothing if no service has been posted yet.
     */
    fun confirmBooking() = viewModelScope.launch(Dispatchers.IO) {
        if (!accountManager.accountExists) {
            eventFlow.emit(LoginNeeded)
            return@launch
        }

        service.value?.let { selected ->
            when {
                // The deposit branch applies only when the current payment type is CREDIT_CARD.
                // clients passes the additional count as is, without the +1 that getPaymentInfo
                // adds for the booking client.
                selected.hasDeposit && paymentType.value == NewBookingAppointment.PaymentType.CREDIT_CARD ->
                    eventFlow.emit(
                        DepositNeeded(
                            total = selected.price,
                            deposit = selected.deposit,
                            depositType = selected.depositType,
                            clients = additionalClientCount.value ?: 0,
                        )
                    )

                else -> createAppointment()
            }
        }
    }

    fun onDepositConfirmation(isDeposit: Boolean) {
        // Forces CREDIT_CARD in the appointment and marks it DEPOSIT or TOTAL_PRICE from
        // isDeposit. If service or date has not been posted, requireNotNull throws inside the
        // coroutine.
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            if (phoneNumber.isNullOrBlank()) {
                eventFlow.emit(PhoneNumberNeeded)
                return@launch
            }

            paymentResponse.postValue(Status.loading())
            val appointment = NewBookingAppointment(
                serviceId = requireNotNull(service.value).id,
                date = requireNotNull(date.value),
                additionalClientCount = additionalClientCount.value ?: 0,
                comment = commentText.value,
                paymentType = NewBookingAppointment.PaymentType.CREDIT_CARD,
                paymentInfo = paymentProvider.value?.let { getPaymentInfo(it, isDeposit) },
                payed = isDeposit.toPayStatus(),
                staffMemberIds = staff.value?.map { it.id }.orEmpty().toIntArray(),
                location = location,
                phoneNumber = phoneNumber.orEmpty()
            )
            // Here the call result goes through safe. createAppointment catches exceptions itself
            // instead.
            val status: Status<PaymentResponse> = safe {
                repository.postBookingAppointment(appointment)
            }

            paymentResponse.postValue(status)
        }.apply {
            invokeOnCompletion { currentJob = null }
        }
    }

    private fun createAppointment() {
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            if (phoneNumber.isNullOrBlank()) {
                eventFlow.emit(PhoneNumberNeeded)
                return@launch
            }

            paymentResponse.postValue(Status.loading())
            // Uses the payment type the user chose. paymentInfo is present only when a provider
            // was set and the type is CREDIT_CARD.
            val appointment = NewBookingAppointment(
                serviceId = requireNotNull(service.value).id,
                date = requireNotNull(date.value),
                additionalClientCount = additionalClientCount.value ?: 0,
                comment = commentText.value,
                paymentType = requireNotNull(paymentType.value),
                paymentInfo = paymentProvider.value?.let { getPaymentInfo(it) },
                payed = isPayed,
                staffMemberIds = staff.value?.map { it.id }.orEmpty().toIntArray(),
                location = location,
                phoneNumber = phoneNumber.orEmpty()
            )
            val status: Status<PaymentResponse?> = try {
                val response = repository.postBookingAppointment(appointment)
                Timber.d("Success $response")
                Status.success(response)
            } catch (e: KotlinNullPointerException) {
                Status.success(null)
            } catch (e: Exception) {
                Timber.e(e)
                Status.error(e)
            }

            paymentResponse.postValue(status)
        }.apply {
            invokeOnCompletion { currentJob = null }
        }
    }

    /**
     * Reads the paymentType LiveData, not the appointment's type. For example, a price of 20 with
     * 2 additional clients gives 3 clients and an amount of 60, and a deposit of 5 gives 15. Any
     * type other than CREDIT_CARD yields null.
     */
    private fun getPaymentInfo(
        paymentProviderType: PaymentProviderType,
        isDeposit: Boolean = false
    ): NewBookingAppointment.PaymentInfo? {
        return if (paymentType.value == NewBookingAppointment.PaymentType.CREDIT_CARD) {
            val bookingService = requireNotNull(service.value)
            val client = additionalClientCount.value?.plus(1) ?: 1
            NewBookingAppointment.PaymentInfo(
                paymentProvider = paymentProviderType,
                payed = isDeposit.toPayStatus(),
                amount = when (isDeposit) {
                    true -> bookingService.deposit * client
                    false -> bookingService.price * client
                },
                currencyId = appConfigStorage.currency.id
            )
        } else {
            null
        }
    }

    /**
     * true maps to DEPOSIT and false to TOTAL_PRICE, both for the appointment and for its
     * PaymentInfo.
     */
    private fun Boolean.toPayStatus() =
        if (this) NewBookingAppointment.Payed.DEPOSIT else NewBookingAppointment.Payed.TOTAL_PRICE

    /**
     * The change is posted, so a confirmBooking call made straight after may still read the
     * previous type.
     */
    fun setPaymentType(type: NewBookingAppointment.PaymentType) {
        _paymentType.postValue(type)
    }
}
