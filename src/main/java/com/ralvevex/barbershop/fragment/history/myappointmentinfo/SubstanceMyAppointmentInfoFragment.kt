/*
 * Builds the Substance-styled appointment detail screen on BaseMyAppointmentInfoFragment.
 * newInstance stores the appointment id in the arguments bundle, and the overrides supply the
 * layout, divider drawable and a toolbar set up from two views. Deposit and discount are bare
 * formatted amounts without labels, and totals are split into separate duration and price fields
 * filled after the base class's initContent.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentinfo

import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceMyAppointmentInfoFragment : BaseMyAppointmentInfoFragment() {

    companion object {

        fun newInstance(appointmentId: Int): SubstanceMyAppointmentInfoFragment {
            val substanceMyAppointmentInfoFragment = SubstanceMyAppointmentInfoFragment()
            substanceMyAppointmentInfoFragment.arguments = BaseMyAppointmentInfoFragment.getArgumentsBundle(appointmentId)
            return substanceMyAppointmentInfoFragment
        }
    }

    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)
    private val appointmentTotalDuration by view<TextView>(R.id.appointment_total_duration)
    private val appointmentTotalPrice by view<TextView>(R.id.appointment_total_price)

    /**
     * Returns an empty string when currency is null, as does the discount text below.
     */
    override val depositAmountText: String
        get() = appointment.currency?.formatPrice(appointment.deposit).orEmpty()

    override val discountAmountText: String
        get() = appointment.currency?.formatPrice(appointment.discount).orEmpty()

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun initContent(response: AppointmentModel) {
        super.initContent(response)

        appointmentTotalDuration.text = getString(R.string.TOTAL_APPOINTMENT_DURATION,
                response.duration)

        // A null currency only blanks the price; the duration is still set above, unlike the
        // Blueberry variant, which skips its whole total line.
        appointmentTotalPrice.text = response.currency?.formatPrice(response.price).orEmpty()
    }

    override val drawableDividerId: Int get() = R.drawable.recycler_profile_line_divider_substance

    override val layoutId: Int get() = R.layout.fragment_my_appointment_info_substance
}
