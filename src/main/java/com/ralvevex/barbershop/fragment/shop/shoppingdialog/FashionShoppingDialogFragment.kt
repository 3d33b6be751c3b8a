/*
 * A shopping dialog with the fashion layout that tints only the go-to-cart button with the host's
 * brand color. It also swaps the dialog window background for a drawable. The activity is read
 * through lifecycleActivity rather than the base menuController.
 */
package com.ralvevex.barbershop.fragment.shop.shoppingdialog

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.DialogFashionShoppingBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding

class FashionShoppingDialogFragment : BaseShoppingDialogFragment() {

    private val binding by viewBinding(DialogFashionShoppingBinding::bind)

    override val layoutId: Int
        get() = R.layout.dialog_fashion_shopping

    /**
     * The cast runs on every access and throws if the host is not a MenuActivity.
     */
    private val menuActivity: MenuActivity
        get() = lifecycleActivity as MenuActivity

    override fun initButton() {
        binding.goToCartBtn.backgroundTintList = ColorStateList.valueOf(menuActivity.brandColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so initButton has already run. If the dialog or its window is
        // null, the background stays unchanged.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_fashion_dialog)
    }

    companion object {

        @JvmStatic
        fun newInstance(): FashionShoppingDialogFragment = FashionShoppingDialogFragment()
    }
}
