/*
 * Sets up the Blueberry-styled sign-up screen on top of BaseSignUpFragment. It supplies the layout
 * and the progress button found by id, and paints the root layout with the brand color once the
 * base view setup has run. It also derives an underlined paint style for the go-to-sign-in suffix.
 */
package com.ralvevex.barbershop.fragment.account.signup

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBlueberrySignupBinding
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.view.cpb.CircularProgressButton

class BlueberrySignUpFragment : BaseSignUpFragment() {

    private val binding: FragmentBlueberrySignupBinding by viewBinding(FragmentBlueberrySignupBinding::bind)
    /**
     * Found by the sign_up_btn id in the inflated layout; the base class gets the button through
     * this override.
     */
    override val signUpButton by view<CircularProgressButton>(R.id.sign_up_btn)

    companion object {
        @JvmStatic
        fun newInstance(listener: OnLoginCompletedListener): BlueberrySignUpFragment {
            return BlueberrySignUpFragment().apply {
                setOnLoginCompletedListener(listener)
            }
        }
    }

    override fun layoutRes() = R.layout.fragment_blueberry_signup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base view setup happens before the brand
        // background is applied.
        rootLayout.setBackgroundColor(menuController.brandColor)
    }

    override fun initSuffixStyle() {
        // ORing in UNDERLINE_TEXT_FLAG keeps the suffix view's existing paint flags and adds
        // underlining.
        suffixPaintFlag = binding.goToSignInBtnSuffix.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
