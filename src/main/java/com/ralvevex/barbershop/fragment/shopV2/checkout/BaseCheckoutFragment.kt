/*
 * Turns one-shot checkout events from the view model into navigation: finishing a purchase,
 * opening card payment, leaving on error or asking an existing user to log in. Subclasses supply
 * the view and share the same view model through vm. Collection starts in onViewCreated, so a
 * subclass that overrides it must call super, or no events are handled.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.fragment.shop.WebPaymentFragment
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
abstract class BaseCheckoutFragment : Hilt_BaseCheckoutFragment() {

    /**
     * This is scoped to the fragment, so the subclass's screen and this event handler read and
     * drive the same instance.
     */
    protected val vm by viewModels<CheckOutViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting in the view lifecycle's scope stops handling when the view is destroyed and
        // starts again when a new view is created.
        vm.events.onEach { events ->
            when (events) {
                // The host activity must implement MenuController, or the cast throws.
                CheckOutEvents.CashPaymentSuccessful -> PaymentCompletionHelper.onPurchaseCompleted(lifecycleActivity as MenuController)
                is CheckOutEvents.GoToCardPayment -> {
                    when (events.provider) {
                        // Stripe gets an in-app dialog built from the event's client secret and
                        // the view model's publishable key, and its outcome is reported back to
                        // the view model. Any other provider loads the event data as HTML in a web
                        // payment screen.
                        PaymentProviderType.STRIPE -> StripePaymentDialog.newInstance(
                            clientSecretKey = events.data,
                            stripePublishableKey = vm.stripeKey,
                            success = { vm.onPaymentSuccess() },
                            error = { vm.onPaymentError() }
                        ).show(childFragmentManager, null)
                        else -> navigate(WebPaymentFragment.newInstance(events.data, isHtmlContent = true))
                    }
                }
                // A payment error leaves checkout by popping the back stack.
                CheckOutEvents.PaymentError -> popBackStack()
                // When the email already has an account, a login popup is shown; this needs a
                // MenuActivity host.
                CheckOutEvents.UserWithEmailExists -> (lifecycleActivity as MenuActivity).mainTemplate.createLoginPopupFragment()
                    .show(childFragmentManager, null)
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
