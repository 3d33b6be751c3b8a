/*
 * Shows an events filter screen as a list of three two-checkbox sections followed by a clear/apply
 * button row, letting the user edit the filter held in vm and send a result back to the previous
 * screen. initializeViews sets up toolbar back navigation and fills the RecyclerView once. Each
 * checkbox listener writes straight into vm.filter, so that shared object changes as soon as a box
 * is toggled. Apply posts vm.filter under "filterResult" with key "filterKey", while clear posts a
 * new EventsFilter; both then pop the back stack. Checkbox and button colors come from
 * vm.brandGradient.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceEventFilterBinding
import com.ralvevex.barbershop.fragment.eventsV2.filter.decorators.SubstanceEventFilterDecorator
import com.ralvevex.barbershop.fragment.eventsV2.filter.items.substance.SubstanceEventFilterButtonsItem
import com.ralvevex.barbershop.fragment.eventsV2.filter.items.substance.SubstanceEventFilterItem
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.provideGradientBackground
import com.ralvevex.barbershop.util.extension.android.provideGradientStrokeBackground
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubstanceEventFilterFragment : Hilt_SubstanceEventFilterFragment(R.layout.fragment_substance_event_filter) {

    companion object {
        /**
         * Corner radius in dp, shared by the section backgrounds and both button backgrounds, and
         * converted with getDp at each use.
         */
        private const val ITEM_VERTICAL_CORNERS = 4

        /**
         * Stores the filter under "filterKey", the same key the result bundles below use.
         */
        fun newInstance(filter: EventsFilter): SubstanceEventFilterFragment {
            return SubstanceEventFilterFragment().apply {
                arguments = bundleOf(
                    "filterKey" to filter
                )
            }
        }
    }

    private val binding by viewBinding(FragmentSubstanceEventFilterBinding::bind)
    /**
     * Created with the fragment instead of with the view, and filled through updateAsync, which
     * diffs the given list against the items the adapter already holds.
     */
    private val rvAdapter = GroupieAdapter()

    override fun initializeViews() = with(binding) {
        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar() = with(binding) {
        // Leaves without setting a fragment result, but any toggles already made remain in
        // vm.filter.
        toolbar.setNavigationOnClickListener {
            popBackStack()
        }
    }

    private fun initRecyclerView() = with(binding) {
        binding.rv.adapter = rvAdapter

        val lineColor = ContextCompat.getColor(rv.context, R.color.colorSubstanceFeedLightGray)
        rv.addItemDecoration(SubstanceEventFilterDecorator(lineColor))

        // Checkbox states are read from vm.filter when this list is built, so a rebuilt list
        // reflects the edits made so far.
        rvAdapter.updateAsync(provideRecyclerViewItems())
    }

    /**
     * The three sections stack as one card: the first rounds only its top corners, the middle
     * none, the last only its bottom, so reordering them means swapping the topRounded and
     * bottomRounded flags.
     */
    private fun provideRecyclerViewItems(): List<BindableItem<out ViewBinding>> = listOf(
        SubstanceEventFilterItem(
            category = getString(R.string.event_filter_type),
            firstCheckBoxStateListener = { isChecked ->
                vm.filter.online = isChecked
            },
            firstCheckBoxLabel = getString(R.string.online_events),
            firstCheckBoxState = vm.filter.online,
            secondCheckBoxStateListener = { isChecked ->
                vm.filter.offline = isChecked
            },
            secondCheckBoxLabel = getString(R.string.offline_events),
            secondCheckBoxState = vm.filter.offline,
            checkBoxColors = provideCheckBoxColors(),
            backgroundDrawable = provideBackgroundDrawable(
                topRounded = true,
                bottomRounded = false
            )
        ),
        SubstanceEventFilterItem(
            category = getString(R.string.event_filter_price),
            firstCheckBoxStateListener = { isChecked ->
                vm.filter.paid = isChecked
            },
            firstCheckBoxLabel = getString(R.string.paid),
            firstCheckBoxState = vm.filter.paid,
            secondCheckBoxStateListener = { isChecked ->
                vm.filter.free = isChecked
            },
            secondCheckBoxLabel = getString(R.string.free),
            secondCheckBoxState = vm.filter.free,
            checkBoxColors = provideCheckBoxColors(),
            backgroundDrawable = provideBackgroundDrawable(
                topRounded = false,
                bottomRounded = false
            )
        ),
        SubstanceEventFilterItem(
            category = getString(R.string.event_filter_duration),
            firstCheckBoxStateListener = { isChecked ->
                vm.filter.single = isChecked
            },
            firstCheckBoxLabel = getString(R.string.one_day),
            firstCheckBoxState = vm.filter.single,
            secondCheckBoxStateListener = { isChecked ->
                vm.filter.multi = isChecked
            },
            secondCheckBoxLabel = getString(R.string.multi_day),
            secondCheckBoxState = vm.filter.multi,
            checkBoxColors = provideCheckBoxColors(),
            backgroundDrawable = provideBackgroundDrawable(
                topRounded = false,
                bottomRounded = true
            )
        ),
        SubstanceEventFilterButtonsItem(
            onClearClick = {
                setFragmentResult("filterResult", bundleOf("filterKey" to EventsFilter()))
                popBackStack()
            },
            onApplyClick = {
                setFragmentResult("filterResult", bundleOf("filterKey" to vm.filter))
                popBackStack()
            },
            clearBackground = provideGradientStrokeBackground(
                gradient = vm.brandGradient,
                radius = getDp(ITEM_VERTICAL_CORNERS),
                stroke = getDp(2)
            ),
            applyBackground = provideGradientBackground(
                gradient = vm.brandGradient,
                radius = getDp(ITEM_VERTICAL_CORNERS)
            )
        )
    )

    private fun provideBackgroundDrawable(
        topRounded: Boolean,
        bottomRounded: Boolean,
    ): Drawable {
        // A rounded edge gets getDp(4f) on both of its corners, and the other edge gets 0f and
        // stays square.
        val topCorner = if (topRounded) getDp(ITEM_VERTICAL_CORNERS.toFloat()) else 0f
        val bottomCorner = if (bottomRounded) getDp(ITEM_VERTICAL_CORNERS.toFloat()) else 0f

        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(topCorner)
            .setTopRightCornerSize(topCorner)
            .setBottomLeftCornerSize(bottomCorner)
            .setBottomRightCornerSize(bottomCorner)
            .build()

        // White fill, so the card reads against the decorator's divider lines drawn in light gray.
        return MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(Color.WHITE)
        }
    }

    private fun provideCheckBoxColors(): ColorStateList {
        // ColorStateList takes the first state set that matches, and the empty set matches every
        // state, so it has to stay last or checked boxes would show the unchecked color.
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        val colors = intArrayOf(
            averageColor(vm.brandGradient),
            ContextCompat.getColor(requireContext(), R.color.colorSubstanceUnchecked)
        )

        return ColorStateList(colorStates, colors)
    }

    /**
     * Averages each ARGB channel on its own using integer division; for example, 0xFFFF0000 and
     * 0xFF0000FF give alpha (255+255)/2=255, red (255+0)/2=127, green 0 and blue 127.
     */
    private fun averageColor(colors: IntArray): Int {
        val n = colors.size
        return Color.argb(
            colors.sumOf { Color.alpha(it) } / n,
            colors.sumOf { Color.red(it) } / n,
            colors.sumOf { Color.green(it) } / n,
            colors.sumOf { Color.blue(it) } / n
        )
    }

    override fun initBrandColor(
        color: Int,
        gradient: IntArray
    ) = with(binding) {
        // Paints the toolbar container with the brand gradient running from top-left to
        // bottom-right; the color argument is not used here.
        toolbarLayout.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            gradient
        )
    }
}
