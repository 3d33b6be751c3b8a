/*
 * Each factory takes only what its screen needs. The services screen takes nothing. Details and
 * calendar are created for a service id. The confirmation screen receives the client count, the
 * chosen service, a list of staff, a date and time, and a location string.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import com.ralvevex.barbershop.fragment.bookingV2.calendar.BaseBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BaseBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.services.BaseBookingServicesFragment
import org.joda.time.LocalDateTime

/**
 * Each concrete template supplies the screens of the second booking flow: services, service
 * details, calendar and confirmation.
 */
abstract class AbstractBookingV2Template {

    abstract fun createBookingServicesFragment(): BaseBookingServicesFragment

    abstract fun createBookingServiceDetailsFragment(serviceId: Int): BaseBookingServiceDetailsFragment

    abstract fun createBookingCalendarFragment(serviceId: Int): BaseBookingCalendarFragment

    /**
     * Staff is a list, so one confirmation can name several staff members.
     */
    abstract fun createBookingConfirmationFragment(
        clients: Int,
        service: NewBookingService,
        staff: List<NewStaffMember>,
        date: LocalDateTime,
        location: String
    ): BaseBookingConfirmationFragment
}
