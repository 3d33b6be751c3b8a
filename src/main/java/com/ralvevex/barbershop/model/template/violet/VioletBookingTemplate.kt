/*
 * Supplies the Violet style's pieces for the booking flow. It provides view holders for
 * confirm-service, payment-type and additional-service rows, and fragments for the category,
 * services, calendar and confirmation steps. Each holder factory inflates a layout onto the given
 * parent and passes the controller to the holder. The calendar factory cleans up nullable input
 * before the fragment sees it, and the other fragment factories pass their arguments straight to
 * newInstance.
 */
package com.ralvevex.barbershop.model.template.violet

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BaseBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.VioletBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.category.BaseBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.category.VioletBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BaseBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.confirm.VioletBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.services.BaseBookingServicesFragment
import com.ralvevex.barbershop.fragment.booking.services.VioletBookingServicesFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingTemplate
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.BaseBookingConfirmServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.VioletBookingConfirmServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.BaseAdditionalServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.VioletAdditionalServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.VioletPaymentTypeViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class VioletBookingTemplate : AbstractBookingTemplate() {

    /**
     * Category rows reuse the blueberry layout resource rather than a Violet one.
     */
    override fun getBookingCategoryLayoutRes(): Int = R.layout.item_booking_category_blueberry

    /**
     * Parent and controller must be non-null; a null value throws NullPointerException at the !!
     * operator.
     */
    override fun getConfirmServiceViewHolder(parent: ViewGroup?, menuController: MenuController?): BaseBookingConfirmServiceViewHolder =
        VioletBookingConfirmServiceViewHolder(parent!!.inflate(R.layout.item_booking_confirm_service), menuController!!)

    /**
     * The return type allows null, but this implementation always returns a holder.
     */
    override fun getPaymentTypeViewHolder(parent: ViewGroup?, menuController: MenuController?): BasePaymentTypeViewHolder? =
        VioletPaymentTypeViewHolder(parent!!.inflate(R.layout.item_payment_type_violet), menuController!!)

    /**
     * Like the other holder factories, this one throws if parent or controller is null.
     */
    override fun getAdditionalServiceViewHolder(parent: ViewGroup?, menuController: MenuController?): BaseAdditionalServiceViewHolder =
        VioletAdditionalServiceViewHolder(parent!!.inflate(R.layout.item_booking_additional_service_violet), menuController!!)

    override fun createCategoryFragment(): BaseBookingCategoryFragment = VioletBookingCategoryFragment.newInstance()

    override fun createServicesFragment(categoryId: Int, categoryName: String): BaseBookingServicesFragment =
        VioletBookingServicesFragment.newInstance(categoryId, categoryName)

    /**
     * A null categoryName becomes an empty string, and null service ids are dropped. For example,
     * listOf(3, null, 7) reaches the fragment as [3, 7]. The description is passed unchanged and
     * may be null.
     */
    override fun createCalendarFragment(serviceId: Int, categoryName: String?, description: String?, additionalServiceIds: List<Int?>): BaseBookingCalendarFragment =
        VioletBookingCalendarFragment.newInstance(serviceId, categoryName.orEmpty(), description, additionalServiceIds.filterNotNull())

    /**
     * The chosen calendar item and staff id are passed as given.
     */
    override fun createConfirmationFragment(calendarItem: CalendarItem, selectedStaffId: Int): BaseBookingConfirmFragment =
        VioletBookingConfirmFragment.newInstance(calendarItem, selectedStaffId)
}
