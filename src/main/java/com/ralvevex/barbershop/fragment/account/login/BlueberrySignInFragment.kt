/*
 * Sign-in screen variant that reuses the base sign-in flow. It supplies its own layout, uses the
 * bound sign-up button as the login button, paints the root in the brand colour and underlines the
 * suffix text.
 */
package com.ralvevex.barbershop.fragment.account.login

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentLoginBlueberryBinding
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.view.cpb.CircularProgressButton

class BlueberrySignInFragment : BaseSignInFragment() {

    private val binding: FragmentLoginBlueberryBinding by viewBinding(FragmentLoginBlueberryBinding::bind)

    override val loginBtn: CircularProgressButton
        get() = binding.signUpBtn

    companion object {

        @JvmStatic
        fun newInstance(onLoginCompletedListener: OnLoginCompletedListener?): BlueberrySignInFragment {
            // Built with the no-argument constructor, with the listener attached after
            // construction.
            val fragment = BlueberrySignInFragment()
            fragment.setOnLoginCompletedListener(onLoginCompletedListener)
            return fragment
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        rootViewLl.setBackgroundColor(menuController.brandColor)
    }

    override fun initSuffixStyle() {
        // OR-ing keeps every paint flag the suffix view already has and adds underlining on top.
        suffixPaintFlag = binding.goToSignUpBtnSuffix.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override val layoutRes: Int
        get() = R.layout.fragment_login_blueberry
}
