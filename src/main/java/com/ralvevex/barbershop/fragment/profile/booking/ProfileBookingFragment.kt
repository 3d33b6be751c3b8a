/*
 * Displays the user's reservations in a Compose screen hosted by a fragment, in either a compact
 * day-based list or an expandable month list. Screen state comes from ProfileBookingViewModel as
 * flows collected in composition. User actions such as clicks, date selection, month scrolling,
 * pull-to-refresh and reaching the bottom are sent back as view model method references. One-off
 * events arrive through a channel and are shown as snackbars. The banner button opens a service
 * details fragment chosen by the view model's booking template type.
 */
package com.ralvevex.barbershop.fragment.profile.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.lightColors
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.bookingV2.details.BlueberryBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.SubstanceBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.VioletBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.profile.booking.composables.CompactViewReservationsLazyColumn
import com.ralvevex.barbershop.fragment.profile.booking.composables.ExpandableReservationsLazyColumn
import com.ralvevex.barbershop.fragment.profile.ui.ProfileTopBar
import com.ralvevex.barbershop.model.settings.appstyle.TemplateType
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class ProfileBookingFragment : Hilt_ProfileBookingFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its flows and their current values
     * outlive the recreated view and composition.
     */
    private val viewModel: ProfileBookingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeContent {
        // Events are only delivered while the view is at least started
        val events = remember(viewModel.events, viewLifecycleOwner) {
            // The remember keys rebuild this flow only when the channel or the view lifecycle
            // owner changes. receiveAsFlow lets collection stop and restart on the same channel,
            // which flowWithLifecycle does each time the view falls below STARTED and comes back.
            viewModel.events.receiveAsFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        }
        // Created here so the event collector below and the Scaffold share the same snackbar host.
        val scaffoldState = rememberScaffoldState()
        val context = LocalContext.current

        // Each collectAsState read recomposes this content whenever the matching view model flow
        // emits.
        val monthReservations by viewModel.monthReservations.collectAsState()
        val reservationsByDay by viewModel.reservationsByDay.collectAsState()
        val isCompactView by viewModel.isCompactView.collectAsState()
        val isAppending by viewModel.isAppending.collectAsState()
        val expandedCardDays by viewModel.expandedCardDays.collectAsState()
        val isRefreshing by viewModel.isRefreshing.collectAsState()
        val selectedDate by viewModel.selectedDate.collectAsState()

        // Keyed on Unit, so the collector starts once when this content enters composition and is
        // not restarted on recomposition. showSnackbar suspends until the snackbar is dismissed,
        // so later events wait their turn.
        LaunchedEffect(Unit) {
            events.collect {
                when (it) {
                    is ProfileBookingEvents.ShowSnackBar ->
                        scaffoldState.snackbarHostState.showSnackbar(context.getString(it.textId))
                }
            }
        }

        // Only the primary colour is taken from the view model; the other colours keep their
        // lightColors defaults.
        MaterialTheme(colors = lightColors(primary = viewModel.primary)) {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    ProfileTopBar(
                        onNavClick = ::popBackStack,
                        titleId = R.string.EVENTS,
                        endIconRes =
                            if (isCompactView) {
                                // The icon follows the current mode. Tapping it calls
                                // toggleCompactView, whose new isCompactView value swaps both this
                                // icon and the list below.
                                R.drawable.ic_profile_calendar_grid
                            } else {
                                R.drawable.ic_profile_calendar_slider
                            },
                        onEndIconClick = viewModel::toggleCompactView,
                    )
                },
            ) {
                // The indicator is driven by the view model's isRefreshing, so it stays visible
                // until the view model clears that flag.
                SwipeRefresh(
                    state = rememberSwipeRefreshState(isRefreshing),
                    onRefresh = viewModel::onSwipeToRefresh,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Both list variants receive the same selectedDate, onDateSelected and
                        // onVisibleMonthChanged, so the chosen date is shared across a switch
                        // between views.
                        if (isCompactView) {
                            // The compact list reads reservationsByDay and gets isAppending as its
                            // isLoading flag. No bottom-reached callback is passed to it.
                            CompactViewReservationsLazyColumn(
                                reservations = reservationsByDay,
                                onBannerButtonClick = ::onBannerButtonClick,
                                onDateClick = viewModel::onDateSelected,
                                onVisibleMonthChanged = viewModel::onVisibleMonthChanged,
                                selectedDate = selectedDate,
                                isLoading = isAppending,
                            )
                        } else {
                            // The expandable list reads monthReservations and calls
                            // loadReservations when its bottom is reached. expandedCardDays lives
                            // in the view model, so expanded cards survive recomposition.
                            ExpandableReservationsLazyColumn(
                                monthReservations = monthReservations,
                                isAppending = isAppending,
                                onBottomReached = viewModel::loadReservations,
                                onRowClick = viewModel::onRowClick,
                                expandedCardDays = expandedCardDays,
                                onBannerButtonClick = ::onBannerButtonClick,
                                selectedDate = selectedDate,
                                onDateClick = viewModel::onDateSelected,
                                onVisibleMonthChanged = viewModel::onVisibleMonthChanged
                            )
                        }
                    }
                }
            }
        }
    }

    private fun onBannerButtonClick(serviceId: Int) {
        // This when is used as an expression without an else branch, so it must cover every
        // TemplateType value; adding one means adding a branch here.
        val fragment = when (viewModel.bookingTemplateType) {
            TemplateType.BLUEBERRY,
                -> BlueberryBookingServiceDetailsFragment.newInstance(serviceId)

            TemplateType.SUBSTANCE,
                -> SubstanceBookingServiceDetailsFragment.newInstance(serviceId)

            TemplateType.VIOLET_DREAMS,
                -> VioletBookingServiceDetailsFragment.newInstance(serviceId)
        }

        navigate(fragment)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment is created without an arguments bundle.
         */
        fun newInstance(): ProfileBookingFragment = ProfileBookingFragment()
    }
}
