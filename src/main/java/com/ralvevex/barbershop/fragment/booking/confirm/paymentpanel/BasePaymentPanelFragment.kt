/*
 * A bottom-sheet panel where the user picks between paying the full price or a deposit, then
 * confirms. Subclasses supply the layout, fill in the amounts and restyle the two choices. This
 * base class wires up the clicks and keeps the current choice in isFull. onAttach stores
 * menuController, and then onViewCreated calls initViews with the argument prices, selects the
 * full price and enables the confirm button. setOnConfirmButtonClickListener has to be called
 * before the first confirm tap.
 */
package com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import timber.log.Timber

abstract class BasePaymentPanelFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Argument keys read in onViewCreated; the newInstance factories in this package write
         * both with putDouble.
         */
        const val EXTRA_TOTAL_PRICE = "EXTRA_TOTAL_PRICE"
        const val EXTRA_DEPOSIT = "EXTRA_DEPOSIT"

        val TAG: String = BasePaymentPanelFragment::class.java.simpleName
    }

    protected val btnConfirm: Button by view(R.id.btnConfirm)
    protected val containerAttention : LinearLayout by view(R.id.containerAttention)

    protected lateinit var menuController: MenuController
    private lateinit var onConfirmButtonClickListener: OnConfirmButtonClickListener
    /**
     * True while the full price is chosen and false after the deposit is chosen; this value goes
     * to the listener on confirm. It starts true to match the selectTotalPrice call in
     * onViewCreated.
     */
    private var isFull = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // Subclasses read the brand colour, brand gradient and currency from this, so it must be
        // set before onViewCreated runs, which the fragment lifecycle order guarantees.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, initViews is skipped, so the amounts and choice listeners are never
        // set. getDouble gives 0.0 for a missing key, and both subclasses then hide the deposit
        // choice.
        arguments?.let {
            initViews(it.getDouble(EXTRA_TOTAL_PRICE), it.getDouble(EXTRA_DEPOSIT))
        }
        selectTotalPrice()
        btnConfirm.apply {
            isEnabled = true
            setOnClickListener {
                Timber.d("onConfirmButtonClicked")
                // The button is disabled on the first tap so that repeated taps don't report the
                // choice twice. Nothing here enables it again until the view is created anew.
                isEnabled = false
                onConfirmButtonClickListener.onConfirmButtonClicked(isFull)
            }
        }
    }

    protected fun onTotalPriceClicked() {
        Timber.d("onTotalPriceClicked")
        selectTotalPrice()
        containerAttention.gone()
        isFull = true
    }

    protected fun onDepositClicked() {
        Timber.d("onDepositClicked")
        selectDeposit()
        // The attention box is shown only while the deposit is chosen; onTotalPriceClicked hides
        // it again.
        containerAttention.visible()
        isFull = false
    }

    abstract fun getLayoutRes(): Int

    abstract fun selectTotalPrice()
    abstract fun selectDeposit()

    abstract fun initViews(totalPrice: Double, deposit: Double)

    /**
     * The listener field is lateinit, so a confirm tap before this call throws
     * UninitializedPropertyAccessException.
     */
    fun setOnConfirmButtonClickListener(onConfirmButtonClickListener: OnConfirmButtonClickListener) {
        this.onConfirmButtonClickListener = onConfirmButtonClickListener
    }

    interface OnConfirmButtonClickListener {
        fun onConfirmButtonClicked(isFull: Boolean)
    }
}
