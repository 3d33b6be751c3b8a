/*
 * Profile screen variant built on custom substance toolbar and title views: the screen title goes
 * into the toolbar layout. A received profile is stored for the send-message button before the
 * content child is shown, and its full name and avatar are placed in the title layout.
 */
package com.ralvevex.barbershop.fragment.profile.userprofile

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.model.account.userprofilemodel.fullName
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceUserProfileFragment : BaseUserProfileFragment() {

    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)
    private val substanceTitleLayout by view<SubstanceTitleLayout>(R.id.substance_title_layout)

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun getLayoutId() = R.layout.fragment_user_profile_substance

    override fun onUserProfileReceived(userProfile: UserProfile) {
        Timber.d("onUserProfileReceived")
        // Stored first, so the send-message button already has a profile by the time the content
        // becomes visible.
        getUserModel(userProfile)
        displayViewFlipperContentChild()
        substanceTitleLayout.setTitle(userProfile.fullName())
        initUserAvatar(substanceTitleLayout.imageView, userProfile.imageName)
    }

    companion object {

        /**
         * Puts the user id into the arguments read by getBundleData.
         */
        fun newInstance(userId: Int) = SubstanceUserProfileFragment().apply {
            arguments = BaseUserProfileFragment.getArgumentsBundle(userId)
        }
    }
}
