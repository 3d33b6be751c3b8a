/*
 * Violet-themed booking confirmation screen built on the shared confirm fragment. It adds a
 * discount section made of a container, subtotal and total labels, and a recycler listing
 * discounted services. updateServices does not call super. It reveals that section, moves the
 * current total text into the subtotal and fills the list. Payment-method buttons use fixed green
 * and border colors, while the confirm button uses the brand color. discountsAdapter is only
 * assigned in onViewCreated, so updateServices must not run before it.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.SubstancePaymentPanelFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.bookingservice.isDiscounted
import com.ralvevex.barbershop.recycler.adapter.booking.confirmdiscount.VioletBookingConfirmDiscountAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.stylefactory.colorizeButtonComponentsBg
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton
import timber.log.Timber

class VioletBookingConfirmFragment : BaseBookingConfirmFragment() {

    private val discountContainer : LinearLayout by view(R.id.container_discount)
    private val subtotalView : TextView by view(R.id.subtotal_price)
    private val recyclerDiscount : RecyclerView by view(R.id.recycler_discounts)
    private val totalView : TextView by view(R.id.btnTotalPrice)

    /**
     * Lateinit, assigned in initDiscountRecycler; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var discountsAdapter : VioletBookingConfirmDiscountAdapter

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initVioletToolbarAndStatusBar(menuController, toolbar)
        initDiscountRecycler()
    }

    private fun initDiscountRecycler() {
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a relayout on updates.
        recyclerDiscount.setHasFixedSize(true)
        recyclerDiscount.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)

        discountsAdapter = VioletBookingConfirmDiscountAdapter(menuController)
        recyclerDiscount.adapter = discountsAdapter
    }

    private fun showDiscountContainer() {
        // The view is made visible in the start action, so it appears as the scale animation
        // toward full size (1f) begins; if it is already at full size, only the visibility
        // changes.
        discountContainer.animate()
                .withStartAction { discountContainer.visible() }
                .scaleX(1f)
                .scaleY(1f)
                .start()
    }

    override fun initViews(calendarItem : CalendarItem) {
        super.initViews(calendarItem)
        confirmBtn.background = resources.violetDreamsButton(menuController.brandColor)
    }

    override fun initPaymentRecycler() {
        super.initPaymentRecycler()
        // The divider is added after the base setup; each call adds one more decoration to
        // paymentsRv.
        val divider = ContextCompat.getDrawable(context!!, R.drawable.recycler_payment_methods_divider_violet)
        paymentsRv.addItemDecoration(LineDividerItemDecorator(divider))
    }

    override fun fillViews(calendarItem : CalendarItem, selectedStaffId : Int) {
        super.fillViews(calendarItem, selectedStaffId)
        // The total label is shown only when the configured currency collection is neither null
        // nor empty.
        totalPriceTv.visibleIf(!menuController.appConfigStorage.availableCurrencies.isEmptyOrNullCollection())
        // isVisible resolves to the fragment's own property, so the text is written only while the
        // fragment is shown.
        if (isVisible) {
            totalPriceTv.text = presenter.getSubstanceTotalPrice()
        }
    }

    override fun selectCashButton() {
        // Green marks the selected method with white as its third color. The unselected one gets
        // white plus the border color twice. selectCreditCardButton swaps the two buttons.
        val colorGreen = ContextCompat.getColor(context!!, R.color.violet_green)
        val colorBorder = ContextCompat.getColor(context!!, R.color.violet_payment_method_border)
        creditCardBtn.colorizeButtonComponentsBg(Color.WHITE, colorBorder, colorBorder)
        cashBtn.colorizeButtonComponentsBg(colorGreen, colorGreen, Color.WHITE)
    }

    override fun selectCreditCardButton() {
        val colorGreen = ContextCompat.getColor(context!!, R.color.violet_green)
        val colorBorder = ContextCompat.getColor(context!!, R.color.violet_payment_method_border)
        creditCardBtn.colorizeButtonComponentsBg(colorGreen, colorGreen, Color.WHITE)
        cashBtn.colorizeButtonComponentsBg(Color.WHITE, colorBorder, colorBorder)
    }

    override fun updateServices(calendarItem : CalendarItem) {
        showDiscountContainer()
        // Order matters here. The subtotal copies the text totalPriceTv shows now. For example, if
        // fillViews wrote "$40", the subtotal shows "$40" while the total label gets the
        // presenter's new price.
        subtotalView.text = totalPriceTv.text
        totalView.text = presenter.getSubstanceTotalPrice()
        // Keeps only services for which isDiscounted is true. If none qualify, the adapter gets an
        // empty list, but the container is still shown.
        val discountedServices = calendarItem.services.filter { it.isDiscounted() }
        discountsAdapter.setData(discountedServices)
    }

    override fun getPaymentPanelInstance(totalPrice : Double, deposit : Double) : BasePaymentPanelFragment =
            SubstancePaymentPanelFragment.newInstance(totalPrice, deposit)

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_booking_confirm_violet

    companion object {
        val TAG : String = VioletBookingConfirmFragment::class.java.simpleName

        /**
         * Builds the fragment with the same two literal argument keys as the substance variant.
         */
        fun newInstance(calendarItem : CalendarItem, selectedStaffId : Int) : VioletBookingConfirmFragment {
            val fragment = VioletBookingConfirmFragment()
            val args = Bundle()
            args.putParcelable("EXTRA_CALENDAR_ITEM", calendarItem)
            args.putInt("EXTRA_SELECTED_STAFF_ID", selectedStaffId)

            fragment.arguments = args
            return fragment
        }
    }
}
