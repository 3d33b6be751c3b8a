/*
 * Shows a booking screen where the user picks a staff member and then a free time slot in a
 * horizontally scrolling grid of days by time slots, and can enter a location and group size
 * before continuing. Service, staff and schedule data come from the shared viewModel as Status
 * values, and each Success result is turned into Groupie items pushed into one of two
 * GroupAdapters. Loading a staff list picks its first member, and tapping another calls
 * viewModel.pickStaff with the service id from the fragment arguments. Tapping a free cell calls
 * pickDate and pickTime. Two position fields remember the highlighted staff item and cell so the
 * previous one can be cleared on the next tap, while errors from viewModel.errorFlow go to the
 * matching field or a snackbar.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBlueberryBookingCalendarBinding
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry.BlueberryCellItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry.BlueberryDateItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry.BlueberryMonthItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry.BlueberryStaffItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry.BlueberryTimeItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getLocalDateTime
import com.ralvevex.barbershop.util.min_ms
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import timber.log.Timber

class BlueberryBookingCalendarFragment : BaseBookingCalendarFragment(R.layout.fragment_blueberry_booking_calendar) {

    private val binding: FragmentBlueberryBookingCalendarBinding by viewBinding(FragmentBlueberryBookingCalendarBinding::bind)

    private val staffAdapter = GroupAdapter<GroupieViewHolder>()
    private val calendarAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Adapter position of the highlighted staff item, or -1 before any list has loaded; set to 0
     * when a list arrives and to the tapped position on each click.
     */
    private var pickedStaffPosition = -1
    /**
     * Adapter position of the highlighted calendar cell, -1 until a free cell is tapped; only the
     * cell at this position is cleared when another one is picked.
     */
    private var pickedDateTimePosition = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.setProgressColor(menuActivity.brandColor)
        binding.toolbar.setBackgroundGradient(menuActivity.brandGradient.colors())
        binding.toolbar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }
        binding.buttonContinue.setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), 25f)
        binding.buttonContinue.setOnClickListener {
            viewModel.navigateToConfirm(menuActivity.navigationController::goBookingAppointmentConfirmation)
        }
        binding.textViewPeopleCount.setColoredStartDrawable(R.drawable.ic_booking_group_violet, menuActivity.brandColor)
        binding.buttonLocation.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(menuActivity.brandColor)
        )
        initRecyclerView()
        with(binding.editTextLocation) {
            addTextChangedListener(
                afterTextChanged = {
                    error = null
                    viewModel.onLocationTextChanged(text.toString())
                }
            )
        }
        with(binding.editTextPeopleCount) {
            addTextChangedListener(
                afterTextChanged = {
                    error = null
                    if (!it.isNullOrBlank() && TextUtils.isDigitsOnly(it) && it.toString().toIntOrNull() != null) {
                        viewModel.peopleCount = it.toString().toInt()
                    } else if (!it.isNullOrBlank()) {
                        error = getString(R.string.invalid_value)
                    }
                }
            )
        }
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed;
        // the two field-specific errors are shown inline, every other error as a snackbar.
        viewModel.errorFlow.onEach { errorMessage ->
            when (errorMessage) {
                is InvalidPeopleCount -> {
                    binding.editTextPeopleCount.error = getString(errorMessage.message)
                }
                is LocationNotSpecified -> {
                    binding.editTextLocation.error = getString(errorMessage.message)
                }
                else -> {
                    errorSnackBar(errorMessage.message)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        initObservers()

        calendarAdapter.setOnItemClickListener { item, view ->
            if (item !is BlueberryCellItem) return@setOnItemClickListener
            // Booked cells and the cell that is already selected are ignored, so repeated taps on
            // the same slot do not call the view model again.
            if (!item.isBooked && !item.isSelected) {
                item.isSelected = true
                viewModel.pickDate(item.time.toLocalDate())
                viewModel.pickTime(item.time.toLocalTime())

                // The previously selected cell is looked up by its stored position and cleared,
                // leaving one highlighted cell.
                if (pickedDateTimePosition >= 0) {
                    (calendarAdapter.getItem(pickedDateTimePosition) as? BlueberryCellItem)?.isSelected = false
                }
                pickedDateTimePosition = binding.recyclerViewCalendar.getChildAdapterPosition(view)
            }
        }
    }

    private fun initObservers() {
        viewModel.service.observe(viewLifecycleOwner) { status ->
            if (status !is Status.Success) return@observe
            status.data.apply {
                binding.toolbar.title = name
                // Address fields are shown only for services held at the customer's place, and
                // group-size fields only for group services.
                val isAddressRequired = locationType == NewBookingService.LocationType.CUSTOMER_PLACE
                binding.editTextLocation.visibleIf(isAddressRequired)
                binding.textViewFillLocation.visibleIf(isAddressRequired)
                binding.buttonLocation.visibleIf(isAddressRequired)
                binding.divider2.visibleIf(isAddressRequired)
                val isGroupNeeded = capacityType == NewBookingService.CapacityType.GROUP
                binding.editTextPeopleCount.visibleIf(isGroupNeeded)
                binding.textViewPeopleCount.visibleIf(isGroupNeeded)
                binding.textViewFillPeopleCount.visibleIf(isGroupNeeded)
                binding.divider1.visibleIf(isGroupNeeded)
            }
        }
        viewModel.locationPrediction.observe(viewLifecycleOwner) {
            Timber.e(it.toString())
            // A new ArrayAdapter is built from each prediction list, replacing the dropdown
            // suggestions for the location field.
            binding.editTextLocation.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, it)
            )
        }
        viewModel.staffMembers.observe(viewLifecycleOwner) { status ->
            binding.progressBar.visibleIf(status is Status.Loading)
            if (status !is Status.Success) return@observe
            // The first staff member is picked automatically on every successful load, and the
            // item at index 0 is marked selected below so the list and the view model agree; an
            // empty list picks no one.
            status.data.firstOrNull()?.let {
                viewModel.pickStaff(
                    staffMember = it,
                    requireArguments().getInt(SERVICE_ID_KEY)
                )
            }
            status.data.mapIndexed { index, staff ->
                BlueberryStaffItem(staff)
                    .also {
                        if (index == 0) {
                            it.isSelected = true
                            pickedStaffPosition = index
                        }
                    }
            }.also { staffAdapter.updateAsync(it) }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewStaff.apply {
            adapter = staffAdapter
            addItemDecoration(HorizontalDecorator(getDp(16), getDp(26)))
        }
        // The previous staff item is cleared before the tapped one is selected; the cast assumes
        // the adapter only holds BlueberryStaffItem entries, which is all the staff observer adds.
        staffAdapter.setOnItemClickListener { item, view ->
            if (pickedStaffPosition >= 0) {
                (staffAdapter.getItem(pickedStaffPosition) as BlueberryStaffItem).isSelected = false
            }
            (item as BlueberryStaffItem)
                .also { it.isSelected = true }
                .also {
                    viewModel.pickStaff(
                        staffMember = it.staff,
                        requireArguments().getInt(SERVICE_ID_KEY)
                    )
                }
            pickedStaffPosition = binding.recyclerViewStaff.getChildAdapterPosition(view)
        }

        val minutesStep = menuActivity.appConfigStorage.bookingSettings.calendarLayout.minutes
        // The number of slots in a day is whole minutes per day divided by the configured step,
        // for example 30 gives 48 slots and 45 gives 32; a step that does not divide 1440 drops
        // the remainder.
        val timesPerDay = (24 * 60) / minutesStep
        binding.recyclerViewCalendar.apply {
            itemAnimator = null
            // Because the grid is horizontal, spans run down each column, and a header of span 3
            // plus timesPerDay cells of span 2 exactly fills timesPerDay * 2 + 3 spans. With a
            // 60-minute step that is 51 spans and headers at positions 0, 25, 50 and so on,
            // matching the position % (timesPerDay + 1) check, so each day occupies one column.
            layoutManager = GridLayoutManager(requireContext(), timesPerDay * 2 + 3, LinearLayoutManager.HORIZONTAL, false)
                .apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int) =
                            if (position % (timesPerDay + 1) == 0) 3 else 2
                    }
                }
            adapter = calendarAdapter
        }

        viewModel.staffSchedule.observe(viewLifecycleOwner) { status ->
            binding.progressBar.visibleIf(status is Status.Loading)
            if (status !is Status.Success) return@observe
            val menuInflater = status.data
            val items = mutableListOf<Item<*>>()

            // The month label is the short month name of the first day in the list, or empty text
            // when the schedule has no days.
            val month = menuInflater.firstOrNull()?.date?.toString("MMM") ?: ""
            items.add(BlueberryMonthItem(menuActivity.brandColor, month))
            // The first column is the month header followed by one time label per slot, each
            // offset from midnight by the slot index times the step's min_ms value.
            repeat(timesPerDay) { minuteIndex ->
                LocalTime(0, 0).withMillisOfDay(minuteIndex * minutesStep.min_ms)
                    .also {
                        items.add(BlueberryTimeItem(it))
                    }
            }
            // Each day adds its date header followed by one cell per slot, keeping the same
            // header-plus-timesPerDay grouping the span lookup relies on.
            menuInflater.forEach { day ->
                items.add(BlueberryDateItem(day.date))
                repeat(timesPerDay) { minuteIndex ->
                    val timeWithMin = LocalTime(0, 0).withMillisOfDay(minuteIndex * minutesStep.min_ms)
                    val time = getLocalDateTime(day.date, timeWithMin)
                    // The earliest bookable moment is now plus the configured bookBefore lead
                    // time, taken from its hour and minute fields.
                    val bookBefore = menuActivity.appConfigStorage.bookingSettings.bookBefore.let { bookBefore ->
                        LocalDateTime().plusHours(bookBefore.hourOfDay).plusMinutes(bookBefore.minuteOfHour)
                    }
                    // A slot from a booking's start up to, but not including, its end is booked.
                    val isHourBooked = day.bookedHours?.any {
                        !it.startTime.isAfter(timeWithMin) && it.endTime.isAfter(timeWithMin)
                    } ?: false
                    // Only slots on today's date are compared with that moment; with a two-hour
                    // lead at 10:15, today's slots before 12:15 count as in the past.
                    val isInPast = day.date.toLocalDateTime(timeWithMin).isBefore(bookBefore) && day.date.isEqual(LocalDate.now())

                    // A cell is unavailable when the whole day is off, the slot falls inside a
                    // booked range, or it is too soon today.
                    val isBooked = day.isDayOff || isHourBooked || isInPast
                    items.add(BlueberryCellItem(time, isBooked))
                }
            }
            calendarAdapter.updateAsync(items)
        }

    }

    companion object {
        /**
         * The service id stored here is read with requireArguments whenever a staff member is
         * picked, so the fragment needs these arguments to pick staff without failing.
         */
        fun newInstance(serviceId: Int) = BlueberryBookingCalendarFragment().apply {
            arguments = bundleOf(
                SERVICE_ID_KEY to serviceId
            )
        }
    }
}
