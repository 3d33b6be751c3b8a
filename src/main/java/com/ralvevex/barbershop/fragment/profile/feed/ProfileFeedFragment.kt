/*
 * Hosts a Compose screen inside a fragment that shows the view model's feed list with a top bar,
 * pull-to-refresh and a loading overlay. The UI is rebuilt from the collected state, while one-off
 * events arrive on a separate flow and become snackbars. Refresh, paging and the compact-view
 * toggle are all handed back to the view model, which owns all the data.
 */
package com.ralvevex.barbershop.fragment.profile.feed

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.feed.composables.UserFeedsContent
import com.ralvevex.barbershop.fragment.profile.ui.ProfileTopBar
import com.ralvevex.barbershop.ui.composables.InitialLoadingIndicator
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ProfileFeedFragment : Hilt_ProfileFeedFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: ProfileFeedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        // Each new state value triggers recomposition of everything that reads state.value below.
        val state = viewModel.state.collectAsState()
        val lifecycleOwner = LocalLifecycleOwner.current
        // Remembering the wrapped flow keeps its identity stable across recompositions; a fresh
        // flow each time would restart the LaunchedEffect collector.
        val eventsFlow = remember(viewModel.events, lifecycleOwner) {
            // Upstream collection runs only while the lifecycle is at least RESUMED, so snackbars
            // are not shown while the screen is paused.
            viewModel.events.flowWithLifecycle(
                lifecycle = lifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.RESUMED
            )
        }
        val context = LocalContext.current
        val scaffoldState = rememberScaffoldState()
        // The current isRefreshing flag is passed on every recomposition, keeping the indicator in
        // step with the state.
        val swipeRefreshState = rememberSwipeRefreshState(state.value.isRefreshing)

        LaunchedEffect(key1 = eventsFlow) {
            eventsFlow.collect { event ->
                when (event) {
                    is ProfileFeedEvents.ShowSnackBar -> {
                        // showSnackbar suspends until the bar is dismissed, so events are handled
                        // one at a time rather than overlapping.
                        scaffoldState.snackbarHostState.showSnackbar(
                            message = context.getString(event.textId)
                        )
                    }
                }
            }
        }

        MaterialTheme(colors = lightColors(primary = viewModel.primary)) {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    ProfileTopBar(
                        onNavClick = { popBackStack() },
                        titleId = R.string.saved_posts,
                        endIconRes = if (state.value.isCompactView) R.drawable.ic_slider_vertical else R.drawable.ic_row_vertical,
                        onEndIconClick = viewModel::toggleCompactView
                    )
                }
            ) { padding ->
                SwipeRefresh(
                    state = swipeRefreshState,
                    onRefresh = viewModel::refresh
                ) {
                    // Reaching the end of the list asks the view model for the next page;
                    // isAppending drives the bottom loader.
                    UserFeedsContent(
                        feeds = state.value.feeds,
                        isAppending = state.value.isAppending,
                        isCompactView = state.value.isCompactView,
                        onBottomReached = { viewModel.loadFeeds() }
                    )
                    // Declared after the list, so it draws on top of it while the first load is
                    // running.
                    if (state.value.isInitial) InitialLoadingIndicator()
                }
            }
        }
    }

    companion object {

        fun newInstance(): ProfileFeedFragment = ProfileFeedFragment()
    }
}
