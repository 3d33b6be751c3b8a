/*
 * Declares the contract for the user's own profile screen: the presenter loads the profile and the
 * menu title, and the view receives the profile through onMyProfileReceived.
 */
package com.ralvevex.barbershop.fragment.profile.myprofile

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.fragment.profile.BaseProfileView
import com.ralvevex.barbershop.model.account.AppProfile

interface BaseMyProfileContract {

    interface View : BaseProfileView, OnDrawerOptionEnabled {

        fun onMyProfileReceived(profile: AppProfile)

    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestMyProfile()
        abstract fun getTitle(): String

    }
}
