/*
 * Builds a screen for choosing event filters: three two-option toggle groups for format, price and
 * duration, then a row with clear and apply buttons. Each toggle writes straight into the shared
 * vm.filter, so choices build up there while the screen is open. Either button publishes a
 * fragment result under "filterResult" with a filter at "filterKey" and then pops the back stack.
 * The toolbar's back arrow pops without publishing anything.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter

import android.graphics.drawable.GradientDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletEventFilterBinding
import com.ralvevex.barbershop.fragment.eventsV2.filter.decorators.VioletEventFilterDecorator
import com.ralvevex.barbershop.fragment.eventsV2.filter.items.violet.VioletEventFilterButtonsItem
import com.ralvevex.barbershop.fragment.eventsV2.filter.items.violet.VioletEventFilterItem
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VioletEventFilterFragment : Hilt_VioletEventFilterFragment(R.layout.fragment_violet_event_filter) {

    /**
     * Binds to the layout already inflated from the constructor's layout id, so it is only usable
     * while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentVioletEventFilterBinding::bind)
    /**
     * Belongs to the fragment rather than its view, and is attached to the RecyclerView each time
     * views are initialized.
     */
    private val filtersAdapter = GroupieAdapter()

    /**
     * Paints the toolbar with the gradient colors running top to bottom and tints the list's
     * overscroll glow with the single brand color.
     */
    override fun initBrandColor(color: Int, gradient: IntArray) {
        val gradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient)
        binding.toolbar.background = gradientDrawable
        binding.rv.setEdgeEffectColor(color)
    }

    /**
     * Attaches the adapter and decorator, then fills the list.
     */
    override fun initializeViews() {
        initRecyclerView()
        initFilterItems()

        binding.toolbar.setNavigationOnClickListener {
            popBackStack()
        }
    }

    /**
     * Each toggle starts from the matching vm.filter field, and its callback writes the new state
     * back; for example, unchecking the paid option sets vm.filter.paid to false.
     */
    private fun initFilterItems() {
        // Clear publishes a fresh default EventsFilter and leaves vm.filter holding the edits,
        // while Apply publishes the vm.filter object itself.
        val items = listOf(
            VioletEventFilterItem(
                title = getString(R.string.event_filter_type),
                firstGroupieCallback = { checked -> vm.filter.online = checked },
                firstText = getString(R.string.online_events),
                firstChecked = vm.filter.online,
                secondGroupieCallback = { checked -> vm.filter.offline = checked },
                secondText = getString(R.string.offline_events),
                secondChecked = vm.filter.offline,
                brandColor = vm.brandColor
            ),
            VioletEventFilterItem(
                title = getString(R.string.event_filter_price),
                firstGroupieCallback = { checked -> vm.filter.paid = checked },
                firstText = getString(R.string.paid),
                firstChecked = vm.filter.paid,
                secondGroupieCallback = { checked -> vm.filter.free = checked },
                secondText = getString(R.string.free),
                secondChecked = vm.filter.free,
                brandColor = vm.brandColor
            ),
            VioletEventFilterItem(
                title = getString(R.string.event_filter_duration),
                firstGroupieCallback = { checked -> vm.filter.single = checked },
                firstText = getString(R.string.one_day),
                firstChecked = vm.filter.single,
                secondGroupieCallback = { checked -> vm.filter.multi = checked },
                secondText = getString(R.string.multi_day),
                secondChecked = vm.filter.multi,
                brandColor = vm.brandColor
            ),
            VioletEventFilterButtonsItem(
                onClearClick = {
                    setFragmentResult("filterResult", bundleOf("filterKey" to EventsFilter()))
                    popBackStack()
                },
                onApplyClick = {
                    setFragmentResult("filterResult", bundleOf("filterKey" to vm.filter))
                    popBackStack()
                },
                brandColor = vm.brandColor
            )
        )
        // Groupie diffs the new list against the current items in the background before applying
        // the changes.
        filtersAdapter.updateAsync(items)
    }

    private fun initRecyclerView() {
        binding.rv.adapter = filtersAdapter
        binding.rv.addItemDecoration(VioletEventFilterDecorator())
    }

    companion object {

        /**
         * Puts the starting filter under the same "filterKey" that the result bundle uses.
         */
        fun newInstance(filter: EventsFilter): VioletEventFilterFragment =
            VioletEventFilterFragment().apply {
                arguments = bundleOf(
                    "filterKey" to filter
                )
            }
    }
}
