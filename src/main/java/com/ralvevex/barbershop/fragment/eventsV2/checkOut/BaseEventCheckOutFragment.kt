/*
 * Serves as the base for event check-out screens: subclasses supply branding, views and rendering,
 * and this class wires them to the shared view model. Once the view exists, it applies brand
 * colors, builds the views and then starts observing event data. Payment-type updates are only
 * observed after data arrives. A coroutine reads vm.events and handles online-payment events
 * itself, by opening a Stripe dialog or navigating to a web payment screen. It passes every other
 * event to observeEvents.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentProvider
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentType
import com.ralvevex.barbershop.fragment.shop.WebPaymentFragment
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.util.extension.android.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseEventCheckOutFragment(@LayoutRes layout: Int): Hilt_BaseEventCheckOutFragment(layout) {

    companion object {
        const val EVENT_ID = "eventId"
    }

    protected val vm: EventCheckOutViewModel by viewModels()

    /**
     * Observers are kept as fields so that removeObservers can detach the same instances that were
     * registered.
     */
    private val paymentTypeObserver = paymentTypeObserver()

    private val dataObserver = dataObserver()

    abstract fun initBrandColor(brandColor: Int, brandGradient: IntArray)

    abstract fun initializeViews()

    abstract fun observePaymentType(paymentType: PaymentType)

    abstract fun observeData(data: FullEventResponse)

    abstract fun observeEvents(event: EventCheckOutEvent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Brand colors and views are set up before observers are attached, so observer callbacks
        // only reach views that are already initialized.
        initBrandColor(vm.brandColor, vm.brandGradient)
        initializeViews()
        setObservers()

        // The loop only advances while the view is resumed, and it stops when the view lifecycle
        // ends.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            for (event in vm.events) {
                if (event is EventCheckOutEvent.OnlinePayment) {
                    when (event.provider) {
                        // The Stripe dialog reports its result back to the view model through the
                        // success and failure callbacks.
                        PaymentProvider.Stripe -> StripePaymentDialog.newInstance(
                            event.url,
                            vm.stripeKey,
                            { vm.onlinePaymentSuccess() },
                            { vm.onlinePaymentFailed() })
                            .show(childFragmentManager, null)

                        // PayPal payments open the event URL in a web payment screen instead of a
                        // dialog.
                        PaymentProvider.PayPal -> navigate(
                            WebPaymentFragment.newInstance(
                            event.url,
                            false))

                        else -> {}
                    }
                }
                else observeEvents(event)
            }
        }
    }

    private fun paymentTypeObserver() = Observer<PaymentType> {
        observePaymentType(it)
    }

    private fun dataObserver() = Observer<FullEventResponse> {
        observeData(it)
        // Registering here means observePaymentType can only run after observeData has received at
        // least one value.
        vm.paymentType.observe(viewLifecycleOwner, paymentTypeObserver)
    }

    protected fun setObservers() {
        vm.data.observe(viewLifecycleOwner, dataObserver)
    }

    protected fun removeObservers() {
        // Both observers are detached, and setObservers can attach them again, starting with the
        // data observer.
        vm.data.removeObserver(dataObserver)
        vm.paymentType.removeObserver(paymentTypeObserver)
    }
}
