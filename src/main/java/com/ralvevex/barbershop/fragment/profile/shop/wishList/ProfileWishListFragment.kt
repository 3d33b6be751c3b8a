/*
 * Shows a wish list screen built entirely in Compose inside a fragment, driven by a view model's
 * state flow and its one-off events. The collected state drives the swipe-refresh indicator, the
 * product list with its appending flag, and an initial loading indicator. Pull to refresh,
 * reaching the list bottom and the top bar's back button call back into the view model or pop the
 * back stack. Events are turned into snackbar messages through the scaffold state that the
 * Scaffold also uses.
 */
package com.ralvevex.barbershop.fragment.profile.shop.wishList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.lightColors
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.shop.wishList.composables.ProductsLazyColumn
import com.ralvevex.barbershop.fragment.profile.ui.ProfileTopBar
import com.ralvevex.barbershop.ui.composables.InitialLoadingIndicator
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ProfileWishListFragment : Hilt_ProfileWishListFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes while the fragment lives.
     */
    internal val viewModel: ProfileWishListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeContent {
            val state = viewModel.state.collectAsState()
            val owner = LocalLifecycleOwner.current
            val context = LocalContext.current
            val scaffoldState = rememberScaffoldState()
            // The current isRefreshing value is passed in on every recomposition, so the pull
            // indicator follows the view model's state rather than only its first value.
            val refreshState = rememberSwipeRefreshState(state.value.isRefreshing())

            // Events are only delivered while the view is resumed
            val flow = remember(viewModel.events, owner) {
                // Remembered against events and owner so recomposition does not build a new flow,
                // which would restart the LaunchedEffect below each time.
                viewModel.events.flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED)
            }
            LaunchedEffect(flow) {
                // showSnackbar suspends until the snackbar is dismissed, so later events wait
                // their turn instead of replacing the one shown.
                flow.collect { event ->
                    when (event) {
                        is ProfileWishListEvents.ShowSnackBar -> scaffoldState.snackbarHostState.showSnackbar(context.getString(event.textId))
                    }
                }
            }

            // The primary colour comes from the view model and replaces the default primary of the
            // light palette.
            MaterialTheme(colors = lightColors(primary = viewModel.primary)) {
                Scaffold(
                    scaffoldState = scaffoldState,
                    topBar = {
                        ProfileTopBar(
                            onNavClick = { popBackStack() },
                            titleId = R.string.WISHLIST
                        )
                    }
                ) { paddingValues ->
                    SwipeRefresh(
                        state = refreshState,
                        onRefresh = { viewModel.refresh() }
                    ) {
                        // Reaching the bottom calls loadProducts, which is separate from the
                        // refresh triggered by the pull gesture.
                        ProductsLazyColumn(
                            products = state.value.products,
                            currency = viewModel.currency,
                            onBottomReached = { viewModel.loadProducts() },
                            isAppending = state.value.isAppending()
                        )
                        // Drawn after the list in the same SwipeRefresh content, so it appears
                        // over the list only while the state reports initial loading.
                        if (state.value.isInitial()) InitialLoadingIndicator()
                    }
                }
            }
        }

    companion object {
        /**
         * Takes no arguments, so the fragment needs nothing passed in when it is created.
         */
        fun newInstance() =
            ProfileWishListFragment()
    }
}
