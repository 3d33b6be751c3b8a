/*
 * Bottom sheet offering report and share actions for one feed item. newInstance puts the feed id
 * in the fragment arguments and keeps the share callback in a field. onViewCreated paints the root
 * with a brand gradient and wires the two buttons: report opens a VioletReportBottomSheet for
 * vm.feedId, and share runs the stored callback.
 */
package com.ralvevex.barbershop.fragment.feedV2.options

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetVioletFeedOptionsBinding
import com.ralvevex.barbershop.fragment.feedV2.report.BaseReportBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.report.VioletReportBottomSheet
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VioletFeedOptionsBottomSheet : Hilt_VioletFeedOptionsBottomSheet(R.layout.bottom_sheet_violet_feed_options) {

    companion object {
        /**
         * The id goes into the argument bundle under the key "feedId", the same key
         * ReportFeedViewModel reads from its SavedStateHandle.
         */
        fun newInstance(shareCallback: () -> Unit, feedId: Int): VioletFeedOptionsBottomSheet {
            return VioletFeedOptionsBottomSheet().apply {
                arguments = bundleOf(Pair("feedId", feedId))
                this.onShareClick = shareCallback
            }
        }
    }

    private val binding: BottomSheetVioletFeedOptionsBinding by viewBinding(BottomSheetVioletFeedOptionsBinding::bind)
    private var onShareClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is set in onCreate because it has to be in place before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        with(binding) {
            btnReport.setOnClickListener {
                // showNow commits the report sheet immediately, with no tag, in this sheet's child
                // fragment manager.
                VioletReportBottomSheet.newInstance(vm.feedId).showNow(childFragmentManager, null)
            }
            btnShare.setOnClickListener {
                onShareClick?.invoke()
            }
        }
    }

    private fun initBrandColor() = with(binding.root) {
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            vm.brandGradient,
        ).apply {
            // Only the top corners are rounded
            val radius = 16f.dp
            // The array holds x and y radii for the top-left, top-right, bottom-right and
            // bottom-left corners in that order, so the first four values give 16dp curves to the
            // two top corners.
            setCornerRadii(floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f))
        }
    }
}
