/*
 * Chooses the Substance sign-in, sign-up and forgot-password fragments. Each call builds a new
 * fragment, and the class holds no state.
 */
package com.ralvevex.barbershop.model.template.login

import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.forgotpassword.BaseForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.forgotpassword.SubstanceForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.login.SubstanceSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.fragment.account.signup.SubstanceSignUpFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate

class SubstanceLoginTemplate : AbstractLoginTemplate() {

    /**
     * Sign-in is always created, and the nullable listener is forwarded unchanged.
     */
    override fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignInFragment =
        SubstanceSignInFragment.newInstance(onLoginCompletedListener)

    /**
     * A null listener makes this return null instead of a fragment, so callers must handle a
     * missing sign-up screen.
     */
    override fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignUpFragment? =
        onLoginCompletedListener?.let { SubstanceSignUpFragment.newInstance(it) }

    /**
     * No listener is passed to this screen.
     */
    override fun getForgotPasswordFragment(): BaseForgotPasswordFragment = SubstanceForgotPasswordFragment.newInstance()
}
