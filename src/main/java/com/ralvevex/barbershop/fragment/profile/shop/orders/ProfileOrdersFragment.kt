/*
 * Shows the user's orders as a Compose screen driven by ProfileOrdersViewModel. The view model's
 * state flow supplies the orders and the initial, refreshing and appending flags, and the UI
 * recomposes whenever that state changes. One-shot events are collected separately and shown as
 * snackbars. User actions go back to the view model: swipe-to-refresh calls refresh and the list
 * is given loadOrders. Tapping an order opens ProfileOrderDetailsFragment, and the top bar's
 * navigation button pops the back stack.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.lightColors
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsFragment
import com.ralvevex.barbershop.fragment.profile.shop.orders.composables.OrdersLazyColumn
import com.ralvevex.barbershop.fragment.profile.ui.ProfileTopBar
import com.ralvevex.barbershop.ui.composables.InitialLoadingIndicator
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ProfileOrdersFragment : Hilt_ProfileOrdersFragment() {

    /**
     * The view model is scoped to this fragment, so its state and flows survive configuration
     * changes.
     */
    private val viewModel: ProfileOrdersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        composeContent {
            // The primary colour comes from the view model rather than the app theme.
            MaterialTheme(
                colors = lightColors(primary = viewModel.primary)
            ) {
                val state by viewModel.state.collectAsState()
                val lifecycle = LocalLifecycleOwner.current
                // Events are only delivered while the screen is resumed
                val events = remember(viewModel.events, lifecycle) {
                    viewModel.events.flowWithLifecycle(lifecycle.lifecycle, Lifecycle.State.RESUMED)
                }
                val scaffoldState: ScaffoldState = rememberScaffoldState()
                // Passing state.isRefreshing on every recomposition keeps the pull indicator in
                // step with the view model's flag.
                val swipeRefreshState = rememberSwipeRefreshState(state.isRefreshing)

                // Keyed on the remembered flow, this collector restarts only if that flow instance
                // changes. showSnackbar suspends until the snackbar is dismissed, so later events
                // wait their turn.
                LaunchedEffect(events) {
                    events.collect { event ->
                        when (event) {
                            is ProfileOrdersEvents.ShowSnackBar -> scaffoldState.snackbarHostState.showSnackbar(
                                getString(event.textId)
                            )

                            else -> {}
                        }
                    }
                }

                Scaffold(
                    scaffoldState = scaffoldState,
                    topBar = {
                        ProfileTopBar(
                            onNavClick = { popBackStack() },
                            R.string.orders
                        )
                    },
                    content = {
                        SwipeRefresh(
                            state = swipeRefreshState,
                            onRefresh = viewModel::refresh,
                        ) {
                            // Orders and the appending flag come straight from state, and
                            // loadOrders is passed as a function reference.
                            OrdersLazyColumn(
                                state.orders,
                                state.isAppending,
                                viewModel::loadOrders,
                                viewModel.currency,
                                onOrderClick = { order ->
                                    navigate(
                                        ProfileOrderDetailsFragment.newInstance(order)
                                    )
                                }
                            )

                            // The loading indicator is placed after the list, so it draws over it
                            // while isInitial is true.
                            if (state.isInitial) InitialLoadingIndicator()
                        }

                    },

                    )
            }
        }

}
