/*
 * Mirrors bookings into the device calendar once WRITE_CALENDAR is granted, and removes them again
 * for cancelled appointments. Each public request builds a fresh PermissionHelper. Its granted
 * callback starts the calendar write on an io scheduler thread, so the host must forward
 * permission results through onRequestCalendarPermissionsResult to the latest helper. Inserted
 * events carry the hash of the booking reference in ORIGINAL_ID, and deletion matches rows by the
 * hash of the appointment reference number.
 */
package com.ralvevex.barbershop.util

import android.Manifest
import android.content.ContentValues
import android.provider.CalendarContract

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.model.booking.BookingConfirmInfoResponse
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.util.permission.OnPermissionDeniedListener
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper

import java.util.TimeZone

import rx.Observable
import rx.schedulers.Schedulers

class CalendarHelper(private val fragment: Fragment) {

    /**
     * Each request call sets this; calling onRequestCalendarPermissionsResult before any request
     * throws because the lateinit is still unassigned.
     */
    private lateinit var permissionHelper: PermissionHelper

    fun requestPermissionAndInsertToAndroidCalendar(bookingConfirmInfo: BookingConfirmInfoResponse,
                                                    onPermissionResultListener: () -> Unit) {

        // On grant, the listener runs right after the insert is scheduled, not after it finishes;
        // on denial it runs on its own.
        initPermissionHelper({
            insertToCalendar(bookingConfirmInfo)
            onPermissionResultListener()
        }, onPermissionResultListener)
    }

    fun requestPermissionAndDeleteFromAndroidCalendar(appointment: AppointmentModel,
                                                      onPermissionResultListener: (() -> Unit)? = null) {
        // A null listener is allowed here, so a grant or a denial may notify no one.
        initPermissionHelper({
            deleteFromCalendar(appointment)
            onPermissionResultListener?.invoke()
        }, onPermissionResultListener)
    }

    /**
     * Must be called from the host's permission-result callback; it reaches only the helper built
     * by the most recent request.
     */
    fun onRequestCalendarPermissionsResult(requestCode: Int, grantResults: IntArray) {
        permissionHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun initPermissionHelper(onGranted: OnPermissionGrantedListener,
                                     onPermissionResultListener: (() -> Unit)?) {
        val onDenied = OnPermissionDeniedListener {
            onPermissionResultListener?.invoke()
        }
        permissionHelper = PermissionHelper(Manifest.permission.WRITE_CALENDAR, onGranted, onDenied)
        permissionHelper.attemptRequestPermissions(fragment)
    }

    private fun insertToCalendar(bookingConfirmInfo: BookingConfirmInfoResponse) {
        // Runs the provider write off the calling thread; an exception thrown while writing, such
        // as requireContext on a detached fragment, ends in the empty error handler.
        Observable.just(bookingConfirmInfo)
                .subscribeOn(Schedulers.io())
                .subscribe({ bookingConfirmInfoResponse ->
                    executeInserting(bookingConfirmInfoResponse)
                }, { _ ->
                    // Calendar sync is best effort; failures are ignored.
                })
    }

    private fun deleteFromCalendar(appointment: AppointmentModel) {
        Observable.just(appointment)
                .subscribeOn(Schedulers.io())
                .subscribe({ appointmentModel ->
                    executeDeleting(appointmentModel)
                }, { _ ->
                    // Calendar sync is best effort; failures are ignored.
                })
    }

    private fun executeInserting(bookingConfirmInfo: BookingConfirmInfoResponse) {
        val cr = fragment.requireContext().contentResolver
        val cv = ContentValues()
        // executeDeleting selects on this same hash as a string, so the event is found only when
        // both reference strings are equal.
        cv.put(CalendarContract.Events.ORIGINAL_ID, bookingConfirmInfo.reference.hashCode())
        cv.put(CalendarContract.Events.DTSTART, bookingConfirmInfo.startTime.toDateTime().millis)
        cv.put(CalendarContract.Events.DTEND, bookingConfirmInfo.endTime.toDateTime().millis)
        cv.put(CalendarContract.Events.TITLE, bookingConfirmInfo.title)
        cv.put(CalendarContract.Events.CALENDAR_ID, 1)
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        cr.insert(CalendarContract.Events.CONTENT_URI, cv)
    }

    private fun executeDeleting(appointment: AppointmentModel) {
        val cr = fragment.requireContext().contentResolver
        val selection = "${CalendarContract.Events.ORIGINAL_ID} = ?"
        val selectionArgs = arrayOf(appointment.referenceNumber.hashCode().toString())
        cr.delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs)
    }
}
