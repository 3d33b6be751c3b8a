/*
 * Declares suspend Retrofit calls for the newer booking flow: an app's services, one service, its
 * staff, a staff member's schedule, booking, and listing and cancelling appointments. Every path
 * starts with a slash, so Retrofit resolves it from the host root and drops any path on the base
 * URL; with a base URL ending in /api/, getServices(7) goes to /booking/mobile/7/service.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.bookingV2.model.PaymentResponse
import org.joda.time.LocalDate
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suspend calls: a non-2xx status throws HttpException.
 */
interface BookingApiV2 {

    @GET("/booking/mobile/{appId}/service")
    suspend fun getServices(@Path("appId") appId: Int): List<NewBookingService>

    /**
     * Takes the service's own id, not the app's.
     */
    @GET("/booking/mobile/service/{serviceId}")
    suspend fun getService(@Path("serviceId") serviceId: Int): NewBookingService

    @GET("/booking/mobile/service/{serviceId}/staff")
    suspend fun getStaffMembers(@Path("serviceId") serviceId: Int): List<NewStaffMember>

    /**
     * The dates go through Retrofit's string conversion, e.g. 2024-05-01.
     */
    @GET("/booking/mobile/staff/{staffId}/schedule")
    suspend fun getStaffMemberSchedule(
        @Path("staffId") staffId: Int,
        @Query("serviceId") serviceId: Int,
        @Query("startDate") startDate: LocalDate,
        @Query("endDate") endDate: LocalDate,
    ): List<NewStaffMember.WorkingDay>

    @POST("/booking/mobile/appointment")
    suspend fun postBookingAppointment(@Body appointment: NewBookingAppointment): PaymentResponse

    /**
     * pageNumber and pageSize go as query parameters, e.g. 2 and 20 give
     * ?pageNumber=2&pageSize=20; the result is one PageModel.
     */
    @GET("/booking/mobile/{appId}/appointment")
    suspend fun getAppointments(
        @Path("appId") appId: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): PageModel<AppointmentResponse>

    /**
     * Declares no result, so the response body is not parsed.
     */
    @DELETE("/booking/mobile/appointment/{appointmentClientId}")
    suspend fun cancelAppointment(@Path("appointmentClientId") appointmentClientId: Int)
}
