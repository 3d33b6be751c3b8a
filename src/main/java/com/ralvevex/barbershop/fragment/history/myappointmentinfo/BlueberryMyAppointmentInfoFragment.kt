/*
 * Builds the Blueberry-styled appointment detail screen on BaseMyAppointmentInfoFragment.
 * newInstance stores the appointment id in the arguments bundle, and the overrides supply the
 * layout, divider drawable, toolbar styling and labelled deposit and discount texts. initContent
 * lets the base class fill the shared fields first, then adds one combined duration-and-price
 * line.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentinfo

import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.view

class BlueberryMyAppointmentInfoFragment : BaseMyAppointmentInfoFragment() {

    companion object {

        fun newInstance(appointmentId: Int): BlueberryMyAppointmentInfoFragment {
            val blueberryMyAppointmentInfoFragment = BlueberryMyAppointmentInfoFragment()
            blueberryMyAppointmentInfoFragment.arguments = BaseMyAppointmentInfoFragment.getArgumentsBundle(appointmentId)
            return blueberryMyAppointmentInfoFragment
        }
    }

    private val appointmentTotalInfo by view<TextView>(R.id.appointment_total_info)

    /**
     * A null currency yields an empty string rather than a label without an amount; the discount
     * text below follows the same rule.
     */
    override val depositAmountText: String
        get() = appointment.currency?.let {
            getString(R.string.SHIPPING_WITH_TEXT, it.formatPrice(appointment.deposit))
        }.orEmpty()

    override val discountAmountText: String
        get() = appointment.currency?.let {
            getString(R.string.DISCOUNT_WITH_TEXT, it.formatPrice(appointment.discount))
        }.orEmpty()

    override fun initToolbar() {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun initContent(response: AppointmentModel) {
        super.initContent(response)

        // If currency is null, the return exits before getString runs, so the total line keeps its
        // previous text while the base fields are already filled.
        appointmentTotalInfo.text = getString(R.string.TOTAL_APPOINTMENT_INFO_BLUEBERRY,
                response.duration, response.currency?.formatPrice(response.price) ?: return)
    }

    override val drawableDividerId: Int get() = R.drawable.recycler_profile_line_divider_blueberry

    override val layoutId: Int get() = R.layout.fragment_my_appointment_info_blueberry
}
