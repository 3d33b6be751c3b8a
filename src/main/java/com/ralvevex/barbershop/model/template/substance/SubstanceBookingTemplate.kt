/*
 * Picks the concrete booking screens and row holders for this template. Each of the three
 * row-holder methods inflates one fixed layout into the given parent and passes the result, with
 * the menu controller, to a Substance holder. Each of the four fragment methods hands its
 * arguments to the matching Substance fragment's newInstance, tidying nulls on the way where the
 * signature allows them. The class has no fields, so every call stands alone and any call order
 * works.
 */
package com.ralvevex.barbershop.model.template.substance

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BaseBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.SubstanceBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.category.BaseBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.category.SubstanceBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BaseBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.confirm.SubstanceBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.services.BaseBookingServicesFragment
import com.ralvevex.barbershop.fragment.booking.services.SubstanceBookingServicesFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingTemplate
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.BaseBookingConfirmServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.SubstanceBookingConfirmServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.BaseAdditionalServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.SubstanceAdditionalServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.SubstancePaymentTypeViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SubstanceBookingTemplate : AbstractBookingTemplate() {

    /**
     * Only a layout resource id comes back; no view is inflated here.
     */
    override fun getBookingCategoryLayoutRes(): Int = R.layout.item_booking_category_substance

    /**
     * The signature allows null for both arguments, but each is asserted with !!. A null parent
     * throws NullPointerException before inflation, and a null menuController throws before the
     * holder is built. This row's layout name has no substance suffix, unlike its neighbours.
     */
    override fun getConfirmServiceViewHolder(parent: ViewGroup?, menuController: MenuController?): BaseBookingConfirmServiceViewHolder =
        SubstanceBookingConfirmServiceViewHolder(parent!!.inflate(R.layout.item_booking_confirm_service), menuController!!)

    /**
     * It has the same !! contract as the holder above, so a null parent or menuController throws
     * rather than producing a null holder.
     */
    override fun getPaymentTypeViewHolder(parent: ViewGroup?, menuController: MenuController?): BasePaymentTypeViewHolder? =
        SubstancePaymentTypeViewHolder(parent!!.inflate(R.layout.item_payment_type_substance), menuController!!)

    /**
     * parent!! and menuController!! fail fast on null. The holder gets the substance
     * additional-service layout.
     */
    override fun getAdditionalServiceViewHolder(parent: ViewGroup?, menuController: MenuController?): BaseAdditionalServiceViewHolder =
        SubstanceAdditionalServiceViewHolder(parent!!.inflate(R.layout.item_booking_additional_service_substance), menuController!!)

    /**
     * It takes no arguments and forwards straight to the fragment's own factory.
     */
    override fun createCategoryFragment(): BaseBookingCategoryFragment = SubstanceBookingCategoryFragment.newInstance()

    /**
     * categoryId and categoryName pass through as given; neither is checked here.
     */
    override fun createServicesFragment(categoryId: Int, categoryName: String): BaseBookingServicesFragment =
        SubstanceBookingServicesFragment.newInstance(categoryId, categoryName)

    /**
     * The arguments are cleaned first. A null categoryName becomes an empty string through
     * orEmpty, and null ids are dropped, so [3, null, 7] reaches the fragment as [3, 7]. An
     * all-null list arrives empty. description is not touched and may still be null.
     */
    override fun createCalendarFragment(serviceId: Int, categoryName: String?, description: String?, additionalServiceIds: List<Int?>): BaseBookingCalendarFragment =
        SubstanceBookingCalendarFragment.newInstance(serviceId, categoryName.orEmpty(), description, additionalServiceIds.filterNotNull())

    /**
     * The chosen slot and staff id go through as they are, with no checks.
     */
    override fun createConfirmationFragment(calendarItem: CalendarItem, selectedStaffId: Int): BaseBookingConfirmFragment =
        SubstanceBookingConfirmFragment.newInstance(calendarItem, selectedStaffId)
}
