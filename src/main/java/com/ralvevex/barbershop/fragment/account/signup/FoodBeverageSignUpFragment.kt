/*
 * Sets up the food-and-beverage sign-up screen. It chooses a suffix color before the base view
 * setup runs, loads a remote header image with Picasso, and tints the input layouts and the
 * sign-up button with the menu's brand color. The sign-up button comes from view binding, so the
 * base class drives the bound AppCompatButton.
 */
package com.ralvevex.barbershop.fragment.account.signup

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
import com.ralvevex.barbershop.databinding.FragmentSignUpBeverageBinding
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.extension.android.setActionControlColor
import com.ralvevex.barbershop.util.extension.android.viewBinding

import com.squareup.picasso.Picasso

/**
 * The listener constructor is private, so instances with a listener come from newInstance, which
 * hands the listener to it; the no-argument constructor lets the system recreate the fragment.
 */
class FoodBeverageSignUpFragment() : BaseSignUpFragment() {

    private val binding: FragmentSignUpBeverageBinding by viewBinding(FragmentSignUpBeverageBinding::bind)
    /**
     * Read through the binding on each access, so it points at the current view and only works
     * while the view exists.
     */
    override val signUpButton: AppCompatButton
        get() = binding.signUpBtn

    private constructor(onLoginCompletedListener: OnLoginCompletedListener) : this() {
        setOnLoginCompletedListener(onLoginCompletedListener)
    }

    companion object {

        @JvmStatic
        fun newInstance(onLoginCompletedListener: OnLoginCompletedListener): FoodBeverageSignUpFragment {
            return FoodBeverageSignUpFragment(onLoginCompletedListener)
        }
    }

    override fun layoutRes() = R.layout.fragment_sign_up_beverage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so the value is already set during the base setup;
        // with no attached context the color is gray.
        suffixColor = context?.let {
            ContextCompat.getColor(it, R.color.color_secondary_variant)
        } ?: Color.GRAY
        super.onViewCreated(view, savedInstanceState)

        // The header is a fixed remote image that Picasso loads asynchronously into the bound
        // header view.
        Picasso.get().load(Uri.parse("https://m.economictimes.com/thumb/msid-73139704,width-1200,height-900,resizemode-4,imgsize-263845/wine-types-istock.jpg"))
                .into(binding.headerImageView)

        initBrandColor(menuController.brandColor)
    }

    private fun initBrandColor(@ColorInt color: Int) {
        with(binding) {
            // The three text input layouts get the same brand color through the
            // setActionControlColor extension.
            signUpEmailLayout.setActionControlColor(color)
            signUpPasswordLayout.setActionControlColor(color)
            confirmPasswordLayout.setActionControlColor(color)
            // SRC_ATOP tints only the drawn pixels of the background, so the button keeps its
            // shape; a null background is skipped.
            signUpButton.background?.setColorFilter(PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP))
        }

    }

    /**
     * Nothing is set here; this screen's suffix color is chosen in onViewCreated.
     */
    override fun initSuffixStyle() {
    }
}
