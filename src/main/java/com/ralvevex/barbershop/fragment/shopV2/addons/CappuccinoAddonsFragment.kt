/*
 * Shows the Compose addons screen, themed with the view model's primary and secondary colours, and
 * hands the chosen addons back to the caller. When the view model emits AddonsSelected, the list
 * is set as a fragment result under "addonsResult" on the activity's fragment manager, and then
 * the fragment pops itself. newInstance puts a starting list into the arguments under "addons".
 */
package com.ralvevex.barbershop.fragment.shopV2.addons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CappuccinoAddonsFragment : Hilt_CappuccinoAddonsFragment() {

    internal val vm by viewModels<AddonsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeContent {
        CappuccinoTheme(vm.primary, vm.secondary) {
            // The screen's back action pops the fragment without setting any fragment result.
            CappuccinoAddonsScreen(vm) { popBackStack() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // no result can be set after that.
        vm.events.onEach {
            when (it) {
                is AddonsScreenEvents.AddonsSelected -> {
                    // The result goes to the activity's fragment manager
                    activity?.supportFragmentManager?.setFragmentResult(
                        "addonsResult",
                        bundleOf("addonsKey" to it.addons),
                    )
                    popBackStack()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        fun newInstance(addons: List<AddonWrapper>) = CappuccinoAddonsFragment().apply {
            arguments = bundleOf("addons" to addons)
        }
    }
}
