/*
 * Options sheet for a feed item, with share and report buttons. newInstance puts the feedId into
 * the arguments, where the shared view model reads it, and keeps the share callback in a field.
 * The report button opens SubstanceReportBottomSheet as a child sheet and passes the same feedId
 * on to it.
 */
package com.ralvevex.barbershop.fragment.feedV2.options

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetSubstanceFeedOptionsBinding
import com.ralvevex.barbershop.fragment.feedV2.report.SubstanceReportBottomSheet
import com.ralvevex.barbershop.util.extension.android.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubstanceOptionsBottomSheet :
    Hilt_SubstanceOptionsBottomSheet(R.layout.bottom_sheet_substance_feed_options) {

    companion object {

        fun newInstance(shareCallback: () -> Unit, feedId: Int) = SubstanceOptionsBottomSheet().apply {
            arguments = bundleOf("feedId" to feedId)
            onShareClick = shareCallback
        }
    }

    private val binding: BottomSheetSubstanceFeedOptionsBinding by viewBinding(BottomSheetSubstanceFeedOptionsBinding::bind)

    /**
     * Kept in memory instead of the arguments, so after the sheet is recreated it is null and
     * share taps do nothing.
     */
    private var onShareClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnShare.setOnClickListener { onShareClick?.invoke() }
            btnReport.setOnClickListener { showReportDialog() }
        }
    }

    private fun showReportDialog() {
        val fragment = SubstanceReportBottomSheet().apply {
            // Takes the id from the view model, which read it from this sheet's arguments; if it
            // is null, the bundle holds a null feedId.
            arguments = bundleOf("feedId" to vm.feedId)
        }
        // Shown through childFragmentManager, so the report sheet belongs to this sheet; it is
        // shown without a tag.
        fragment.show(childFragmentManager, null)
    }
}
