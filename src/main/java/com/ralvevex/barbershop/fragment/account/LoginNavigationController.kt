/*
 * Navigation callbacks for moving between the login screens.
 */
package com.ralvevex.barbershop.fragment.account

interface LoginNavigationController {
    fun goLogin()
    fun goSignIn()
    fun goForgetPassword()
    fun goSocialLogin(loginProvider: String)
}
