/*
 * Gives product-list fragments a shared ProductsViewModel and feeds it the filter results posted
 * on the activity's fragment manager.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.ralvevex.barbershop.fragment.shopV2.filter.model.FilteringData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseProductsFragment: Hilt_BaseProductsFragment() {

    /**
     * The view model is scoped to this fragment, so each subclass instance gets its own.
     */
    protected val vm: ProductsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the filter chosen on the filter screen
        lifecycleActivity?.supportFragmentManager?.setFragmentResultListener("filterResult", viewLifecycleOwner) { _, result ->
            vm.updateFilteringData(
                result.getParcelable<FilteringData>("filterData"),
                result.getInt("collectionId")
            )
        }
    }
}
