/*
 * Shows a bottom sheet where the user enters a card, then confirms a Stripe PaymentIntent with it.
 * newInstance stores the success and error callbacks. onCreate then initialises
 * PaymentConfiguration with the publishable key. The confirm button switches the sheet to a
 * loading state and starts confirmPayment. Stripe delivers the outcome through onActivityResult,
 * which dismisses the sheet and passes on either the intent status or the exception. The lazy
 * stripe client reads its key from PaymentConfiguration, so onCreate's init must run before the
 * first click or result touches it.
 */
package com.ralvevex.barbershop.fragment.stripe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogStripePaymentBinding
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams

/**
 * Instances come from newInstance, which sets both callbacks. The no-argument constructor is for
 * the system's recreation; a sheet made that way has no callbacks and closes.
 */
class StripePaymentDialog(
    private val clientSecretKey: String? = null,
    private val stripePublishableKey: String? = null
) : BottomSheetDialogFragment() {

    /**
     * Bound from the view returned by onCreateView, so it is usable only while that view exists.
     */
    private val binding: DialogStripePaymentBinding by viewBinding(DialogStripePaymentBinding::bind)

    /**
     * Both callbacks are plain fields rather than arguments, so they are absent on a
     * system-recreated instance.
     */
    private var onTokenSuccess: ((String) -> Unit)? = null
    private var onTokenError: ((Throwable) -> Unit)? = null

    /**
     * Built on first use with the key stored by onCreate. It is null if the fragment has no
     * context at that moment, and then confirm and result handling do nothing.
     */
    private val stripe: Stripe? by lazy {
        context?.applicationContext?.let { context ->
            Stripe(context, PaymentConfiguration.getInstance(context).publishableKey)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onTokenSuccess == null) { dismiss(); return }
        // A null publishable key is stored as an empty string.
        context?.let { PaymentConfiguration.init(it, stripePublishableKey ?: "") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return View.inflate(context, R.layout.dialog_stripe_payment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)

        confirmButton.setOnClickListener {
            setLoadingState()
            // paymentMethodCreateParams is null when the widget holds no valid card, and then no
            // confirmation is sent.
            cardInputWidget.paymentMethodCreateParams?.let { params ->
                stripe?.confirmPayment(
                    this@StripePaymentDialog,
                    ConfirmPaymentIntentParams
                        .createWithPaymentMethodCreateParams(params, clientSecret = clientSecretKey ?: "")
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Stripe matches the request code of its own confirmPayment launch and reports the
        // PaymentIntent outcome to this callback.
        stripe?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                // The sheet is dismissed before the callback runs, so the caller reacts with the
                // sheet already closing.
                dismiss()
                // The success callback receives the intent's status rendered as text.
                onTokenSuccess?.invoke("${result.intent.status}")
            }

            override fun onError(e: Exception) {
                dismiss()
                onTokenError?.invoke(e)
            }
        })
    }

    /**
     * Nothing reverses this, because the sheet is dismissed once a result arrives.
     */
    private fun setLoadingState() = binding.run {
        provideDetailsTextView.gone()
        processingProgressBar.visible()
    }

    companion object {

        const val TAG = "StripePaymentDialog"

        /**
         * The callbacks are assigned in apply after construction, which gives onCreate a non-null
         * onTokenSuccess for instances made here.
         */
        fun newInstance(
            clientSecretKey: String?,
            stripePublishableKey: String?,
            success: (String) -> Unit,
            error: (Throwable) -> Unit
        ): StripePaymentDialog = StripePaymentDialog(
            clientSecretKey = clientSecretKey,
            stripePublishableKey = stripePublishableKey
        ).apply {
            this.onTokenSuccess = success
            this.onTokenError = error
        }
    }
}
