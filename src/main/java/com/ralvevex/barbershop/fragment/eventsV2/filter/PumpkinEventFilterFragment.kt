/*
 * Shows the event filter as a fully expanded bottom sheet with rounded white top corners, built as
 * a Groupie list. The list has a header that dismisses the sheet, three checkbox pairs (type,
 * price, duration) and a row of buttons. Checkbox callbacks write straight into the view model's
 * filter. One button publishes a fresh default EventsFilter and the other publishes the edited
 * filter, both under FILTER_RESULT, and then the sheet closes. newInstance passes the starting
 * filter through arguments, where the view model picks it up.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentPumpkinEventFilterBinding
import com.ralvevex.barbershop.fragment.eventsV2.filter.items.pumpkin.PumpkinFilterButtonsItem
import com.ralvevex.barbershop.fragment.eventsV2.filter.items.pumpkin.PumpkinFilterCheckBoxItem
import com.ralvevex.barbershop.fragment.eventsV2.filter.items.pumpkin.PumpkinFilterDecorator
import com.ralvevex.barbershop.fragment.eventsV2.filter.items.pumpkin.PumpkinFilterHeaderItem
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.util.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PumpkinEventFilterFragment : Hilt_PumpkinEventFilterFragment() {

    private var _binding: FragmentPumpkinEventFilterBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    private val vm: EventFilterViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached and
     * refilled whenever the view is recreated.
     */
    private val rvAdapter = GroupieAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set before the dialog is created in onCreateDialog, or it has no
        // effect.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the bottom sheet fully expanded
        dialog.setOnShowListener {
            BottomSheetBehavior.from(
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            ).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPumpkinEventFilterBinding.inflate(inflater, container, false)

        // Corner family 0 is rounded, and only the top two corners get the 12dp radius, so the
        // bottom edge stays square.
        val shapeAppearance = ShapeAppearanceModel.builder()
            .setTopLeftCorner(0, 12.dp.toFloat())
            .setTopRightCorner(0, 12.dp.toFloat())
            .build()

        binding.root.background = MaterialShapeDrawable(shapeAppearance).apply {
            fillColor = ColorStateList.valueOf(Color.WHITE)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()
    }

    private fun initializeViews() = with(binding) {
        root.apply {
            // The root is the RecyclerView itself, so the adapter and the decoration go directly
            // on it.
            adapter = rvAdapter

            addItemDecoration(PumpkinFilterDecorator())
        }
        // Groupie diffs the new items against the current ones asynchronously and then updates the
        // list.
        rvAdapter.updateAsync(provideItems())
    }

    /**
     * Each checkbox item takes a title, the brand colour, and two labels, each with its current
     * value and a setter. Toggling a box therefore updates vm.filter immediately, and nothing is
     * published until a button is pressed.
     */
    private fun provideItems(): List<Group> = listOf(
        PumpkinFilterHeaderItem(::dismiss),
        PumpkinFilterCheckBoxItem(
            R.string.event_filter_type, vm.brandColor,
            R.string.online_events, vm.filter.online,
            { vm.filter.online = it }, R.string.offline_events,
            vm.filter.offline, { vm.filter.offline = it }
        ),
        PumpkinFilterCheckBoxItem(
            R.string.event_filter_price, vm.brandColor,
            R.string.free, vm.filter.free,
            { vm.filter.free = it }, R.string.paid,
            vm.filter.paid, { vm.filter.paid = it }
        ),
        PumpkinFilterCheckBoxItem(
            R.string.event_filter_duration, vm.brandColor,
            R.string.one_day, vm.filter.single,
            { vm.filter.single = it }, R.string.multi_day,
            vm.filter.multi, { vm.filter.multi = it }
        ),
        PumpkinFilterButtonsItem(vm.brandColor, {
            // Reset publishes a brand-new default filter, so edits held in vm.filter are
            // discarded.
            setFragmentResult(FILTER_RESULT, bundleOf(FILTER_KEY to EventsFilter()))
            dismiss()
        }, {
            // Apply publishes the edited filter instance under FILTER_KEY to whoever listens for
            // FILTER_RESULT.
            setFragmentResult(FILTER_RESULT, bundleOf(FILTER_KEY to vm.filter))
            dismiss()
        })
    )

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val FILTER_KEY = "filterKey"
        const val FILTER_RESULT = "filterResult"

        fun newInstance(filter: EventsFilter): PumpkinEventFilterFragment {
            return PumpkinEventFilterFragment().apply {
                // The view model reads this entry back through its SavedStateHandle as the initial
                // filter.
                arguments = bundleOf(FILTER_KEY to filter)
            }
        }
    }
}
