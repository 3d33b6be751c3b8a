/*
 * Shows a booking calendar where the user picks a staff member, then a date, then a time slot, and
 * may also enter a location and a party size before going on to confirmation. The view model's
 * observables fill four Groupie adapters. Each click handler marks the tapped item selected,
 * clears the item at the stored picked position, and reports the choice back to the view model.
 * When the staff and schedule lists arrive, their first entries are selected automatically. Errors
 * arrive through errorFlow and appear inline on the matching field or in a snackbar.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceBookingCalendarBinding
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance.SubstanceDateItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance.SubstanceStaffItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance.SubstanceTimeItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import timber.log.Timber

class SubstanceBookingCalendarFragment : BaseBookingCalendarFragment(R.layout.fragment_substance_booking_calendar) {

    private val binding by viewBinding(FragmentSubstanceBookingCalendarBinding::bind)
    /**
     * Adapter position of the selected staff item, with -1 meaning none. It is kept so the next
     * tap can deselect the old item. Both the click handler and the list builder in initObservers
     * write it, so these must stay in step.
     */
    private var pickedStaffPosition: Int = -1
    private var pickedDatePosition: Int = -1
    private var pickedTimePosition: Int = -1
    private val staffAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    private val recommendedDateAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    private val dateAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    private val timeAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    /**
     * Read lazily from the arguments that newInstance stores. requireArguments throws if the
     * fragment is created without an arguments bundle.
     */
    private val serviceId by lazy { requireArguments().getInt(SERVICE_ID_KEY) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initObservers()
        initClickListeners()
        initViews()

        // Collected in the view lifecycle scope, so it stops when the view is destroyed. Errors
        // tied to a field are shown on that field, and any other error falls through to a snackbar
        // with its message.
        viewModel.errorFlow.onEach {
            when (it) {
                is InvalidPeopleCount -> {
                    binding.editTextPeopleCount.setError(getString(it.message))
                }
                is LocationNotSpecified -> {
                    binding.editTextLocation.setError(getString(it.message))
                }
                else -> errorSnackBar(it.message)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        binding.progressBar.setProgressColor(menuActivity.brandColor)
        binding.editTextLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The error is cleared on every edit, so an error set through errorFlow disappears
                // as soon as the user types.
                binding.editTextLocation.error = null
                val text = binding.editTextLocation.text.toString()
                viewModel.onLocationTextChanged(text)
            }
        })
        binding.editTextPeopleCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.editTextPeopleCount.error = null
                // Only a non-blank, digits-only value that fits an Int reaches the view model.
                // Other non-blank text shows an inline error, and blank text clears the error
                // without changing the count.
                if (s.isNullOrBlank().not() && TextUtils.isDigitsOnly(s) && s.toString().toIntOrNull() != null) {
                    // toInt cannot fail here because the condition already checked toIntOrNull.
                    // For example, "4" sets the count to 4.
                    viewModel.peopleCount = s.toString().toInt()
                } else if (s.isNullOrBlank().not()) {
                    // Input such as "3a", or "99999999999", which is all digits but too large for
                    // an Int, ends up here.
                    binding.editTextPeopleCount.setError(getString(R.string.invalid_value))
                }
            }
        })
        binding.toolbar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }
        binding.textViewPeopleCount.setColoredStartDrawable(R.drawable.ic_booking_group_substance, menuActivity.brandColor)
        // SRC_ATOP tints the icon's visible pixels with the brand colour and keeps its shape.
        binding.imageViewLocation.setColorFilter(PorterDuffColorFilter(menuActivity.brandColor, PorterDuff.Mode.SRC_ATOP))
    }

    private fun initClickListeners() {
        binding.buttonNextMonth.setOnClickListener { viewModel.nextMonth() }
        binding.buttonPreviousMonth.setOnClickListener { viewModel.previousMonth() }
    }

    private fun initRecyclerView() {
        binding.toolbarLayout.setBackgroundGradient(menuActivity.brandGradient.colors())
        binding.buttonBook.setBackgroundGradient(menuActivity.brandGradient.colors())
        binding.buttonBook.setOnClickListener {
            // A function reference to the navigation call is passed in, and the view model decides
            // whether to call it.
            viewModel.navigateToConfirm(menuActivity.navigationController::goBookingAppointmentConfirmation)
        }
        binding.recyclerViewStaff.run {
            adapter = staffAdapter
            addItemDecoration(HorizontalDecorator(getDp(16), getDp(8)))
        }
        // The old selection is found by its stored position, not by a reference to the item.
        // getChildAdapterPosition can return -1 (NO_POSITION), and the >= 0 checks treat that as
        // "no previous pick".
        staffAdapter.setOnItemClickListener { item, view ->
            if (pickedStaffPosition >= 0) {
                val oldItem = staffAdapter.getItem(pickedStaffPosition) as SubstanceStaffItem
                oldItem.isSelected = false
            }
            item as SubstanceStaffItem
            item.isSelected = true
            viewModel.pickStaff(item.staff, serviceId)
            pickedStaffPosition = binding.recyclerViewStaff.getChildAdapterPosition(view)
        }
        binding.recyclerViewDate.run {
            adapter = dateAdapter
            addItemDecoration(HorizontalDecorator(getDp(14), getDp(14)))
        }
        // Works like the staff handler, but reports the item's LocalDate through pickDate.
        dateAdapter.setOnItemClickListener { item, view ->
            if (pickedDatePosition >= 0) {
                val oldItem = dateAdapter.getItem(pickedDatePosition) as SubstanceDateItem
                oldItem.isSelected = false
            }
            item as SubstanceDateItem
            item.isSelected = true
            viewModel.pickDate(item.localDate)
            pickedDatePosition = binding.recyclerViewDate.getChildAdapterPosition(view)
        }
        binding.recyclerViewTime.run {
            adapter = timeAdapter
            addItemDecoration(HorizontalDecorator(getDp(8), getDp(8)))
        }
        // Taps on slots that are not available are ignored completely. The selection stays the
        // same and pickTime is not called.
        timeAdapter.setOnItemClickListener { item, view ->
            item as SubstanceTimeItem
            if (item.available) {
                if (pickedTimePosition >= 0) {
                    val oldItem = timeAdapter.getItem(pickedTimePosition) as SubstanceTimeItem
                    oldItem.isSelected = false
                }
                item.isSelected = true
                viewModel.pickTime(item.localTime)
                pickedTimePosition = binding.recyclerViewTime.getChildAdapterPosition(view)
            }
        }
    }

    private fun initObservers() {
        viewModel.locationPrediction.observe(viewLifecycleOwner) { newPredictions ->
            Timber.e(newPredictions.toString())
            // Each new list of predictions replaces the dropdown with a new ArrayAdapter, not an
            // update to the old one.
            val adapter: ArrayAdapter<String> = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, newPredictions)
            binding.editTextLocation.setAdapter(adapter)
        }
        viewModel.service.observe(viewLifecycleOwner) {
            if (it is Status.Success) {
                val newService = it.data
                binding.progressBar.gone()
                // Only GROUP capacity shows the party-size input and its label.
                val isGroupManyGuests = newService.capacityType == NewBookingService.CapacityType.GROUP
                binding.layoutPeopleCount.visibleIf(isGroupManyGuests)
                binding.textViewGoingWithSomeone.visibleIf(isGroupManyGuests)
                binding.textViewPeopleCount.text =
                    getResources().getQuantityString(R.plurals.SLOTS_COUNT, newService.clientCount, newService.clientCount)
                // Only CUSTOMER_PLACE services show the location input, its icon and its label.
                val isCustomerPlace = newService.locationType == NewBookingService.LocationType.CUSTOMER_PLACE
                binding.editTextLocation.visibleIf(isCustomerPlace)
                binding.imageViewLocation.visibleIf(isCustomerPlace)
                binding.textViewLocationLabel.visibleIf(isCustomerPlace)
            }
            if (it is Status.Error) {
                binding.progressBar.gone()
            }
            if (it is Status.Loading) {
                binding.progressBar.visible()
            }
        }
        viewModel.staffMembers.observe(viewLifecycleOwner) {
            if (it is Status.Success) {
                val newMembers = it.data
                binding.progressBar.gone()
                // The first member, at position 0, is selected and passed to pickStaff while the
                // items are built. An empty list selects no one and leaves pickedStaffPosition as
                // it was.
                val items = newMembers
                    .toMutableList()
                    .mapIndexed { position, member ->
                        val isFirstItem = position == 0
                        SubstanceStaffItem(member).apply {
                            if (isFirstItem) {
                                pickedStaffPosition = position
                                viewModel.pickStaff(member, serviceId)
                                isSelected = isFirstItem
                            }
                        }
                    }
                staffAdapter.updateAsync(items)
            }
            if (it is Status.Error) {
                binding.progressBar.gone()
            }
            if (it is Status.Loading) {
                binding.progressBar.visible()
            }
        }
        viewModel.staffSchedule.observe(viewLifecycleOwner) {
            if (it is Status.Success) {
                val workingDay = it.data
                binding.progressBar.gone()
                // Days off and days whose workingHours is null are dropped. Past dates other than
                // today are not filtered here. Only today is checked against the clock.
                val filterAppointments = workingDay.filter {
                    val isInTime = if (it.isDayOff) {
                        false
                    } else if (it.date == LocalDate.now()) {
                        // Today stays only while its last working hour hasn't ended yet
                        val nonNullableList = it.workingHours ?: emptyList()
                        // If today's list is empty, lastOrNull gives null, filterByTime becomes
                        // true, and today is dropped. For example, if the last range ends at 18:00
                        // and it is now 18:30, isBefore is true and today is dropped. At 17:00 it
                        // stays.
                        val filterByTime = nonNullableList.lastOrNull()?.to?.isBefore(LocalTime.now()) ?: true
                        !filterByTime
                    } else {
                        true
                    }
                    isInTime && it.workingHours != null
                }
                val items = filterAppointments
                    .mapIndexed { position, workingDay ->
                        val isFirstItem = position == 0
                        // The first remaining date is selected and sent to pickDate, which mirrors
                        // the auto-pick of the first staff member. With no remaining dates,
                        // nothing is picked.
                        SubstanceDateItem(workingDay.date).apply {
                            if (isFirstItem) {
                                pickedDatePosition = position
                                isSelected = isFirstItem
                                viewModel.pickDate(workingDay.date)
                            }
                        }
                    }
                dateAdapter.updateAsync(items)
            }
            if (it is Status.Error) {
                binding.progressBar.gone()
            }
            if (it is Status.Loading) {
                binding.progressBar.visible()
            }
        }
        viewModel.workingHours.observe(viewLifecycleOwner) { menuWorkingHours ->
            val items = menuWorkingHours.map {
                // Each pair becomes a slot, with the first value as the time and the second as the
                // available flag that the click handler checks.
                SubstanceTimeItem(it.first, it.second)
            }
            // The selection is rebuilt from the view model's pickedTime, so the chosen slot stays
            // highlighted after the list refreshes. If pickedTime is null, the items keep their
            // default selection state.
            items.forEach {
                val pickedLocalTime = viewModel.pickedTime.value
                pickedLocalTime?.let { time -> it.isSelected = it.localTime == time }
            }
            // indexOfFirst returns -1 when no slot matches, which fits the -1 meaning "none" used
            // by the click handler.
            pickedTimePosition = items.indexOfFirst { it.isSelected }
            timeAdapter.updateAsync(items)
        }
        viewModel.pickedMonth.observe(viewLifecycleOwner) {
            // The "MMMM" pattern gives the full month name, formatted for the default locale.
            binding.textViewMonthName.text = it.toString("MMMM")
        }
    }

    companion object {

        private const val SERVICE_ID_KEY = "SERVICE_ID_KEY"

        /**
         * This is the factory the fragment expects. It puts serviceId into the arguments so that
         * the serviceId field can read it later.
         */
        fun newInstance(serviceId: Int) = SubstanceBookingCalendarFragment().apply {
            arguments = bundleOf(SERVICE_ID_KEY to serviceId)
        }
    }
}
