/*
 * Sign-in screen variant that shows a remote header image and labels the suffix with the sign-up
 * string. It tints the login button's background, and the email and password field controls, with
 * the brand colour. The suffix colour is fixed before the base view setup runs, and the brand tint
 * of the fields is applied after it.
 */
package com.ralvevex.barbershop.fragment.account.login

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSignInBeverageBinding
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.extension.android.setActionControlColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.squareup.picasso.Picasso

/**
 * The listener constructor is private, so instances with a listener come only from newInstance;
 * the no-argument constructor lets the system recreate the fragment. The init block hands the
 * listener to the base class.
 */
class FoodBeverageSignInFragment private constructor(listener: OnLoginCompletedListener?) :
    BaseSignInFragment() {

    /**
     * No-argument constructor used when the system recreates the fragment; it passes null, so such
     * an instance starts without a listener.
     */
    constructor() : this(null)

    private val binding: FragmentSignInBeverageBinding by viewBinding(FragmentSignInBeverageBinding::bind)
    override val layoutRes: Int = R.layout.fragment_sign_in_beverage

    init {
        setOnLoginCompletedListener(listener)
    }

    override val loginBtn: AppCompatButton
        get() = binding.logInBtn

    override fun initSuffixStyle() {
        with(binding) {
            goToSignUpBtnSuffix.setText(R.string.SIGN_UP)
        }
    }

    override fun initLoginBtn() {
        // SRC_ATOP paints the brand colour only where the background already has pixels, so the
        // button keeps its shape; with no background nothing is tinted.
        loginBtn.background?.setColorFilter(PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP))
    }

    private fun initBrandColor(@ColorInt color: Int) {
        with(binding) {
            signUpEmailLayout.setActionControlColor(color)
            signUpPasswordLayout.setActionControlColor(color)
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated; when the fragment has no context the colour falls
        // back to gray.
        suffixColor = context?.let { ContextCompat.getColor(it, R.color.color_secondary_variant) }
                ?: Color.GRAY

        super.onViewCreated(root, savedInstanceState)

        // Picasso fetches the image asynchronously and sets it on the header view once it has
        // loaded.
        Picasso.get()
            .load(Uri.parse("https://m.economictimes.com/thumb/msid-73139704,width-1200,height-900,resizemode-4,imgsize-263845/wine-types-istock.jpg"))
            .into(binding.headerImageView)

        initBrandColor(menuController.brandColor)
    }

    companion object {

        @JvmStatic
        fun newInstance(listener: OnLoginCompletedListener?) =
            FoodBeverageSignInFragment(listener)
    }
}
