/*
 * Collects the checkout view model's events only while the screen is resumed and shows a snackbar
 * for each ShowSnackBar event; every other event is consumed with no action here.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

@Composable
fun CheckOutEvents(vm: CheckOutViewModel, scaffoldState: ScaffoldState) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val eventFlow = vm.events
    // Keyed on the flow and the owner, the lifecycle-wrapped flow survives recomposition, so
    // collection does not restart each time.
    val lifecycleAwareEvents = remember(eventFlow, lifecycleOwner) {
        eventFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
    }
    val context = LocalContext.current

    // Collection runs one event at a time, and showSnackbar suspends, so later events wait until
    // the current snackbar is dismissed.
    LaunchedEffect(lifecycleAwareEvents, lifecycleOwner) {
        lifecycleAwareEvents.collect { event ->
            when (event) {
                is CheckOutEvents.ShowSnackBar -> {
                    val message = context.getString(event.messageId)
                    scaffoldState.snackbarHostState.showSnackbar(message)
                }

                is CheckOutEvents.CashPaymentSuccessful,
                is CheckOutEvents.GoToCardPayment,
                CheckOutEvents.PaymentError,
                CheckOutEvents.UserWithEmailExists -> Unit
            }
        }
    }
}
