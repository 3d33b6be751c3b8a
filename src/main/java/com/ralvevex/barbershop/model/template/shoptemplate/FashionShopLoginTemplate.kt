/*
 * Chooses the fashion-shop sign-in, sign-up and forgot-password fragments. Both sign-in and
 * sign-up come from the fashionshop login package, and the class keeps no state.
 */
package com.ralvevex.barbershop.model.template.shoptemplate

import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.forgotpassword.BaseForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.forgotpassword.FashionShopForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.login.fashionshop.FashionShopSignInFragment
import com.ralvevex.barbershop.fragment.account.login.fashionshop.FashionShopSignUpFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate

class FashionShopLoginTemplate : AbstractLoginTemplate() {

    /**
     * A new sign-in fragment is built on each call, even when the listener is null.
     */
    override fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignInFragment =
        FashionShopSignInFragment.newInstance(onLoginCompletedListener)

    /**
     * Returns null when no listener is given, because the sign-up factory requires a non-null one.
     */
    override fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignUpFragment? =
        onLoginCompletedListener?.let { FashionShopSignUpFragment.newInstance(it) }

    /**
     * No listener reaches the forgot-password fragment.
     */
    override fun getForgotPasswordFragment(): BaseForgotPasswordFragment = FashionShopForgotPasswordFragment.newInstance()
}
