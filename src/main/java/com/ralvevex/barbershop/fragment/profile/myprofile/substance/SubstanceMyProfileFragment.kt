/*
 * Profile screen that shows the user's account under a collapsible title header with its own
 * toolbar, while the inherited base class runs the screen. The layout and menu ids it returns pick
 * its views and actions. When a profile arrives, it switches the flipper to its content child,
 * fills the header, and then builds the list, the pager adapter, the adapters and the pager in
 * that order. The logout menu item logs out and then opens the home page.
 */
package com.ralvevex.barbershop.fragment.profile.myprofile.substance

import android.view.MenuItem
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.model.account.AppProfile
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceMyProfileFragment : BaseMyProfileFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val substanceTitleLayout: SubstanceTitleLayout by view(R.id.substance_title_layout)

    companion object {

        // Passes the tab to focus through the fragment arguments bundle, which Android restores
        // when the fragment is recreated.
        fun newInstance(focusTab: Int): SubstanceMyProfileFragment {
            val fragment = SubstanceMyProfileFragment()
            fragment.arguments = getArgumentsBundle(focusTab)

            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_profile_substance

    override fun getMenuId(): Int = R.menu.menu_fragment_profile_substance

    override fun initToolbar() {
        // Hands the menu controller both this screen's substance toolbar and the inherited
        // toolbar.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onMyProfileReceived(appProfile: AppProfile) {
        Timber.d("onMyProfileReceived")

        // Shows the content child before the header and lists are filled from the profile.
        displayViewFlipperContentChild()

        substanceTitleLayout.run {
            setTitle(appProfile.getFullName())
            setLocation(getLocation(appProfile))
            initUserAvatar(imageView, appProfile.imageName)
            setCollapsible(true)
        }

        // These four steps build the list and pager from the received profile, and they run in
        // this order.
        initRecycler(appProfile)
        createViewPagerAdapter()
        initAdapters()
        initViewPager()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_logout -> {
                // Logs out first and then navigates home, and returns true so the menu click is
                // not passed on.
                menuController.navigationController.run {
                    goLogOut()
                    goHomePage()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
