/*
 * Hosts the filter screen as Compose content. The screen is wrapped in WineryTheme using vm's
 * primary and secondary values, and the screen's callback pops the back stack. newInstance builds
 * the fragment and puts the collection id and optional filtering data into its arguments.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.fragment.shopV2.filter.model.FilteringData
import com.ralvevex.barbershop.fragment.shopV2.filter.ui.WineryFilterScreen
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WineryFilterFragment : Hilt_WineryFilterFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeContent {
        WineryTheme(vm.primary, vm.secondary) {
            // The trailing lambda is the screen's exit callback. It leaves this fragment by
            // popping the back stack.
            WineryFilterScreen(vm = vm) {
                popBackStack()
            }
        }
    }

    companion object {
        fun newInstance(collectionId: Int, filteringData: FilteringData?) = WineryFilterFragment().apply {
            // Whatever reads these arguments must use the same keys. A null filteringData is
            // stored as a null entry under "filterData".
            arguments = bundleOf(
                "collectionId" to collectionId,
                "filterData" to filteringData
            )
        }
    }
}
