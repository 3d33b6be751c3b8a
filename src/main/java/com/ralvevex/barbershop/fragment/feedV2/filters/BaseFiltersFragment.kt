/*
 * Gives filter screens a shared FiltersViewModel scoped to the fragment, and one way to hand their
 * choice back as a fragment result.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFiltersFragment(
    @LayoutRes layout: Int
) : Hilt_BaseFiltersFragment(layout) {

    protected val vm: FiltersViewModel by viewModels()

    protected fun setResult() {
        val resultBundle = bundleOf(
            TYPE_KEY to vm.type,
            FILTER_KEY to vm.filters
        )
        // Posts the view model's type and filters. A listener must register for RESULT_KEY and
        // read TYPE_KEY and FILTER_KEY from the bundle.
        setFragmentResult(RESULT_KEY, resultBundle)
    }

    companion object {
        const val RESULT_KEY = "feedFilterResult"
        const val TYPE_KEY = "filterTypeKey"
        const val FILTER_KEY = "filterIdsKey"
    }
}
