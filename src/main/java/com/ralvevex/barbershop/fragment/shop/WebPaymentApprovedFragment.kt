/*
 * Shows a payment-approved screen after a web payment; when the user taps the thanks button, it
 * hands control to the purchase or booking completion helper. A boolean argument set by
 * newInstance selects which of the two completion paths runs. The view and toolbar bindings live
 * only between onCreateView and onDestroyView. The menu controller is taken from the host activity
 * in onCreate and is used for toolbar styling, the brand color and the completion calls.
 */
package com.ralvevex.barbershop.fragment.shop

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.databinding.FragmentWebPaymentApprovedBinding
import com.ralvevex.barbershop.databinding.ToolbarEssentialStyleBinding
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.stylefactory.filledRoundedButtonBg

import timber.log.Timber

class WebPaymentApprovedFragment : Fragment(), OnDrawerOptionEnabled {

    companion object {
        val TAG = WebPaymentApprovedFragment::class.java.simpleName
        private const val EXTRA_FROM_SHOP = "EXTRA_FROM_SHOP"

        /**
         * Stores fromShop in the arguments bundle so it is kept when the fragment is recreated;
         * the click handler reads it back from there.
         */
        fun newInstance(fromShop: Boolean): WebPaymentApprovedFragment {
            return WebPaymentApprovedFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_FROM_SHOP, fromShop)
                }
            }
        }
    }

    lateinit private var menuController: MenuController

    private var _binding: FragmentWebPaymentApprovedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * at those times.
     */
    private val binding: FragmentWebPaymentApprovedBinding
        get() = _binding!!

    private var _toolbarBinding: ToolbarEssentialStyleBinding? = null
    private val toolbarBinding: ToolbarEssentialStyleBinding
        get() = _toolbarBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a MenuActivity; with any other activity this cast throws.
        menuController = lifecycleActivity as MenuActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWebPaymentApprovedBinding.inflate(inflater)
        // The toolbar binding is made from the same root, so the toolbar layout must be part of
        // the inflated fragment layout.
        _toolbarBinding = ToolbarEssentialStyleBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        initEssentialStyleToolbarAndStatusBar(menuController, toolbarBinding.toolbar)
        thanksBtn.background = filledRoundedButtonBg(resources, menuController.brandColor)
        thanksBtn.setOnClickListener { onThanksClicked() }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        toolbarBinding.toolbar.title = getString(R.string.PAYMENT)
    }

    private fun onThanksClicked() {
        Timber.d("onThanksClicked")

        // Missing arguments count as false. So newInstance(true) completes a purchase, while false
        // or no arguments completes a booking.
        if (arguments?.getBoolean(EXTRA_FROM_SHOP) ?: false) {
            PaymentCompletionHelper.onPurchaseCompleted(menuController)
        } else {
            PaymentCompletionHelper.onBookingCompleted(menuController)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _toolbarBinding = null
        _binding = null
    }

    override fun isDrawerEnabled() = false
}
