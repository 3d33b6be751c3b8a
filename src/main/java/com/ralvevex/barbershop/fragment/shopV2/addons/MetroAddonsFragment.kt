/*
 * Hosts the metro addons screen in a fragment and sends the chosen addons back to whoever opened
 * it. The view model supplies theme colours and screen state, and emits events that the fragment
 * collects once its view exists. A selection is posted as a fragment result, then the fragment
 * pops itself.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.ralvevex.barbershop.fragment.shopV2.ui.MetroTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MetroAddonsFragment : Hilt_MetroAddonsFragment() {

    val vm: AddonsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeContent {
        MetroTheme(
            primary = vm.primary,
            secondary = vm.secondary
        ) {
            MetroAddonsScreen(
                vm = vm,
                onNavClick = {
                    popBackStack()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting in the view lifecycle scope stops collection when the view is destroyed, and
        // a new view starts a new collector.
        vm.events.onEach {
            when (it) {
                is AddonsScreenEvents.AddonsSelected -> {
                    // Listeners must register on the activity's fragment manager under key
                    // addonsResult; when the fragment is detached, no result is sent but it still
                    // pops.
                    activity?.supportFragmentManager?.setFragmentResult(
                        "addonsResult",
                        bundleOf(
                            "addonsKey" to it.addons
                        )
                    )
                    popBackStack()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {

        /**
         * The starting addons are stored under key addons in the fragment arguments.
         */
        fun newInstance(addons: List<AddonWrapper>) =
            MetroAddonsFragment().apply {
                arguments = bundleOf(
                    "addons" to addons
                )
            }
    }
}
