/*
 * Builds a report sheet through newInstance, which stores the feed id in the arguments under
 * "feedId". On view creation it paints the root with the brand gradient, starts collecting
 * vm.events, and then forwards message edits and send taps to vm. An Error shows a long toast with
 * its message. A Success closes the sheet without any confirmation toast. Collection is bound to
 * the view lifecycle, so it starts again with each new view.
 */
package com.ralvevex.barbershop.fragment.feedV2.report

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetVioletFeedReportBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class VioletReportBottomSheet : Hilt_VioletReportBottomSheet(R.layout.bottom_sheet_violet_feed_report) {

    companion object {
        /**
         * A null feedId is still written to the bundle under the same key.
         */
        fun newInstance(feedId: Int?): VioletReportBottomSheet {
            return VioletReportBottomSheet().apply {
                arguments = bundleOf(
                    "feedId" to feedId
                )
            }
        }
    }

    private val binding by viewBinding(BottomSheetVioletFeedReportBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which happens after onCreate, so
        // the call belongs here rather than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        observeEvents()
        // Each change sends the full current text, so the latest string is always the one passed
        // on.
        binding.etMessage.addTextChangedListener {
            vm.onMessageEnter(it.toString())
        }
        binding.btnSend.setOnClickListener {
            vm.reportFeed()
        }
    }

    /**
     * Collection is cancelled when the view is destroyed, so no toast or dismiss is attempted
     * without a view.
     */
    private fun observeEvents(): Job =
        vm.events
            .onEach {
                when (it) {
                    is ReportFeedStatus.Error -> Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                    is ReportFeedStatus.Success -> dismiss()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    private fun initBrandColor() {
        with(binding) {
            root.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, vm.brandGradient)
                .apply {
                    // only the top corners are rounded
                    val topCornerSize = getDp(16f)
                    // The radii are x/y pairs in the order top-left, top-right, bottom-right,
                    // bottom-left. The first four values take 16f through getDp, and the last four
                    // are zero, which keeps the bottom corners square.
                    setCornerRadii(floatArrayOf(
                        topCornerSize, topCornerSize,
                        topCornerSize, topCornerSize,
                        0f, 0f,
                        0f, 0f
                    ))
                }
        }
    }
}
