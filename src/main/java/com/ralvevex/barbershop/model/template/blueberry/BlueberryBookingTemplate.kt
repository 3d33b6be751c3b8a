/*
 * The Blueberry style of the first booking flow. It returns fixed layout resources for the booking
 * rows and Blueberry fragments for the category, services, calendar and confirmation screens. The
 * parameters are nullable in the base signatures, but the holder factories assert them with !!.
 * Callers must therefore pass a non-null parent and MenuController, or a NullPointerException is
 * thrown before any holder is built.
 */
package com.ralvevex.barbershop.model.template.blueberry

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BaseBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BlueberryBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.category.BaseBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.category.BlueberryBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BaseBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BlueberryBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.services.BaseBookingServicesFragment
import com.ralvevex.barbershop.fragment.booking.services.BlueberryBookingServicesFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingTemplate
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.BaseBookingConfirmServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.BlueberryBookingConfirmServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.BaseAdditionalServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.BlueberryAdditionalServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.BlueberryPaymentTypeViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class BlueberryBookingTemplate : AbstractBookingTemplate() {

    /**
     * Category rows get only a layout id here, not a holder.
     */
    override fun getBookingCategoryLayoutRes(): Int = R.layout.item_booking_category_blueberry

    /**
     * Inflates the shared item_booking_confirm_service layout, not a Blueberry-specific one, and
     * wraps it in the Blueberry holder.
     */
    override fun getConfirmServiceViewHolder(parent: ViewGroup?, menuController: MenuController?): BaseBookingConfirmServiceViewHolder =
        BlueberryBookingConfirmServiceViewHolder(parent!!.inflate(R.layout.item_booking_confirm_service), menuController!!)

    /**
     * The return type allows null, but this style always returns a holder.
     */
    override fun getPaymentTypeViewHolder(parent: ViewGroup?, menuController: MenuController?): BasePaymentTypeViewHolder? =
        BlueberryPaymentTypeViewHolder(parent!!.inflate(R.layout.item_payment_type_blueberry), menuController!!)

    /**
     * Inflates the Blueberry additional-service row and wraps it in its holder.
     */
    override fun getAdditionalServiceViewHolder(parent: ViewGroup?, menuController: MenuController?): BaseAdditionalServiceViewHolder =
        BlueberryAdditionalServiceViewHolder(parent!!.inflate(R.layout.item_booking_additional_service_blueberry), menuController!!)

    override fun createCategoryFragment(): BaseBookingCategoryFragment = BlueberryBookingCategoryFragment.newInstance()

    /**
     * The services screen is created for the id and display name of the chosen category.
     */
    override fun createServicesFragment(categoryId: Int, categoryName: String): BaseBookingServicesFragment =
        BlueberryBookingServicesFragment.newInstance(categoryId, categoryName)

    /**
     * Converts the base-class types to the fragment's types. A null category name becomes an empty
     * string, and null entries are dropped from the ids, so [4, null, 7] becomes [4, 7]. The
     * description is passed as is, including null.
     */
    override fun createCalendarFragment(serviceId: Int, categoryName: String?, description: String?, additionalServiceIds: List<Int?>): BaseBookingCalendarFragment =
        BlueberryBookingCalendarFragment.newInstance(serviceId, categoryName.orEmpty(), description, additionalServiceIds.filterNotNull())

    /**
     * The confirmation screen receives the chosen calendar item and the id of the selected staff
     * member.
     */
    override fun createConfirmationFragment(calendarItem: CalendarItem, selectedStaffId: Int): BaseBookingConfirmFragment =
        BlueberryBookingConfirmFragment.newInstance(calendarItem, selectedStaffId)
}
