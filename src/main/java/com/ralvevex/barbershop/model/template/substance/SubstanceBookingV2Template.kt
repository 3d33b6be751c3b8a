/*
 * Maps each step of the second booking flow to its Substance fragment by forwarding arguments
 * unchanged to newInstance. The declared return types are the concrete fragment classes, so code
 * holding this template gets them without a cast.
 */
package com.ralvevex.barbershop.model.template.substance

import com.ralvevex.barbershop.fragment.bookingV2.calendar.SubstanceBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.SubstanceBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.SubstanceBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.services.SubstanceBookingServicesFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingV2Template
import org.joda.time.LocalDateTime

class SubstanceBookingV2Template : AbstractBookingV2Template() {

    override fun createBookingServicesFragment(): SubstanceBookingServicesFragment =
        SubstanceBookingServicesFragment.newInstance()

    /**
     * serviceId goes through unchanged.
     */
    override fun createBookingServiceDetailsFragment(serviceId: Int): SubstanceBookingServiceDetailsFragment =
        SubstanceBookingServiceDetailsFragment.newInstance(serviceId)

    override fun createBookingCalendarFragment(serviceId: Int): SubstanceBookingCalendarFragment =
        SubstanceBookingCalendarFragment.newInstance(serviceId)

    /**
     * All five values reach the confirmation fragment exactly as passed. staff may be empty or
     * hold several members, and none of the values is validated here.
     */
    override fun createBookingConfirmationFragment(
        clients: Int,
        service: NewBookingService,
        staff: List<NewStaffMember>,
        date: LocalDateTime,
        location: String
    ): SubstanceBookingConfirmationFragment =
        SubstanceBookingConfirmationFragment.newInstance(clients, service, staff, date, location)
}
