/*
 * Supplies the Blueberry screens for the booking flow to the shared AbstractBookingV2Template,
 * where each override builds one fragment through that class's newInstance factory and passes its
 * arguments straight through. The service list needs no argument, and the details and calendar
 * steps take the chosen service id. The confirmation step receives the whole selection: client
 * count, service, staff, date-time and location, in that order. No state is kept, so every call
 * returns a new fragment.
 */
package com.ralvevex.barbershop.model.template.blueberry

import com.ralvevex.barbershop.fragment.bookingV2.calendar.BlueberryBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BlueberryBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.BlueberryBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.services.BlueberryBookingServicesFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingV2Template
import org.joda.time.LocalDateTime

class BlueberryBookingV2Template : AbstractBookingV2Template() {

    override fun createBookingServicesFragment(): BlueberryBookingServicesFragment =
        BlueberryBookingServicesFragment.newInstance()

    override fun createBookingServiceDetailsFragment(serviceId: Int): BlueberryBookingServiceDetailsFragment =
        BlueberryBookingServiceDetailsFragment.newInstance(serviceId)

    override fun createBookingCalendarFragment(serviceId: Int): BlueberryBookingCalendarFragment =
        BlueberryBookingCalendarFragment.newInstance(serviceId)

    override fun createBookingConfirmationFragment(
        clients: Int,
        service: NewBookingService,
        staff: List<NewStaffMember>,
        date: LocalDateTime,
        location: String
    ): BlueberryBookingConfirmationFragment =
        BlueberryBookingConfirmationFragment.newInstance(clients, service, staff, date, location)
}
