/*
 * Shows a themed Compose add-on picker and hands the chosen add-ons back to whoever opened it. The
 * screen and its theme colours come from AddonsViewModel, while onViewCreated listens for the view
 * model's selection event. It then posts the selection as a fragment result and closes itself.
 * newInstance puts the starting add-on list into the arguments under "addons".
 */
package com.ralvevex.barbershop.fragment.shopV2.addons

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WineryAddonsFragment : Hilt_WineryAddonsFragment() {
    
    private val vm by viewModels<AddonsViewModel>()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeContent {
        WineryTheme(vm.primary, vm.secondary) {
            WineryAddonsScreen(vm) { popBackStack() }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again on a new view.
        vm.events
            .onEach {
                when (it) {
                    is AddonsScreenEvents.AddonsSelected -> {
                        // The result goes to the activity's fragment manager, so a listener there
                        // must use "addonsResult" and read the list from "addonsKey". If the
                        // fragment has no activity, nothing is sent, but the screen still closes.
                        lifecycleActivity?.supportFragmentManager?.setFragmentResult("addonsResult", bundleOf("addonsKey" to it.addons))
                        popBackStack()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
    
    companion object {
        fun newInstance(addons: List<AddonWrapper>) = WineryAddonsFragment().apply {
            arguments = bundleOf("addons" to addons)
        }
    }
}
