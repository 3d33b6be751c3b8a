/*
 * Chooses the sign-in, sign-up and forgot-password fragments for the food-and-beverage look. Each
 * call builds a new fragment, and the class keeps no state.
 */
package com.ralvevex.barbershop.model.template.food_n_beverage

import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.forgotpassword.BaseForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.forgotpassword.BlueberryForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.login.FoodBeverageSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.fragment.account.signup.FoodBeverageSignUpFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate

class FoodBeverageLoginTemplate : AbstractLoginTemplate() {

    override fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignInFragment =
        FoodBeverageSignInFragment.newInstance(onLoginCompletedListener)

    /**
     * Sign-up needs a listener: if it is null, this returns null and builds no fragment, while
     * sign-in above still accepts a null listener.
     */
    override fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignUpFragment? =
        onLoginCompletedListener?.let { FoodBeverageSignUpFragment.newInstance(it) }

    /**
     * Uses the Blueberry forgot-password screen, and no listener is passed to it.
     */
    override fun getForgotPasswordFragment(): BaseForgotPasswordFragment = BlueberryForgotPasswordFragment.newInstance()
}
