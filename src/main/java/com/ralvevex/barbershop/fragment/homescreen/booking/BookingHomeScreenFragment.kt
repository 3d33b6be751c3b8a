/*
 * Shows the booking home screen as Compose content, wrapping the tabs in a Material theme whose
 * primary and secondary colors come from the fragment's view model.
 */
package com.ralvevex.barbershop.fragment.homescreen.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.util.extension.android.composeContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookingHomeScreenFragment : Hilt_BookingHomeScreenFragment() {

    private val viewModel: BookingHomeScreenViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        composeContent {
            // lightColors fills every other palette slot with its light defaults, so only primary
            // and secondary are overridden here.
            MaterialTheme(
                colors = lightColors(
                    primary = viewModel.colorPrimary,
                    secondary = viewModel.colorSecondary
                )
            ) {
                BookingHomeScreenTabs()
            }
        }
}
