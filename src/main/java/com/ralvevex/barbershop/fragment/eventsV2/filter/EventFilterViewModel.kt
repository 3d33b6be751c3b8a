/*
 * Holds the state that an event filter screen needs across configuration changes. It provides the
 * brand colour and gradient taken from the menu config, and the filter being edited. The filter is
 * read from the fragment arguments under FILTER_KEY, or is a default EventsFilter when none was
 * passed.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter

import androidx.annotation.ColorInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.eventsV2.filter.BaseEventFilterFragment.Companion.FILTER_KEY
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventFilterViewModel @Inject constructor(
    configStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    @ColorInt
    val brandColor = configStorage.menuConfig.parsedColor()

    @ColorInt
    val brandGradient = configStorage.menuConfig.gradient().colors()

    /**
     * The reference is fixed, but the fragment changes the filter's flags in place as checkboxes
     * toggle, so this object holds the user's edits.
     */
    val filter: EventsFilter =
        savedStateHandle.get<EventsFilter>(FILTER_KEY) ?: EventsFilter()
}
