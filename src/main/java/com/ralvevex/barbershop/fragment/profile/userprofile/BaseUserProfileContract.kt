/*
 * Defines the view and presenter pair for a user profile screen: the presenter is asked for a
 * profile by numeric user id, and the view gets the loaded UserProfile back through
 * onUserProfileReceived.
 */
package com.ralvevex.barbershop.fragment.profile.userprofile

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.fragment.profile.BaseProfileView
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile

interface BaseUserProfileContract {

    interface View : OnDrawerOptionEnabled, BaseProfileView {
        fun onUserProfileReceived(userProfile: UserProfile)
    }

    abstract class Presenter : BasePresenter() {
        internal abstract fun requestUserProfile(userId: Int)
    }
}
