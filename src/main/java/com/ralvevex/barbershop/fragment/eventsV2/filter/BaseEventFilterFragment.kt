/*
 * Abstract base for event filter screens. Once the view exists, it reads the brand colour and
 * gradient from the fragment-scoped EventFilterViewModel. It styles the subclass first and only
 * then asks the subclass to build its views.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseEventFilterFragment(
    @LayoutRes layoutId: Int
) : Hilt_BaseEventFilterFragment(layoutId) {

    /**
     * These keys match the ones the filter view model reads its starting filter from and the ones
     * filter results are published under.
     */
    companion object {
        const val FILTER_KEY = "filterKey"
        const val FILTER_RESULT = "filterResult"
    }

    protected val vm: EventFilterViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Colours are applied before initializeViews, so subclasses can use them while creating
        // their views.
        initBrandColor(vm.brandColor, vm.brandGradient)
        initializeViews()
    }

    abstract fun initBrandColor(@ColorInt color: Int, @ColorInt gradient: IntArray)

    abstract fun initializeViews()
}
