/*
 * Maps each step of the second booking flow to its Violet fragment: the services list, service
 * details, calendar and confirmation. Each fragment is built through its newInstance, and the
 * return types name the concrete Violet fragment classes.
 */
package com.ralvevex.barbershop.model.template.violet

import com.ralvevex.barbershop.fragment.bookingV2.calendar.VioletDreamsBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.VioletDreamsBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.VioletBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.services.VioletDreamsBookingServicesFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingV2Template
import org.joda.time.LocalDateTime

class VioletBookingV2Template : AbstractBookingV2Template() {

    override fun createBookingServicesFragment(): VioletDreamsBookingServicesFragment =
        VioletDreamsBookingServicesFragment.newInstance()

    override fun createBookingServiceDetailsFragment(serviceId: Int): VioletBookingServiceDetailsFragment =
        VioletBookingServiceDetailsFragment.newInstance(serviceId)

    override fun createBookingCalendarFragment(serviceId: Int): VioletDreamsBookingCalendarFragment =
        VioletDreamsBookingCalendarFragment.newInstance(serviceId)

    /**
     * The client count, service, staff list, date-time and location are passed to newInstance
     * without any checks.
     */
    override fun createBookingConfirmationFragment(
        clients: Int,
        service: NewBookingService,
        staff: List<NewStaffMember>,
        date: LocalDateTime,
        location: String
    ): VioletDreamsBookingConfirmationFragment =
        VioletDreamsBookingConfirmationFragment.newInstance(clients, service, staff, date, location)
}
