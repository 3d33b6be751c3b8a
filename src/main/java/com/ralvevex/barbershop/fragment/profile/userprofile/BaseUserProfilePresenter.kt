/*
 * Holds no state beyond the view and repository it is built with; each requestUserProfile call
 * starts a new fetch in the repository and passes the view's own methods as callbacks, so results
 * reach the screen without passing back through the presenter.
 */
package com.ralvevex.barbershop.fragment.profile.userprofile

import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import timber.log.Timber

class BaseUserProfilePresenter(private val view: BaseUserProfileContract.View,
                               private val myAccountRepository: MyAccountRepository) : BaseUserProfileContract.Presenter() {

    /**
     * Runs in the presenter's coroutineContext; success goes to the view's onUserProfileReceived,
     * failures to onProfileRequestError.
     */
    override fun requestUserProfile(userId: Int) {
        Timber.d("requestUserProfile")
        myAccountRepository.getUserProfile(userId,
                coroutineContext,
                view::onUserProfileReceived,
                view::onProfileRequestError)
    }
}
