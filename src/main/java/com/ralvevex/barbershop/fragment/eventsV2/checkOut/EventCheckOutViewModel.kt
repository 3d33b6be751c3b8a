/*
 * Runs the event check-out screen. On creation it loads the full event by the id in saved state,
 * limits cash to offline events, and then picks a default payment type and provider. The UI
 * observes `data` and `paymentType` and collects one-shot events from `events`. `checkOut` posts a
 * buy request and emits Processing, then either Success, OnlinePayment with a redirect URL, or
 * Error. `checkOut` expects the event data to be loaded first. The comment and payment type are
 * kept in SavedStateHandle, so they survive process recreation.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.EventsApiV2
import com.ralvevex.barbershop.fragment.eventsV2.models.EventPaymentRequest
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentProvider
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentType
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.model.tool.CurrenciesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import timber.log.Timber

@HiltViewModel
class EventCheckOutViewModel @Inject constructor(
    eventsApi: EventsApiV2,
    savedStateHandle: SavedStateHandle,
    appConfigStorage: AppConfigStorage,
    accountManager: AccountManager,
    currenciesManager: CurrenciesManager,
    configStorage: MenuConfigStorage
) : ViewModel() {
    private val eventsApi = eventsApi
    private val savedStateHandle = savedStateHandle
    private val appConfigStorage = appConfigStorage

    /**
     * Read once from saved state. Both loading and check-out assert it is non-null, so the screen
     * must be opened with this argument.
     */
    private val eventId = savedStateHandle.get<Int>(EVENT_ID_KEY)
    /**
     * The setter also writes the value back into saved state, so a recreated view model restores
     * it.
     */
    internal var comment: String? = savedStateHandle.get<String>(COMMENT_KEY)
        private set(value) {
            field = value
            savedStateHandle.set(COMMENT_KEY, value)
        }

    /**
     * The unlimited buffer means trySend always succeeds, so no event is lost while nothing is
     * collecting.
     */
    val events = Channel<EventCheckOutEvent>(Channel.UNLIMITED)
    val data = MutableLiveData<FullEventResponse>()

    val brandColor = configStorage.menuConfig.parsedColor()
    val brandGradient = configStorage.menuConfig.gradient().colors()

    /**
     * This is a var because a successful load narrows it to offline events. The provide functions
     * read it, so their answers change once data arrives.
     */
    var cashAvailable: Boolean = appConfigStorage.appSettings.isCashPaymentAvailable
    val cardAvailable: Boolean = appConfigStorage.appSettings.isCreditCardPaymentAvailable
    val stripeAvailable: Boolean = appConfigStorage.appSettings.paymentProviders.any { it.type == PaymentProviderType.STRIPE }
    val payPalAvailable: Boolean = appConfigStorage.appSettings.paymentProviders.any { it.type == PaymentProviderType.PAY_PAL }
    /**
     * Uses the signed-in account's currency setting and falls back to the default currency when
     * there is no account or setting.
     */
    val currencyId = accountManager.restoreAccount()?.accountSettings?.currencyId ?: currenciesManager.default.id
    val stripeKey = appConfigStorage.appSettings.stripePublishableKey
    /**
     * This must be checked before the getLiveData call below. That call stores its initial value
     * under the key, so contains would be true from then on.
     */
    private val paymentTypeRestored = savedStateHandle.contains(PAYMENT_TYPE_KEY)
    /**
     * The initial value is based only on the config cash flag, because the event type is not known
     * yet. It is corrected after loading unless it was restored.
     */
    val paymentType = savedStateHandle.getLiveData<PaymentType>(PAYMENT_TYPE_KEY, providePaymentType())
    var paymentProvider: PaymentProvider? = savedStateHandle.get(PAYMENT_PROVIDER_KEY)

    init {
        loadEventData()
    }

    fun selectPaymentType(type: PaymentType) {
        paymentType.postValue(type)
    }

    fun selectPaymentProvider(provider: PaymentProvider) {
        paymentProvider = provider
    }

    /**
     * Asserts that the data and payment type are present, so calling it before the load finishes
     * throws inside the coroutine.
     */
    fun checkOut() = viewModelScope.launch(Dispatchers.IO) {
        events.trySend(EventCheckOutEvent.Processing)
        val request = EventPaymentRequest(
            paymentType.value!!,
            paymentProvider,
            data.value!!.price,
            currencyId,
            comment
        )
        val response = try {
            eventsApi.postEventBuy(eventId!!, request)
        } catch (e: Exception) {
            Timber.e(e)
            events.trySend(EventCheckOutEvent.Error(R.string.ERROR))
            return@launch
        }
        // Only HTTP 200 counts as accepted. A credit-card purchase hands the chosen provider and
        // the body's redirect URL to the UI, and any other type completes at once.
        if (response.code() == 200) {
            val type = paymentType.value
            if (type == PaymentType.CreditCard) {
                events.trySend(EventCheckOutEvent.OnlinePayment(paymentProvider!!, response.body()!!.redirectUrl))
            } else {
                events.trySend(EventCheckOutEvent.Success)
            }
        } else {
            events.trySend(EventCheckOutEvent.Error(R.string.ERROR))
        }
    }

    fun onlinePaymentSuccess() = viewModelScope.launch(Dispatchers.IO) {
        events.trySend(EventCheckOutEvent.Success)
    }

    fun onlinePaymentFailed() = viewModelScope.launch(Dispatchers.IO) {
        events.trySend(EventCheckOutEvent.Error(R.string.ERROR))
    }

    /**
     * Emits Loading first. A network exception is turned into an Error event rather than thrown.
     */
    private fun loadEventData() = viewModelScope.launch(Dispatchers.IO) {
        events.trySend(EventCheckOutEvent.Loading)
        val response = try {
            Result.success(eventsApi.getFullEventInfo(eventId!!))
        } catch (e: Exception) {
            Result.failure<FullEventResponse>(e)
        }
        response.onSuccess {
            // Cash payment is only offered for offline events
            cashAvailable = (cashAvailable && it.eventType == EventType.Offline)
            // The provider is recomputed after cash is narrowed. For example, if cash is enabled
            // in config and Stripe is configured, an online event sets cash to false, which yields
            // Stripe.
            paymentProvider = providePaymentProvider()
            // Skips the default so that a payment type restored from saved state is kept.
            if (!paymentTypeRestored) paymentType.postValue(providePaymentType())
            // The data is posted last, so its observers see the already-updated flags and
            // defaults.
            data.postValue(it)
        }
        response.onFailure {
            Timber.e(it)
            events.trySend(EventCheckOutEvent.Error(R.string.ERROR))
        }
    }

    internal fun providePaymentProvider(): PaymentProvider? {
        return when {
            // If cash is available there is no provider. Otherwise Stripe is preferred over
            // PayPal, and the result is null if neither is configured.
            !cashAvailable && stripeAvailable -> PaymentProvider.Stripe
            !cashAvailable && payPalAvailable -> PaymentProvider.PayPal
            else -> null
        }
    }

    internal fun providePaymentType(): PaymentType {
        return if (cashAvailable) PaymentType.Cash else PaymentType.CreditCard
    }

    /**
     * Returns an empty string when the currency has no native symbol.
     */
    fun provideCurrencySymbol() =
        appConfigStorage.currency.symbolNative ?: ""

    companion object {
        private const val EVENT_ID_KEY = "eventId"
        private const val COMMENT_KEY = "comment"
        private const val PAYMENT_TYPE_KEY = "paymentType"
        private const val PAYMENT_PROVIDER_KEY = "paymentProvider"
    }
}
