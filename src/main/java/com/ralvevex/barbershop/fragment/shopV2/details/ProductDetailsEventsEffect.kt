/*
 * Turns one-off events from the product details view model into UI actions: a snackbar message or
 * a system share sheet. Events are only collected while the lifecycle is at least RESUMED.
 * Collection runs inside a LaunchedEffect keyed on the lifecycle-gated flow, so it restarts when
 * the view model's event stream or the lifecycle owner changes. The share text is the title, the
 * description and the formatted price, each on its own line.
 */
@file:JvmName("ProductDetailsScreenEventsKt")

package com.ralvevex.barbershop.fragment.shopV2.details

import android.content.Intent

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.ralvevex.barbershop.R

import kotlinx.coroutines.flow.collect

@Composable
fun ProductDetailsEvents(
    vm: ProductDetailsViewModel,
    scaffoldState: ScaffoldState,
) {
    // The activity result is ignored because the launcher is only used to open the share chooser.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembering the flow keeps it from being rebuilt on every recomposition, so a new gated flow
    // is made only when the events or the owner change.
    val channelFlow = remember(vm.events, lifecycleOwner) {
        vm.events
            .flowWithLifecycle(
                lifecycle = lifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.RESUMED
            )
    }
    val context = LocalContext.current

    LaunchedEffect(channelFlow, lifecycleOwner) {
        channelFlow
            .collect { event ->
                when (event) {
                    is ProductDetailsScreenEvents.ShowSnackBar -> {
                        // This suspends until the snackbar is dismissed or times out, so events
                        // that arrive later wait their turn.
                        scaffoldState.snackbarHostState.showSnackbar(message = context.getString(event.messageId))
                    }

                    is ProductDetailsScreenEvents.ShareProduct -> {
                        val promoText = StringBuilder().apply {
                            append(event.info.title)
                            append('\n')
                            append(event.info.description)
                            append('\n')
                            // The price format resource takes the currency symbol first and then
                            // the numeric value.
                            append(context.getString(
                                R.string.price_formatted_to_two_decimals_left,
                                vm.provideCurrencySymbol(),
                                event.info.price.value
                            ))
                            append('\n')
                        }.toString()

                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, promoText)
                            type = "text/plain"
                        }

                        val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.SHARE))
                        launcher.launch(shareIntent)
                    }

                    else -> {}
                }
            }
    }
}
