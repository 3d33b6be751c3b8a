/*
 * Chooses the Blueberry sign-in, sign-up and forgot-password fragments. Each call builds a new
 * fragment, and the class holds no state.
 */
package com.ralvevex.barbershop.model.template.login

import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.forgotpassword.BaseForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.forgotpassword.BlueberryForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.login.BlueberrySignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.fragment.account.signup.BlueberrySignUpFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate

class BlueberryLoginTemplate : AbstractLoginTemplate() {

    /**
     * Sign-in is always built, and a null listener is passed on as is.
     */
    override fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignInFragment =
        BlueberrySignInFragment.newInstance(onLoginCompletedListener)

    /**
     * With a null listener, let is skipped and the result is null, so no sign-up fragment is
     * created.
     */
    override fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignUpFragment? =
        onLoginCompletedListener?.let { BlueberrySignUpFragment.newInstance(it) }

    /**
     * This screen takes no listener.
     */
    override fun getForgotPasswordFragment(): BaseForgotPasswordFragment = BlueberryForgotPasswordFragment.newInstance()
}
