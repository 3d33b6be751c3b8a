/*
 * Metro-styled filter screen, built the same way as the Cappuccino one: Compose content themed
 * with the view model's primary and secondary values, with results sent back by the base class.
 * Backing out through the navigation button closes it with no result.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.fragment.shopV2.filter.model.FilteringData
import com.ralvevex.barbershop.fragment.shopV2.filter.ui.MetroFilterScreen
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MetroFilterFragment : Hilt_MetroFilterFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = composeContent {
        MetroTheme(vm.primary, vm.secondary) {
            MetroFilterScreen(
                vm = vm,
                onNavClick = ::popBackStack,
            )
        }
    }

    companion object {
        /**
         * A null filteringData is still written, as a null entry under FILTER_DATA, so that key is
         * present in the arguments.
         */
        fun newInstance(
            collectionId: Int,
            filteringData: FilteringData?
        ) = MetroFilterFragment().apply {
            arguments = bundleOf(
                COLLECTION_ID to collectionId,
                FILTER_DATA to filteringData
            )
        }
    }
}
