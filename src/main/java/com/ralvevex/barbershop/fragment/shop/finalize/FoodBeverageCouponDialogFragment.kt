/*
 * Shows a dialog where the user types a coupon code, checks it through a CouponValidationPresenter
 * and passes the typed code plus the resulting CouponModel to the caller's callback. Pressing
 * apply runs validateCoupon, which rejects blank input locally, then shows the progress bar and
 * sends the code with productIds to the presenter. The outcome arrives through the
 * CouponValidationContract.View methods this class implements: success dismisses the dialog and
 * fires the callback, while an error hides the progress bar. The host activity must be a
 * MenuController, which supplies the brand color for the button and input field.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
import androidx.fragment.app.DialogFragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.databinding.DialogCouponFoodBeverageBinding
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setActionControlColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import kotlin.jvm.JvmStatic
import com.ralvevex.barbershop.activity.menu.MenuController

/**
 * Built only through newInstance. The callback and product ids are kept for the dialog's lifetime,
 * and the repository is only captured for the lazily built presenter.
 */
class FoodBeverageCouponDialogFragment private constructor(
    private val onSuccess: ((String, CouponModel) -> Unit), 
    private val productIds: List<Int>, 
    shopRepository: ShopRepository) : DialogFragment(), CouponValidationContract.View {

    private val binding by viewBinding { DialogCouponFoodBeverageBinding.bind(it) }
    /**
     * Lazy, so the presenter is created on the first validation attempt, by which time this
     * fragment can serve as its view.
     */
    private val presenter: CouponValidationContract.Presenter by lazy { 
        CouponValidationPresenter(shopRepository, this) }
    /**
     * The unchecked cast means the host activity must implement MenuController, or the first
     * access throws.
     */
    private val menuController by lazy { lifecycleActivity as MenuController }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_coupon_food_beverage, container, false)

    override fun onStart() {
        super.onStart()
        // Sizes the window to full width and content height once the dialog window is available at
        // start.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.applyCouponButton.setTextColor(menuController.brandColor)
        binding.applyCouponButton.setOnClickListener { validateCoupon() }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.couponEditText.addTextChangedListener(object : TextWatcher {
            
            // Any edit clears a previous error, so a message never stays shown against changed
            // text.
            override fun afterTextChanged(s: Editable?) {
                binding.couponInputLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.couponInputLayout.setActionControlColor(menuController.brandColor)
    }

    private fun validateCoupon() {
        // Null, empty or whitespace-only input such as "   " is rejected here without reaching the
        // presenter.
        if (binding.couponEditText.text.isNullOrBlank()) {
            binding.couponInputLayout.error = getString(R.string.COUPON_CODE_INVALID)
            return
        }

        // The progress bar stays visible until an error hides it. On success the dialog is
        // dismissed instead.
        binding.progressBar.visible()
        presenter.validateCoupon(binding.couponEditText.text.toString(), productIds)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Keeps the soft keyboard hidden in the host activity after the dialog closes.
        lifecycleActivity?.window?.setSoftInputMode(SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onCouponValidationSuccess(model: CouponModel) {
        dismiss()
        // The callback gets the code exactly as typed, without trimming.
        onSuccess.invoke(binding.couponEditText.text.toString(), model)
    }

    override fun onCouponValidationError(errorId: Int?, errorMsg: String?) {
        binding.progressBar.gone()
        // A visible message needs a string resource id. With a null id, only the progress bar is
        // hidden.
        errorId?.let {
            binding.couponInputLayout.error = getString(it)
        }
    }
    
    companion object {

        /**
         * Tag under which callers can add this dialog to a fragment manager.
         */
        val TAG: String = FoodBeverageCouponDialogFragment::class.java.simpleName
        
        @JvmStatic
        fun newInstance(onSuccess: ((String, CouponModel) -> Unit), 
                        productIds: List<Int>, 
                        shopRepository: ShopRepository): FoodBeverageCouponDialogFragment {
            return FoodBeverageCouponDialogFragment(onSuccess, productIds, shopRepository)
        }
    }
}
