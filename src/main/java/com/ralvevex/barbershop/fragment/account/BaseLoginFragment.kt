package com.ralvevex.barbershop.fragment.account

import android.graphics.Color
import android.graphics.Paint

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.base.fragment.BasePresenter

/**
 * Base of the sign-in, sign-up and forgot-password screens: holds the colours they style
 * themselves with and stops the presenter's work with the view.
 */
abstract class BaseLoginFragment : Fragment() {

    protected var brandColor: Int = Color.BLACK
    protected var suffixColor: Int = Color.WHITE
    protected var suffixPaintFlag: Int = Paint.ANTI_ALIAS_FLAG

    abstract fun getPresenter(): BasePresenter?

    override fun onDestroyView() {
        super.onDestroyView()
        getPresenter()?.onDestroy()
    }
}
