/*
 * Profile screen variant with a collapsing toolbar. When the presenter delivers a profile, it
 * switches the view flipper to its content and sets a fixed toolbar background. It then stores the
 * profile for the send-message button and shows the avatar and full name.
 */
package com.ralvevex.barbershop.fragment.profile.userprofile

import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.model.account.userprofilemodel.fullName
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initCollapsingToolbar
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber

class BlueberryUserProfileFragment : BaseUserProfileFragment() {

    private val backgroundView by view<ImageView>(R.id.background_image)
    private val photoView by view<CircleImageView>(R.id.photo)
    private val userNameView by view<TextView>(R.id.user_name)

    override fun initToolbar() {
        initCollapsingToolbar(menuController, collapsingToolbarLayout, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun getLayoutId() = R.layout.fragment_user_profile_blueberry

    override fun onUserProfileReceived(userProfile: UserProfile) {
        Timber.d("onUserProfileReceived")
        displayViewFlipperContentChild()
        backgroundView.setBackgroundResource(R.drawable.background_profile_toolbar)
        getUserModel(userProfile)
        initUserAvatar(photoView, userProfile.imageName)
        userNameView.text = userProfile.fullName()
    }

    companion object {

        /**
         * Use this factory so the user id is placed in the arguments that getBundleData reads; a
         * plain constructor leaves them unset.
         */
        fun newInstance(userId: Int) = BlueberryUserProfileFragment().apply {
            arguments = BaseUserProfileFragment.getArgumentsBundle(userId)
        }
    }
}
