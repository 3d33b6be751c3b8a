/*
 * Shows one shop order's details on a Compose screen hosted by a Hilt fragment, themed with colors
 * read from the view model. The view model's order state drives the body: a loading indicator
 * while it is null, then the order list, whose download button calls back into the view model. The
 * view model replies through an events flow that the fragment collects only while resumed, turning
 * each event into a DownloadManager enqueue or a snackbar. newInstance stores the order in the
 * arguments bundle under "orderKey".
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails

import android.app.DownloadManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.lightColors
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.model.OrderResponse
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.composables.OrderDetailsLazyColumn
import com.ralvevex.barbershop.fragment.profile.ui.ProfileTopBar
import com.ralvevex.barbershop.fragment.shopV2.ui.getContrastColor
import com.ralvevex.barbershop.ui.composables.InitialLoadingIndicator
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ProfileOrderDetailsFragment: Hilt_ProfileOrderDetailsFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, which happens inside the
     * composition below.
     */
    private val viewModel by viewModels<ProfileOrderDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return composeContent {
            MaterialTheme(
                colors = lightColors(
                    primary = viewModel.colorPrimary,
                    secondary = viewModel.colorSecondary,
                    onPrimary = getContrastColor(viewModel.colorPrimary, Color.White, Color.Black)
                )
            ) {
                val orderState = viewModel.order.collectAsState()
                val lifecycleOwner = LocalLifecycleOwner.current
                // Keyed on the flow and lifecycle owner so the lifecycle-wrapped flow is rebuilt
                // only when either changes; without remember, each recomposition would make a new
                // flow and restart the LaunchedEffect collecting it.
                val eventsFlow = remember(viewModel.events, lifecycleOwner) {
                    // Collection pauses when the fragment drops below RESUMED and restarts when it
                    // returns to RESUMED.
                    viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                }
                val scaffoldState = rememberScaffoldState()

                LaunchedEffect(eventsFlow) {
                    // showSnackbar suspends until the snackbar is dismissed, so events arriving
                    // meanwhile wait until this collector resumes.
                    eventsFlow.collect { event ->

                        when(event) {
                            is OrderDetailsEvents.DownloadFile -> enqueueDownloadRequest(event.request)
                            is OrderDetailsEvents.ShowSnackBar -> scaffoldState.snackbarHostState.showSnackbar(getString(event.messageId))
                        }
                    }
                }

                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = {
                        ProfileTopBar(
                            onNavClick = { popBackStack() },
                            titleId = R.string.orders
                        )
                    },
                    scaffoldState = scaffoldState,
                ) {
                    // A null order means the view model has not supplied it yet, so only the
                    // loading indicator is shown.
                    orderState.value.let { order ->
                        if (order == null) {
                            InitialLoadingIndicator()
                        } else {
                            OrderDetailsLazyColumn(
                                order = order,
                                currency = viewModel.currency,
                                onButtonClick = { link -> viewModel.onDownloadButtonClick(link) }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * If the system service lookup returns null, the request is dropped without notice; the
     * download ID returned by enqueue is not used.
     */
    private fun enqueueDownloadRequest(request: DownloadManager.Request) {
        ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)
            ?.enqueue(request)
    }

    companion object {

        /**
         * bundleOf throws IllegalArgumentException at runtime unless OrderResponse is a type a
         * Bundle can hold, such as Parcelable or Serializable.
         */
        fun newInstance(
            order: OrderResponse
        ): ProfileOrderDetailsFragment {
            return ProfileOrderDetailsFragment().apply {
                arguments = bundleOf(
                    "orderKey" to order
                )
            }
        }
    }
}
