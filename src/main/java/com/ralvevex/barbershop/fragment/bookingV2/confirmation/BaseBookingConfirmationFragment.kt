/*
 * Shared base for booking-confirmation screens. In onCreate it reads the chosen service,
 * additional client count, staff, date-time and location from the fragment arguments and passes
 * them to a BookingConfirmationViewModel before any view exists. After the view is created it
 * collects the view model's event flow and shows a login popup on LoginNeeded. It also observes
 * the payment response. A success that carries data starts online payment through the menu
 * activity's navigation controller, a success without data confirms the booking and goes home, and
 * errors show a snackbar unless they are HTTP 401.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.model.PaymentResponse
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.successSnackBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDateTime
import retrofit2.HttpException
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseBookingConfirmationFragment(@LayoutRes contentLayoutId: Int) : Hilt_BaseBookingConfirmationFragment(contentLayoutId) {

    /**
     * The cast runs on every access and throws if the hosting activity is not a MenuActivity.
     */
    protected val menuActivity get() = lifecycleActivity as MenuActivity
    protected val viewModel by viewModels<BookingConfirmationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when there are no arguments at all, while a missing service
        // makes onCreate return early, so setInitData is never called and the view model keeps no
        // init data.
        val service = requireArguments().getParcelable<NewBookingService>(SERVICE_KEY) ?: return
        // Bundle.getInt yields 0 when the key is absent, so a missing value means no extra
        // clients.
        val additionalClientCount = requireArguments().getInt(ADDITIONAL_CLIENT_KEY)
        // Staff and date are required: a missing entry makes these non-null casts throw.
        val staff = requireArguments().getSerializable(STAFF_KEY) as List<NewStaffMember>
        val dateTime = requireArguments().getSerializable(DATE_KEY) as LocalDateTime
        // The location id may be null and is passed on as is.
        val locationId = requireArguments().getString(LOCATION_KEY)
        viewModel.setInitData(service, additionalClientCount, staff, dateTime, locationId)
    }

    /**
     * Returns true only when the last payment response was a success with data, its provider
     * equals the currently selected provider and the payment type is CREDIT_CARD. In that case it
     * restarts online payment with the stored response. Otherwise it returns false and does
     * nothing.
     */
    fun paymentIsSame(): Boolean {
        val paymentResponse = viewModel.paymentResponse.value
        if (paymentResponse is Status.Success && paymentResponse.data != null) {
            val response = paymentResponse.data!!
            if (response.paymentProvider == viewModel.paymentProvider.value &&
                viewModel.paymentType.value == NewBookingAppointment.PaymentType.CREDIT_CARD) {
                initOnlinePayment(response)
                return true
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        // Every event other than LoginNeeded is ignored here.
        viewModel.eventFlow
            .onEach { event -> if (event == LoginNeeded) {
                menuActivity.mainTemplate.createLoginPopupFragment().show(childFragmentManager, null)
            }}
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Any Status other than Success or Error passes through this observer without action.
        viewModel.paymentResponse.observe(viewLifecycleOwner) {
            if (it is Status.Success) {
                if (it.data != null) {
                    initOnlinePayment(it.data)
                } else {
                    successSnackBar(getString(R.string.BOOKING_CONFIRMED))
                    menuActivity.navigationController.goHomePage()
                }
            }

            if (it is Status.Error) {
                if (it.error is HttpException && it.error.code() == 401) {
                    // unauthorized errors are not shown
                } else {
                    errorSnackBar(it.error.localizedMessage)
                }
            }
        }
    }

    private fun initOnlinePayment(response: PaymentResponse) {
        val navigationController = menuActivity.navigationController
        // Stripe reports its result through callbacks, PayPal, LiqPay and Visa open a web page with
        // no callback, and any other provider starts nothing.
        when (response.paymentProvider) {
            PaymentProviderType.STRIPE -> {
                // The response's redirectUrl is used as the Stripe secret key. On failure the
                // error is logged and shown, and the user stays on this screen.
                navigationController.goStripe(
                    secretKey = response.redirectUrl,
                    onSuccess = { message ->
                        Timber.d(message)
                        successSnackBar(R.string.BOOKING_CONFIRMED)
                        menuActivity.navigationController.goHomePage()
                    }
                ) { throwable ->
                    Timber.e(throwable)
                    errorSnackBar(throwable.localizedMessage)
                }
            }
            PaymentProviderType.PAY_PAL, PaymentProviderType.LIQ_PAY, PaymentProviderType.VISA ->
                navigationController.goWebPayment(response.redirectUrl, false)
            else -> {} // do nothing
        }
    }

    companion object {
        /**
         * These are the keys callers must use when building this fragment's argument Bundle. The
         * string stored under SERVICE_KEY differs from the constant's name.
         */
        val TAG = "BaseBookingConfirmationFragment"
        const val SERVICE_KEY = "SERVICE_ID_KEY"
        const val ADDITIONAL_CLIENT_KEY = "ADDITIONAL_CLIENT_KEY"
        const val STAFF_KEY = "STAFF_KEY"
        const val LOCATION_KEY = "LOCATION_KEY"
        const val DATE_KEY = "DATE_KEY"
    }
}
