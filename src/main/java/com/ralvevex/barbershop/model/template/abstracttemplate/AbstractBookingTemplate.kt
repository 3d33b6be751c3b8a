/*
 * Declares the factories a booking template subclass must supply: fragments for the category,
 * services, calendar and confirmation screens, three view holders and a category layout id. The
 * fragment factories' parameters carry identifiers forward: a category id and name go to services,
 * a service id with optional extra service ids goes to the calendar, and a CalendarItem with a
 * staff id goes to confirmation.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.view.ViewGroup
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BaseBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.category.BaseBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BaseBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.services.BaseBookingServicesFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.BaseBookingConfirmServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.BaseAdditionalServiceViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder

abstract class AbstractBookingTemplate {

    abstract fun getBookingCategoryLayoutRes(): Int

    abstract fun getConfirmServiceViewHolder(parent: ViewGroup?, menuController: MenuController?): BaseBookingConfirmServiceViewHolder

    /**
     * Unlike the other two holder factories, this one may return null, so callers must handle a
     * missing payment holder.
     */
    abstract fun getPaymentTypeViewHolder(parent: ViewGroup?, menuController: MenuController?): BasePaymentTypeViewHolder?

    abstract fun getAdditionalServiceViewHolder(parent: ViewGroup?, menuController: MenuController?): BaseAdditionalServiceViewHolder

    abstract fun createCategoryFragment(): BaseBookingCategoryFragment

    abstract fun createServicesFragment(categoryId: Int, categoryName: String): BaseBookingServicesFragment

    /**
     * Category name and description may be null here, though the services factory requires a name,
     * and entries in the id list may also be null.
     */
    abstract fun createCalendarFragment(serviceId: Int, categoryName: String?, description: String?, additionalServiceIds: List<Int?>): BaseBookingCalendarFragment

    abstract fun createConfirmationFragment(calendarItem: CalendarItem, selectedStaffId: Int): BaseBookingConfirmFragment
}
