/*
 * Shows a full-screen Compose image preview, themed with colors from the view model, that closes
 * by popping the back stack; newInstance is the way to build it with its image list and starting
 * index.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CappuccinoImagePreviewFragment : Hilt_CappuccinoImagePreviewFragment() {
    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes.
     */
    private val vm: ImagePreviewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        CappuccinoTheme(primary = vm.primary, secondary = vm.secondary) {
            // The navigation icon pops the back stack to leave the preview.
            CappuccinoImagePreviewScreen(vm = vm, onNavIconClick = { popBackStack() })
        }
    }

    companion object {
        fun newInstance(images: List<String>, initialIndex: Int) = CappuccinoImagePreviewFragment().apply {
            // Kept in arguments so the values are restored when the system recreates the fragment.
            arguments = bundleOf(
                "images" to images,
                "initialIndex" to initialIndex,
            )
        }
    }
}
