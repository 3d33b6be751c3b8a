/*
 * Shows the events home screen as Compose content inside a Hilt entry-point fragment. onCreateView
 * wraps EventsContentNew in a MaterialTheme whose primary and secondary colors come from the view
 * model, so composables below it read those brand colors through MaterialTheme.colors.
 */
package com.ralvevex.barbershop.fragment.homescreen.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.util.extension.android.composeContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventsHomeScreenFragment : Hilt_EventsHomeScreenFragment() {

    private val viewModel by viewModels<EventsHomeScreenViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return composeContent {
            // Only primary and secondary are overridden, and every other light palette color keeps
            // its Material default.
            MaterialTheme(
                    colors = lightColors(
                            primary = viewModel.colorPrimary,
                            secondary = viewModel.colorSecondary,
                    )
            ) {
                EventsContentNew()
            }
        }
    }
}
