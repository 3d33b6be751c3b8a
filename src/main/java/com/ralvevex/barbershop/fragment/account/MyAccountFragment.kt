package com.ralvevex.barbershop.fragment.account

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.listener.OnBackPressListener

import timber.log.Timber

/**
 * Container screen for account flows. It hosts a UserLoginFragment child configured for one of
 * four screens: login, sign in, edit profile or settings. When login completes it either removes
 * itself from the activity back stack or navigates on through MenuController. It also pops itself
 * right away on resume when an account already exists, or for login/sign-in screens in a private
 * app. Pops only happen between onResume and onSaveInstanceState, tracked by mIsAbleToPopFragment.
 */
class MyAccountFragment : Fragment(), OnDrawerOptionEnabled, OnLoginCompletedListener, OnBackPressListener {

    companion object {

        fun newLoginInstance() = newInstance(SHOW_LOGIN)

        fun newSignInInstance() = newInstance(SHOW_SIGN_IN)

        fun newEditProfileInstance() = newInstance(SHOW_EDIT_PROFILE)

        fun newMySettingsInstance() = newInstance(SHOW_MY_SETTINGS)

        private fun newInstance(screenToShow: Int): MyAccountFragment {
            val fragment = MyAccountFragment()

            val args = Bundle()
            args.putInt(SCREEN_TO_SHOW_EXTRA, screenToShow)
            fragment.arguments = args

            return fragment
        }

        /**
         * Also used as the back stack name that popFragment pops up to.
         */
        val TAG: String = MyAccountFragment::class.java.simpleName

        const val SHOW_LOGIN = 0
        const val SHOW_SIGN_IN = 1
        const val SHOW_EDIT_PROFILE = 2
        const val SHOW_MY_SETTINGS = 3
        private const val SCREEN_TO_SHOW_EXTRA = "SCREEN_TO_SHOW_EXTRA"
    }

    private var mActivity: AppCompatActivity? = null
    private var mRoot: View? = null
    /**
     * Overwritten from arguments in onStart, before onResume and the login callback read it.
     */
    private var mScreenToShow = SHOW_LOGIN
    private var mMenuController: MenuController? = null
    /**
     * True only between onResume and onSaveInstanceState. popBackStack after state is saved throws
     * IllegalStateException, so popFragment is a no-op outside that window.
     */
    private var mIsAbleToPopFragment = false
    /**
     * Ensures the child login fragment is created once per instance, not on every onStart.
     */
    private var mIsUserLoginShown = false

    /**
     * Uses !! on mMenuController, so it throws if read before onAttach.
     */
    private val isPrivateAppAndLoginScreen: Boolean
        get() = mMenuController!!.appConfigStorage.isPrivateApp
                && (mScreenToShow == SHOW_LOGIN || mScreenToShow == SHOW_SIGN_IN)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        mActivity = lifecycleActivity as AppCompatActivity?
        mMenuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        mRoot = inflater.inflate(R.layout.fragment_my_account, container, false)

        // Root stays hidden until onStart has set up the child fragment.
        manageRootVisibility(false)
        return mRoot
    }

    private fun manageRootVisibility(visible: Boolean) {
        if (mRoot != null)
            mRoot!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        // Falls back to SHOW_MY_SETTINGS if the key is absent; the factory methods always set it.
        mScreenToShow = requireArguments().getInt(SCREEN_TO_SHOW_EXTRA, SHOW_MY_SETTINGS)
        if (!mIsUserLoginShown) {
            showUserLogin()
            mIsUserLoginShown = true
        }

        manageRootVisibility(true)
    }

    override fun onResume() {
        super.onResume()
        mIsAbleToPopFragment = true
        // Example: in a private app opened with SHOW_SIGN_IN, the fragment pops itself here even
        // with no account. With an existing account, any screen pops.
        if (mMenuController!!.accountManager.accountExists || isPrivateAppAndLoginScreen) {
            popFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mIsAbleToPopFragment = false
    }

    private fun showMySettings() {
        Timber.d("showMySettings")
        // Popping happens before navigating, so this container is gone from the back stack before
        // the next screen is pushed.
        popFragment()
        mMenuController!!.navigationController.goMySettings()
    }

    private fun showEditProfile() {
        Timber.d("showEditProfile")
        popFragment()
        mMenuController!!.navigationController.goEditProfile()
    }

    private fun showUserLogin() {
        Timber.d("showUserLogin")
        val fragment = UserLoginFragment.newInstance(mScreenToShow, this)
        // commitNowAllowingStateLoss runs synchronously and does not throw if state was already
        // saved.
        childFragmentManager.beginTransaction()
                .replace(R.id.account_fragment_container, fragment, UserLoginFragment.TAG)
                .commitNowAllowingStateLoss()
    }

    override fun onLoginCompleted() {
        Timber.d("onLoginCompleted")
        // Unknown screen values are treated like login and just pop. The device token is
        // registered in every case after the branch.
        when (mScreenToShow) {
            SHOW_SIGN_IN, SHOW_LOGIN -> popFragment()
            SHOW_EDIT_PROFILE -> showEditProfile()
            SHOW_MY_SETTINGS -> showMySettings()
            else -> popFragment()
        }
        mMenuController!!.onRegisterDeviceToken()
    }

    private fun popFragment() {
        Timber.d("popFragment")
        if (mIsAbleToPopFragment && mActivity != null && mActivity!!.supportFragmentManager != null) {
            // Inclusive pop removes the entry named TAG and everything above it. Nothing is
            // removed if no entry has that name.
            mActivity!!.supportFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onBackPressed(): Boolean {
        // Private-app login screens return false and do nothing else. All other cases send the
        // user home and return true.
        var isOverrideDefBackPress = true
        if (isPrivateAppAndLoginScreen) {
            isOverrideDefBackPress = false
        } else if (mMenuController != null) {
            if (mMenuController!!.navigationController != null) {
                mMenuController!!.navigationController.goHomePage()
            }
        }
        return isOverrideDefBackPress
    }

    /**
     * The navigation drawer is off while account screens are shown.
     */
    override fun isDrawerEnabled(): Boolean = false

}
