/*
 * Shows a report form that passes each message edit, and each send request from the keyboard's
 * send action or the button, to vm. It also reacts to vm.events: an Error shows its message in a
 * toast, and a Success shows a confirmation toast and closes the sheet. The field outline and the
 * button are styled from vm's brand color and gradient.
 */
package com.ralvevex.barbershop.fragment.feedV2.report

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetSubstanceFeedReportBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SubstanceReportBottomSheet : Hilt_SubstanceReportBottomSheet(R.layout.bottom_sheet_substance_feed_report) {

    private val binding by viewBinding(BottomSheetSubstanceFeedReportBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before the listeners are attached, and it restarts each time a new
        // view is created.
        observeEvents()
        with(binding) {
            etMessage.addTextChangedListener {
                // The whole current text is passed on every change, not only the edited part.
                vm.onMessageEnter(it.toString())
            }
            // Only IME_ACTION_SEND is consumed by returning true. Every other action returns
            // false, so the keyboard's default handling still runs.
            etMessage.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        vm.reportFeed()
                        true
                    }
                    else -> false
                }
            }
            tilMessage.setBoxStrokeColorStateList(ColorStateList.valueOf(vm.brandColor))
            btnReport.setOnClickListener { vm.reportFeed() }
            // This replaces the layout's background with a gradient running from top-left to
            // bottom-right.
            btnReport.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, vm.brandGradient)
        }
    }

    /**
     * Collection runs in the view lifecycle's scope, so it is cancelled when the view is
     * destroyed. The returned Job is ignored.
     */
    private fun observeEvents(): Job =
        vm.events
            .onEach {
                when (it) {
                    is ReportFeedStatus.Error -> Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                    is ReportFeedStatus.Success -> {
                        Toast.makeText(context, R.string.report_was_sent_successfully, Toast.LENGTH_LONG).show()
                        // The sheet closes only after the toast has been queued.
                        this@SubstanceReportBottomSheet.dismiss()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
}
