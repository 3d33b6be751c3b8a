/*
 * Gives coroutine callers direct suspend access to BookingApiV2 for services, staff members and
 * their schedules, posting a booking, and listing or cancelling appointments.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.component.network.api.BookingApiV2
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.bookingV2.model.PaymentResponse
import org.joda.time.LocalDate

/**
 * Suspend wrapper over BookingApiV2; failures are thrown to the caller. Services and appointments
 * are those of the stored app id.
 */
class BookingRepositoryV2(private val bookingApi: BookingApiV2,
                          private val appIdStorage: AppIdStorage) {

    /**
     * appId is read from appIdStorage on every call, so a changed id takes effect on the next
     * call.
     */
    suspend fun getServices(): List<NewBookingService> = bookingApi.getServices(appIdStorage.appId)

    suspend fun getService(serviceId: Int): NewBookingService = bookingApi.getService(serviceId)

    suspend fun getStaffMembers(serviceId: Int): List<NewStaffMember> = bookingApi.getStaffMembers(serviceId)

    /**
     * Both dates are Joda LocalDate values, with no time of day or zone; the range runs from
     * startDate to endDate.
     */
    suspend fun getStaffMemberSchedule(
        staffId: Int,
        serviceId: Int,
        startDate: LocalDate,
        endDate: LocalDate
    ): List<NewStaffMember.WorkingDay> = bookingApi.getStaffMemberSchedule(staffId, serviceId, startDate, endDate)

    /**
     * Returns a PaymentResponse, not the stored appointment.
     */
    suspend fun postBookingAppointment(appointment: NewBookingAppointment): PaymentResponse =
        bookingApi.postBookingAppointment(appointment)

    /**
     * pageNumber starts at 1.
     */
    suspend fun getAppointments(pageNumber: Int, pageSize: Int = PAGE_SIZE): PageModel<AppointmentResponse> =
        bookingApi.getAppointments(appIdStorage.appId, pageNumber, pageSize)

    /**
     * The return type is whatever BookingApiV2.cancelAppointment declares.
     */
    suspend fun cancelAppointment(appointmentClientId: Int) = bookingApi.cancelAppointment(appointmentClientId)

    companion object {
        // With this default, getAppointments(2) asks for page 2 with 20 items per page.
        private const val PAGE_SIZE = 20
    }
}
