/*
 * Hosts the account screens (sign-in, sign-up, forgot password and web social login) as child
 * fragments in one container, and switches between them by hiding the others. onAttach stores the
 * activity's MenuController, and onCreate then asks its login and main templates for the child
 * fragments. The listener given to newInstance is passed to the sign-in, sign-up and social
 * factories. onViewCreated picks the first screen from the bundle argument, and each go* method
 * does its switch in a single child-fragment transaction.
 */
package com.ralvevex.barbershop.fragment.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.account.forgotpassword.BaseForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.lifecycleActivity

import timber.log.Timber

class UserLoginFragment : Fragment(), LoginNavigationController {

    private object Const {
        const val SCREEN_TO_SHOW_EXTRA = "SCREEN_TO_SHOW_EXTRA"
    }

    private var menuController: MenuController? = null
    /**
     * Set only through newInstance and not kept in the arguments bundle. When it is null, onCreate
     * leaves the sign-in, sign-up and social fragments null, and every ?.let in the transactions
     * below skips them.
     */
    private var onLoginCompletedListener: OnLoginCompletedListener? = null

    private var baseSignInFragment: BaseSignInFragment? = null
    private var baseSignUpFragment: BaseSignUpFragment? = null
    private var baseForgotPasswordFragment: BaseForgotPasswordFragment? = null
    private var webSocialLoginFragment: WebSocialLoginFragment? = null

    companion object {

        val TAG = UserLoginFragment::class.java.simpleName

        fun newInstance(screenToShow: Int,
                        onLoginCompletedListener: OnLoginCompletedListener): UserLoginFragment =
                UserLoginFragment().apply {
                    this.onLoginCompletedListener = onLoginCompletedListener
                    arguments = Bundle().apply {
                        putInt(Const.SCREEN_TO_SHOW_EXTRA, screenToShow)
                    }
                }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onCreate reads the templates from this controller, so it must be assigned here first.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        // Three of the factories need the listener. The forgot-password fragment is requested
        // whether or not a listener is present.
        onLoginCompletedListener?.let {
            baseSignInFragment = menuController?.loginTemplate?.getSignInFragment(it)
            baseSignUpFragment = menuController?.loginTemplate?.getSignUpFragment(it)
            webSocialLoginFragment = menuController?.mainTemplate?.getWebSocialLoginFragment(it)
        }
        baseForgotPasswordFragment = menuController?.loginTemplate?.getForgotPasswordFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.fragment_user_login, container, false)

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")

        // A value of 1 opens the screen goSignIn builds, which is the sign-up fragment. A value of
        // 0, missing arguments or any other number falls through to goLogin.
        when(arguments?.getInt(Const.SCREEN_TO_SHOW_EXTRA, 0)) {
            1 -> goSignIn()
            else -> goLogin()
        }
    }

    override fun goLogin() {
        Timber.d("goLogin")
        lifecycleActivity?.run {
            hideKeyboard(this)
            setTitle(R.string.SIGN_IN)
        }
        childFragmentManager.beginTransaction().apply {
            // Each fragment is added on first use and only shown afterwards, which keeps a single
            // instance in the container. Hiding is applied only to fragments already added,
            // because hide on a fragment that is not added has no place in the transaction.
            if (baseSignInFragment?.isAdded == true) {
                baseSignInFragment?.let { show(it) }
            } else {
                baseSignInFragment?.let { add(R.id.login_fragment, it, BaseSignInFragment.TAG) }
            }
            if (baseSignUpFragment?.isAdded == true)
                baseSignUpFragment?.let { hide(it) }
            if (baseForgotPasswordFragment?.isAdded == true)
                baseForgotPasswordFragment?.let { hide(it) }
            if (webSocialLoginFragment?.isAdded == true)
                webSocialLoginFragment?.let { hide(it) }
        }.commit()
    }

    override fun goSignIn() {
        Timber.d("goSignIn")
        lifecycleActivity?.run {
            hideKeyboard(this)
            // This method brings up the sign-up fragment, so the title uses the sign-up string.
            setTitle(R.string.SIGN_UP)
        }
        childFragmentManager.beginTransaction().apply {
            if (baseSignInFragment?.isAdded == true)
                baseSignInFragment?.let { hide(it) }
            if (baseSignUpFragment?.isAdded == true) {
                baseSignUpFragment?.let { show(it) }
            } else {
                baseSignUpFragment?.let { add(R.id.login_fragment, it, BaseSignUpFragment.TAG) }
            }
            if (baseForgotPasswordFragment?.isAdded == true)
                baseForgotPasswordFragment?.let { hide(it) }
            if (webSocialLoginFragment?.isAdded == true)
                webSocialLoginFragment?.let { hide(it) }
        }.commit()
    }

    override fun goForgetPassword() {
        Timber.d("goForgetPassword")
        // Unlike goLogin and goSignIn, this method leaves the activity title as it was.
        lifecycleActivity?.run { hideKeyboard(this) }
        childFragmentManager.beginTransaction().apply {
            if (baseSignInFragment?.isAdded == true)
                baseSignInFragment?.let { hide(it) }
            if (baseSignUpFragment?.isAdded == true)
                baseSignUpFragment?.let { hide(it) }
            if (baseForgotPasswordFragment?.isAdded == true) {
                // An already added forgot-password fragment is removed and replaced with whatever
                // the template returns next. This screen is therefore re-added on every visit
                // rather than just shown.
                baseForgotPasswordFragment?.let { remove(it) }
                baseForgotPasswordFragment = menuController?.loginTemplate?.getForgotPasswordFragment()
            }
            // The new fragment is added and shown in the same transaction. If the template returns
            // null, nothing is added, while the other screens are still hidden.
            baseForgotPasswordFragment?.let { add(R.id.login_fragment, it, BaseForgotPasswordFragment.TAG); show(it) }
            if (webSocialLoginFragment?.isAdded == true)
                webSocialLoginFragment?.let { hide(it) }
        }.commit()
    }

    /**
     * The social screen is added once and reused, and only the provider changes between calls.
     */
    override fun goSocialLogin(loginProvider: String) {
        Timber.d("goSocialLogin")
        lifecycleActivity?.run { hideKeyboard(this) }
        childFragmentManager.beginTransaction().apply {
            if (baseSignInFragment?.isAdded == true)
                baseSignInFragment?.let { hide(it) }
            if (baseSignUpFragment?.isAdded == true)
                baseSignUpFragment?.let { hide(it) }
            if (baseForgotPasswordFragment?.isAdded == true)
                baseForgotPasswordFragment?.let { hide(it) }
            if (webSocialLoginFragment?.isAdded == true) {
                webSocialLoginFragment?.let { show(it) }
            } else {
                webSocialLoginFragment?.let { add(R.id.login_fragment, it, WebSocialLoginFragment.TAG) }
            }
        }.commit()
        // This call runs on every switch to the social screen, whether the fragment was just added
        // or only shown. It passes the provider string given by the caller.
        webSocialLoginFragment?.loadSocialLogin(loginProvider)
    }
}
