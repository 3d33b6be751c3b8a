/*
 * Shared base for user profile screens: it reads the user id from the fragment arguments, builds a
 * BaseUserProfilePresenter over the account repository, and asks it for the profile by that id.
 * Subclasses supply the layout and rendering, and must pass each loaded profile to getUserModel so
 * the send-message button can pick a chat room.
 */
package com.ralvevex.barbershop.fragment.profile.userprofile

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.BaseProfileFragment
import com.ralvevex.barbershop.model.account.usermodel.fromUserProfile
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.util.extension.android.view
import timber.log.Timber

abstract class BaseUserProfileFragment : BaseProfileFragment(), BaseUserProfileContract.View {

    private val sendMessageBtn by view<Button>(R.id.send_message_button)

    private var userId = 0

    private lateinit var userProfile: UserProfile
    private lateinit var presenter: BaseUserProfileContract.Presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        menuController.mainTemplate.initButton(sendMessageBtn, menuController)
        // Reads the profile stored by getUserModel when clicked; an existing conversation opens
        // that chat room, otherwise a new room is started from a user model built from the
        // profile.
        sendMessageBtn.setOnClickListener {
            menuController.navigationController.run {
                val conversation = userProfile.conversation
                if (conversation == null) {
                    goInitialChatRoom(userProfile.fromUserProfile())
                } else {
                    goExistedChatRoom(conversation)
                }
            }
        }
    }

    override fun getBundleData() {
        // The key matches the one written by getArgumentsBundle; if the key is absent, getInt
        // yields 0, which is also the field's starting value.
        userId = arguments!!.getInt(USER_ID_EXTRA)
    }

    override fun initPresenter() {
        presenter = BaseUserProfilePresenter(this, menuController.myAccountRepository)
    }

    override fun getPresenter() = presenter

    override fun requestProfileData() = presenter.requestUserProfile(userId)

    override fun getTitle() {
        title = getString(R.string.USER_ACCOUNT)
    }

    protected fun getUserModel(userProfile: UserProfile) {
        this.userProfile = userProfile
    }

    override fun isDrawerEnabled() = true

    companion object {

        private const val USER_ID_EXTRA = "USER_ID_EXTRA"

        fun getArgumentsBundle(userId: Int): Bundle {
            return Bundle().apply {
                putInt(USER_ID_EXTRA, userId)
            }
        }

        val TAG: String = "BaseUserProfileFragment"
    }
}
