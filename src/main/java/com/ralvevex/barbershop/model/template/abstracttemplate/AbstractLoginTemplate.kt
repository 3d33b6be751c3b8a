/*
 * Declares the sign-in, sign-up and forgot-password fragment factories that a login template must
 * supply.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.forgotpassword.BaseForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment

abstract class AbstractLoginTemplate {

    /**
     * All three factories return nullable fragments, and the completion listener passed to the
     * first two may itself be null.
     */
    abstract fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignInFragment?

    abstract fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignUpFragment?

    abstract fun getForgotPasswordFragment(): BaseForgotPasswordFragment?
}
