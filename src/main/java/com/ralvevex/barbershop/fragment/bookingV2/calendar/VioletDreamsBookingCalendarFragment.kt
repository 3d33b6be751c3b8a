/*
 * Shows a booking screen where the user picks a staff member, a working day and a time slot for
 * one service, fills in a location or a people count when the service needs them, and then asks
 * the view model to move on to confirmation. All data comes from view-model LiveData and a Flow
 * that are bound to the view lifecycle in onViewCreated. When the staff or schedule list arrives,
 * its first entry is auto-selected and reported back through pickStaff or pickDate. Each of the
 * three lists has its own adapter and a stored picked position, which a click uses to deselect the
 * previously chosen item.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletBookingCalendarBinding
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet.VioletDateItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet.VioletStaffItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet.VioletTimeItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class VioletDreamsBookingCalendarFragment : BaseBookingCalendarFragment(R.layout.fragment_violet_booking_calendar) {

    private val binding by viewBinding(FragmentVioletBookingCalendarBinding::bind)
    private val staffAdapter = GroupAdapter<GroupieViewHolder>()
    private val dateAdapter = GroupAdapter<GroupieViewHolder>()
    private val timeAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Holds the adapter position of the highlighted item, or NO_POSITION when nothing is
     * highlighted; click handlers read it to find the item to deselect.
     */
    private var pickedStaffPosition = RecyclerView.NO_POSITION
    private var pickedDatePosition = RecyclerView.NO_POSITION
    private var pickedTimePosition = RecyclerView.NO_POSITION
    /**
     * Reads the id that newInstance stores. requireArguments throws if the fragment was created
     * without arguments.
     */
    private val serviceId by lazy { requireArguments().getInt(SERVICE_ID_KEY) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        initClickListeners()
        initRecyclerView()
        initStaffObserver()
        initScheduleObserver()
        initTimeObserver()
        initMonthObserver()
        initServiceObserver()

        with(binding) {
            editTextLocation.doAfterTextChanged {
                editTextLocation.error = null
                // Every edit clears the shown error and sends the whole current text to the view
                // model; the error comes back only when errorFlow emits LocationNotSpecified.
                viewModel.onLocationTextChanged(editTextLocation.text.toString())
            }

            editTextPeopleCount.doAfterTextChanged { text ->
                editTextPeopleCount.error = null
                // Digits that do not fit into an Int are reported as invalid
                val peopleCount = text?.toString()?.toIntOrNull()
                // "12" stores 12, while "-3" or "1a" show an error because isDigitsOnly rejects
                // them. Blank text shows no error and stores nothing, so the previous peopleCount
                // is kept.
                if (!text.isNullOrBlank() && TextUtils.isDigitsOnly(text) && peopleCount != null) {
                    viewModel.peopleCount = peopleCount
                } else if (!text.isNullOrBlank()) {
                    editTextPeopleCount.error = getString(R.string.invalid_value)
                }
            }

            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
            // Two error types map to field errors and every other error is shown as a snackbar.
            viewModel.errorFlow.onEach {
                when (it) {
                    is InvalidPeopleCount -> editTextPeopleCount.error = getString(it.message)
                    is LocationNotSpecified -> editTextLocation.error = getString(it.message)
                    else -> errorSnackBar(it.message)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun initClickListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                menuActivity.navigationController.goBack()
            }
            buttonNextMonth.setOnClickListener {
                viewModel.nextMonth()
            }
            buttonPreviousMonth.setOnClickListener {
                viewModel.previousMonth()
            }
            buttonBook.setOnClickListener {
                // The navigation call is handed over as a function reference, so the view model
                // decides whether to navigate.
                viewModel.navigateToConfirm(menuActivity.navigationController::goBookingAppointmentConfirmation)
            }
        }
    }

    private fun initServiceObserver() {
        viewModel.locationPrediction.observe(viewLifecycleOwner) {
            // A new ArrayAdapter is built for each prediction list, which replaces the dropdown
            // suggestions as a whole.
            binding.editTextLocation.setAdapter(
                ArrayAdapter(
                    binding.root.context,
                    android.R.layout.simple_dropdown_item_1line, it
                )
            )
        }

        // Three observers toggle the same progress bar, so the status that arrives last decides
        // whether it is visible.
        viewModel.service.observe(viewLifecycleOwner) { status ->
            binding.progressBar.visibleIf(status == Status.Loading)
            if (status is Status.Success) {
                val service = status.data
                // The location field and its label appear only for CUSTOMER_PLACE services, and
                // the people-count fields only for GROUP services.
                binding.editTextLocation.visibleIf(
                    service.locationType == NewBookingService.LocationType.CUSTOMER_PLACE
                )
                binding.textViewLocationLabel.visibleIf(
                    service.locationType == NewBookingService.LocationType.CUSTOMER_PLACE
                )
                binding.peopleCountLayout.visibleIf(
                    service.capacityType == NewBookingService.CapacityType.GROUP
                )
                binding.textViewPeopleCountLabel.visibleIf(
                    service.capacityType == NewBookingService.CapacityType.GROUP
                )
            }
        }
    }

    private fun initMonthObserver() {
        viewModel.pickedMonth.observe(viewLifecycleOwner) { month ->
            binding.textViewMonthName.text = month.toString("MMMM")
        }
    }

    private fun initTimeObserver() {
        viewModel.workingHours
            .observe(viewLifecycleOwner) { timeSlots ->
                pickedTimePosition = RecyclerView.NO_POSITION
                // Each slot is a pair of time and availability. With slots (10:00, true), (10:30,
                // false), (11:00, true) and a picked time of 11:00, the states are FREE, RESERVED,
                // SELECTED and pickedTimePosition becomes 2. If the picked time is no longer free,
                // the position stays NO_POSITION.
                val items = timeSlots.mapIndexed { index, item ->
                    VioletTimeItem(item.first, when {
                        item.second -> when {
                            item.first == viewModel.pickedTime.value -> {
                                pickedTimePosition = index
                                VioletTimeItem.State.SELECTED
                            }
                            else -> VioletTimeItem.State.FREE
                        }
                        else -> VioletTimeItem.State.RESERVED
                    }
                    )
                }
                // updateAsync diffs the new items against the current ones off the main thread
                // before it applies them.
                timeAdapter.updateAsync(items)
            }
    }

    private fun initScheduleObserver() {
        viewModel.staffSchedule.observe(viewLifecycleOwner) { status ->
            binding.progressBar.visibleIf(status == Status.Loading)
            if (status is Status.Success) {
                // Day-offs are dropped first. Today is kept only if the end of its last working
                // interval is not before the current time; a null or empty list makes the
                // comparison null, so today is dropped too. Days without working hours are dropped
                // last. For example, with Monday off, today ending at 18:00 while it is 19:00, and
                // Wednesday working, only Wednesday is left and it becomes selected.
                val items = status.data.filterNot { it.isDayOff }
                    .filter {
                        it.date != LocalDate.now() ||
                            it.workingHours?.lastOrNull()?.to?.isBefore(LocalTime.now()) == false
                    }
                    .filter { it.workingHours != null }
                    .mapIndexed { index, workingDay ->
                        val isSelected = index == 0
                        // Indices count only the days that remain after filtering, and every
                        // successful emission moves the selection back to the first of them,
                        // whatever date was picked before.
                        if (isSelected) {
                            pickedDatePosition = index
                            viewModel.pickDate(workingDay.date)
                        }
                        VioletDateItem(workingDay.date, isSelected)
                    }
                dateAdapter.updateAsync(items)
            }
        }
    }

    private fun initStaffObserver() {
        viewModel.staffMembers.observe(viewLifecycleOwner) { status ->
            binding.progressBar.visibleIf(status == Status.Loading)
            if (status is Status.Success) {
                // As with dates, each successful staff emission selects the first member and
                // reports them to the view model with this screen's service id.
                val items = status.data.mapIndexed { index, staffMember ->
                    val isSelected = index == 0
                    if (isSelected) {
                        pickedStaffPosition = index
                        viewModel.pickStaff(staffMember, serviceId)
                    }
                    VioletStaffItem(staffMember, isSelected)
                }
                staffAdapter.updateAsync(items)
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewStaff.adapter = staffAdapter
        with(binding.recyclerViewDate) {
            adapter = dateAdapter
            addItemDecoration(HorizontalDecorator(2.dp, 4.dp, 2.dp))
        }
        with(binding.recyclerViewTime) {
            adapter = timeAdapter
            addItemDecoration(VerticalDecorator(bottomSpacing = 225))
        }
        // Each click handler follows the same order: report the choice to the view model, clear
        // the flag on the previously picked item if there is one, mark the clicked item, and store
        // the clicked view's adapter position for the next click.
        staffAdapter.setOnItemClickListener { item, view ->
            item as VioletStaffItem
            viewModel.pickStaff(item.staff, serviceId)
            if (pickedStaffPosition != RecyclerView.NO_POSITION) {
                val staff = staffAdapter.getItem(pickedStaffPosition) as VioletStaffItem
                staff.isSelected = false
            }
            item.isSelected = true
            pickedStaffPosition = binding.recyclerViewStaff.getChildAdapterPosition(view)
        }
        dateAdapter.setOnItemClickListener { item, view ->
            item as VioletDateItem
            viewModel.pickDate(item.date)
            if (pickedDatePosition != RecyclerView.NO_POSITION) {
                val date = dateAdapter.getItem(pickedDatePosition) as VioletDateItem
                date.isSelected = false
            }
            item.isSelected = true
            pickedDatePosition = binding.recyclerViewDate.getChildAdapterPosition(view)
        }
        timeAdapter.setOnItemClickListener { item, view ->
            item as VioletTimeItem
            viewModel.pickTime(item.bookingTime)
            // Only free slots are ever marked SELECTED, so the previous choice is returned to
            // FREE.
            if (pickedTimePosition != RecyclerView.NO_POSITION) {
                val time = timeAdapter.getItem(pickedTimePosition) as VioletTimeItem
                time.state = VioletTimeItem.State.FREE
            }
            item.state = VioletTimeItem.State.SELECTED
            pickedTimePosition = binding.recyclerViewTime.getChildAdapterPosition(view)
        }
    }

    @Suppress("MagicNumber")
    private fun initBrandColor() {
        with(binding) {
            progressBar.setProgressColor(menuActivity.brandColor)
            appBarLayout.setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), radius = 4F)
            // An alpha of 25 out of 255 gives a tint that is about 10% opaque. Using the same
            // color for both gradient ends fills the date area with a flat color.
            val transparentBrandColor = ColorUtils.setAlphaComponent(menuActivity.brandColor, 25)
            dateLayout.setBackgroundGradientAndCorner(
                gradient = intArrayOf(transparentBrandColor, transparentBrandColor),
                radius = 4F
            )
            textViewMonthName.setTextColor(menuActivity.brandColor)
            buttonBook.setBackgroundGradient(menuActivity.brandGradient.colors())
        }
    }

    companion object {
        private const val SERVICE_ID_KEY = "SERVICE_ID_KEY"

        /**
         * This is how the fragment should be created, because serviceId is read from the argument
         * bundle set up here.
         */
        fun newInstance(serviceId: Int): VioletDreamsBookingCalendarFragment {
            val fragment = VioletDreamsBookingCalendarFragment()
            fragment.arguments = bundleOf(SERVICE_ID_KEY to serviceId)
            return fragment
        }
    }
}
