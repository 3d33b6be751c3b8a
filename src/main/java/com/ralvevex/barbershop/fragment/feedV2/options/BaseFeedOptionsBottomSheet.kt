/*
 * Base bottom sheet for the feed option menus. Each subclass passes a layout resource id, which
 * onCreateView inflates without attaching it to the container.
 */
package com.ralvevex.barbershop.fragment.feedV2.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFeedOptionsBottomSheet(private val layout: Int) : Hilt_BaseFeedOptionsBottomSheet() {

    /**
     * Scoped to this fragment, whose arguments seed the view model's SavedStateHandle, so a feedId
     * put in the arguments is readable there.
     */
    protected val vm by viewModels<FeedOptionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layout, container, false)
}
