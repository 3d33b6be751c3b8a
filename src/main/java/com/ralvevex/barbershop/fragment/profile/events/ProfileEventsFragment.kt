/*
 * Shows the profile events screen as Compose content inside a fragment, with all of its state read
 * from ProfileEventsViewModel. Several state flows drive the lists, the loading flags and the
 * selected date. The isCompactView flag switches the screen between a day-grouped list and an
 * expandable month list. One-shot events arrive through the view model's channel and are shown as
 * snackbars only while the view is at least STARTED. Tapping a banner opens a single-event
 * fragment chosen by the view model's template type.
 */
package com.ralvevex.barbershop.fragment.profile.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.BaseSingleEventFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.PumpkinSingleEventFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SubstanceSingleEventFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment
import com.ralvevex.barbershop.fragment.profile.events.composables.ExpandableEventsLazyColumn
import com.ralvevex.barbershop.fragment.profile.ui.CompactViewItemsLazyColumn
import com.ralvevex.barbershop.fragment.profile.ui.ProfileTopBar
import com.ralvevex.barbershop.model.settings.appstyle.EventTemplateType
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class ProfileEventsFragment : Hilt_ProfileEventsFragment() {

    /**
     * The view model is scoped to this fragment, so it survives configuration changes, and the
     * fragment and every callback below share the same instance.
     */
    private val viewModel: ProfileEventsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeContent {
            val events = viewModel.events
            // The flow is keyed on the channel and on viewLifecycleOwner, so it is rebuilt only
            // when one of them changes. flowWithLifecycle stops collecting below STARTED, so
            // events sent while the view is stopped stay in the channel until collection resumes.
            // Because receiveAsFlow takes each element from the channel, a given event reaches
            // only one collector.
            val flow = remember(events, viewLifecycleOwner) {
                viewModel.events.receiveAsFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            }
            val scaffoldState = rememberScaffoldState()
            val context = LocalContext.current
            // collectAsState without an initial value reads a StateFlow's current value, and each
            // delegated read makes the composable recompose when that flow emits.
            val eventsByDay by viewModel.eventsByDay.collectAsState()
            val monthEvents by viewModel.monthEvents.collectAsState()
            val isCompactView by viewModel.isCompactView.collectAsState()
            val isAppending by viewModel.isAppending.collectAsState()
            val expandedCardDays by viewModel.expandedCardDays.collectAsState()
            val isLoading by viewModel.isLoading.collectAsState()
            val selectedDate by viewModel.selectedDate.collectAsState()

            // Keyed on Unit, this effect starts once when the content enters composition and is
            // cancelled when it leaves. showSnackbar suspends until the snackbar is dismissed or
            // times out, so a second event waits behind the one on screen.
            LaunchedEffect(Unit) {
                flow.collect { event ->
                    when(event) {
                        is ProfileEventsEvents.ShowSnackBar -> scaffoldState.snackbarHostState.showSnackbar(
                            context.getString(event.textId)
                        )
                    }
                }
            }

            // Only the primary colour comes from the view model, and the other colours keep the
            // lightColors defaults.
            MaterialTheme(colors = lightColors(primary = viewModel.primary)) {
                Scaffold(
                    scaffoldState = scaffoldState,
                    topBar = {
                        ProfileTopBar(
                            onNavClick = { popBackStack() },
                            titleId = R.string.EVENTS,
                            endIconRes = if (isCompactView) R.drawable.ic_profile_calendar_grid else R.drawable.ic_profile_calendar_slider,
                            onEndIconClick = viewModel::toggleCompactView
                        )
                    },
                ) { _ ->
                    val swipeRefreshState = rememberSwipeRefreshState(isLoading)
                    // The swipe state's refreshing flag is set from isLoading on each
                    // recomposition, so the spinner follows the view model rather than the
                    // gesture.
                    SwipeRefresh(state = swipeRefreshState, onRefresh = viewModel::onSwipeToRefresh) {
                        Column(modifier = Modifier.fillMaxSize()) {
                            when {
                                // Both layouts receive the same selectedDate and the same date and
                                // visible-month callbacks, so the selected date is kept when the
                                // top-bar icon toggles the view. The compact list shows its
                                // appending spinner through its isLoading parameter.
                                isCompactView -> {
                                    CompactViewItemsLazyColumn(
                                        events = eventsByDay,
                                        onBannerButtonClick = ::onBannerButtonClick,
                                        onDateClick = viewModel::onDateSelected,
                                        onVisibleMonthChanged = viewModel::onVisibleMonthChanged,
                                        selectedDate = selectedDate,
                                        isLoading = isAppending,
                                    )
                                }
                                else -> {
                                    // This list pages through onBottomReached. The compact list is
                                    // given no load callback here.
                                    ExpandableEventsLazyColumn(
                                        events = monthEvents,
                                        onBottomReached = { viewModel.loadEvents() },
                                        onRowClick = viewModel::onRowClick,
                                        expandedCardDays = expandedCardDays,
                                        onBannerButtonClick = ::onBannerButtonClick,
                                        selectedDate = selectedDate,
                                        onDateClick = viewModel::onDateSelected,
                                        onVisibleMonthChanged = viewModel::onVisibleMonthChanged,
                                        isAppending = isAppending,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The view model's template type picks the screen: VioletDreams opens
     * VioletSingleEventFragment, Pumpkin opens PumpkinSingleEventFragment, and any other value
     * falls back to SubstanceSingleEventFragment. Each of them receives the tapped eventId.
     */
    fun onBannerButtonClick(eventId: Int) {
        val fragment: BaseSingleEventFragment = when(viewModel.eventTemplateType) {
            EventTemplateType.VioletDreams -> VioletSingleEventFragment.newInstance(eventId)
            EventTemplateType.Pumpkin -> PumpkinSingleEventFragment.newInstance(eventId)
            else -> SubstanceSingleEventFragment.newInstance(eventId)
        }
        navigate(fragment)
    }

    companion object {
        /**
         * Takes no arguments, because all of the screen's data comes from the view model.
         */
        fun newInstance() = ProfileEventsFragment()
    }
}
