/*
 * Base class for report sheets that inflates the layout id passed to its constructor and exposes a
 * ReportFeedViewModel scoped to this fragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseReportBottomSheet(private val layout: Int) : Hilt_BaseReportBottomSheet() {

    protected val vm: ReportFeedViewModel by viewModels()

    /**
     * attachToRoot is false because the fragment system adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layout, container, false)
}
