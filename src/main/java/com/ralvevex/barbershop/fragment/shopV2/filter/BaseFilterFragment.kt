/*
 * Shared base for the filter screens: it forwards each event from the fragment-scoped filter view
 * model to the caller as a fragment result, then leaves the screen. Subclasses supply only the UI
 * and an argument factory.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFilterFragment : Hilt_BaseFilterFragment() {

    protected val vm by viewModels<FilterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delivery pauses while the screen is not resumed and stops when its view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Each applied filter is handed back to the caller and closes this screen
            for (data in vm.events) {
                // With no activity the result is skipped, yet popBackStack below still runs.
                lifecycleActivity?.supportFragmentManager?.setFragmentResult(
                    RESULT_KEY, bundleOf(
                        FILTER_DATA to data,
                        COLLECTION_ID to vm.collectionId
                    )
                )
                popBackStack()
            }
        }
    }

    companion object {
        const val RESULT_KEY = "filterResult"
        const val FILTER_DATA = "filterData"
        const val COLLECTION_ID = "collectionId"
    }
}
