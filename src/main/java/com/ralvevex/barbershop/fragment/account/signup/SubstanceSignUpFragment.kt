/*
 * Sets up the Substance-styled sign-up screen with brand gradients. It returns no signUpButton to
 * the base class. Instead, it wires the bound button's click straight to onMainButtonClicked.
 * After the base setup, it applies the brand gradient to the root layout and builds the button
 * background from the same gradient. It also hides the back arrow, and the suffix takes the brand
 * color.
 */
package com.ralvevex.barbershop.fragment.account.signup

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceSignupBinding
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.extension.android.invisible
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.cpb.CircularProgressButton

class SubstanceSignUpFragment : BaseSignUpFragment() {

	private val binding: FragmentSubstanceSignupBinding by viewBinding(FragmentSubstanceSignupBinding::bind)

	/**
	 * Null, so this screen's button is set up and wired here in onViewCreated.
	 */
	override val signUpButton: CircularProgressButton?
		get() = null

	companion object {

		@JvmStatic
		fun newInstance(listener: OnLoginCompletedListener): SubstanceSignUpFragment {
			return SubstanceSignUpFragment().apply {
				setOnLoginCompletedListener(listener)
			}
		}
	}

	override fun layoutRes() = R.layout.fragment_substance_signup

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		with(binding) {
			super.onViewCreated(view, savedInstanceState)
			signUpRootLayout.setGradient(menuController.brandGradient)
			// The back arrow is looked up by id from the binding root rather than through a
			// binding property.
			val ivBack = root.findViewById<View>(R.id.ivBack)
			ivBack.invisible()
			// The button background is built from the same brand gradient as the root layout.
			signUpBtn.background = substanceButtonBg(resources, menuController.brandGradient)
			signUpBtn.setOnClickListener {
				onMainButtonClicked()
			}
		}

	}

	override fun initSuffixStyle() {
		// Uses the brandColor value the base class provides.
		suffixColor = brandColor
	}

}
