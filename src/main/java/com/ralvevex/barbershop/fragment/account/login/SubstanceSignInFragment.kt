/*
 * Sign-in screen variant drawn with the brand gradient on its root and its main button. It returns
 * no login button and instead wires the sign-up button straight to the main-button action. It adds
 * a back control that returns to sign-in and colours the suffix with the brand colour.
 */
package com.ralvevex.barbershop.fragment.account.login

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentLoginSubstanceBinding
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.cpb.CircularProgressButton

class SubstanceSignInFragment : BaseSignInFragment() {

    private val binding: FragmentLoginSubstanceBinding by viewBinding(FragmentLoginSubstanceBinding::bind)

    override val loginBtn: CircularProgressButton?
        get() = null

    companion object {

        @JvmStatic
        fun newInstance(onLoginCompletedListener: OnLoginCompletedListener?): SubstanceSignInFragment {
            val fragment = SubstanceSignInFragment()
            fragment.setOnLoginCompletedListener(onLoginCompletedListener)
            return fragment
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Base setup runs first, before the gradient and button styling below are applied.
            super.onViewCreated(root, savedInstanceState)

            gradientRootView.setGradient(menuController.brandGradient)

            with(root) {
                // The back view is found by id in the inflated root rather than through the
                // binding.
                findViewById<View>(R.id.ivBack).setOnClickListener {
                    loginNavigationController.goSignIn()
                }
            }

            signUpBtn.background = substanceButtonBg(
                resources, menuController.brandGradient
            )
            signUpBtn.setOnClickListener { onMainButtonClicked() }
        }
    }

    override fun initSuffixStyle() {
        suffixColor = brandColor
    }

    override val layoutRes: Int
        get() = R.layout.fragment_login_substance
}
