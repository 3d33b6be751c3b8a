/*
 * Shows the user's own profile under a collapsing app bar. When the base class delivers a profile,
 * onMyProfileReceived fills the name, location, avatar and background views, then builds the
 * recycler and view pager and wires the logout and edit buttons. initToolbar sets up the
 * collapsing toolbar and attaches an offset listener. That listener shrinks the photo container to
 * zero scale and shows the menu item when the bar is fully collapsed, and reverses both when it
 * expands. isPhotoHidden holds the current state, so each change animates once instead of on every
 * scroll callback.
 */
package com.ralvevex.barbershop.fragment.profile.myprofile.blueberry

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.model.account.AppProfile
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initCollapsingToolbar
import com.google.android.material.appbar.AppBarLayout
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber
import kotlin.math.abs

class BlueberryMyProfileFragment : BaseMyProfileFragment() {

    companion object {

        private val PROFILE_ANIMATION_OFFSET = -370

        /**
         * Puts focusTab into the fragment's arguments through the base class's bundle helper.
         */
        fun newInstance(focusTab: Int): BlueberryMyProfileFragment {
            val fragment = BlueberryMyProfileFragment()
            fragment.arguments = BaseMyProfileFragment.getArgumentsBundle(focusTab)
            return fragment
        }
    }

    private val appBarLayout: AppBarLayout by view(R.id.app_bar_layout)
    private val photoContainerFl: FrameLayout by view(R.id.photo_container)
    private val photoIv: CircleImageView by view(R.id.photo)
    private val userNameTv: TextView by view(R.id.user_name)
    private val backgroundIv: ImageView by view(R.id.background_image)
    private val userLocationTv: TextView by view(R.id.user_location)
    private val userDataLl: LinearLayout by view(R.id.user_data_layout)
    private val logOutProfileBtn: View by view(R.id.logout_profile_button)
    private val editProfileBtn: View by view(R.id.edit_profile_button_label)

    /**
     * True while the photo container is scaled to zero and the menu item is visible.
     */
    private var isPhotoHidden = false

    override fun initToolbar() {
        initCollapsingToolbar(menuController, collapsingToolbarLayout, toolbar)

        initAppBarListener()
    }

    private fun initAppBarListener() {
        // Shrinks the photo and shows the menu item once the toolbar is fully collapsed
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val maxScroll = appBarLayout.getTotalScrollRange()
            // Collapsed fraction from 0 (expanded) to 1 (fully collapsed); for example, offset
            // -300 with a range of 600 gives 0.5. A zero range gives NaN, which matches no branch.
            val percentage = abs(verticalOffset).toFloat() / maxScroll
            when {
                percentage == 1f && !isPhotoHidden -> animatePhotoContainer(0f, true)
                percentage < 1f && isPhotoHidden -> animatePhotoContainer(1f, false)
                // Repeated callbacks at full collapse only keep the menu item visible and start no
                // new animation.
                percentage == 1f && isPhotoHidden -> menuItem?.setVisible(true)
            }
        })
    }

    /**
     * A scaleValue of 0 hides the photo and 1 restores it. visibility drives both the menu item
     * and isPhotoHidden, so a hidden photo always pairs with a visible menu item.
     */
    private fun animatePhotoContainer(scaleValue: Float, visibility: Boolean) {
        photoContainerFl.animate().scaleX(scaleValue).scaleY(scaleValue).start()
        menuItem?.setVisible(visibility)

        isPhotoHidden = visibility
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun getLayoutId() = R.layout.fragment_my_profile_blueberry
    override fun getMenuId() = R.menu.menu_fragment_profile_blueberry

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val menuItemEdit = menu.findItem(R.id.menu_item_edit)
        // A tap on an item's custom action view does not reach onOptionsItemSelected by itself, so
        // the click is forwarded to it here.
        menuItemEdit.actionView.setOnClickListener({ _ -> onOptionsItemSelected(menuItemEdit) })
    }

    override fun onMyProfileReceived(appProfile: AppProfile) {
        Timber.d("onMyProfileReceived")
        // Switches the view flipper to its content child before the views are filled.
        displayViewFlipperContentChild()

        userDataLl.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_up))
        initBackgroundView(appProfile)
        initUserAvatar(photoIv, appProfile.imageName)

        userNameTv.text = appProfile.getFullName()
        userLocationTv.text = getLocation(appProfile)

        initRecycler(appProfile)

        createViewPagerAdapter()
        initAdapters()
        initViewPager()

        logOutProfileBtn.setOnClickListener({
            // Logs out first, then navigates to the home page.
            menuController.navigationController.apply {
                goLogOut()
                goHomePage()
            }
        })
        editProfileBtn.setOnClickListener { menuController.navigationController.goEditProfile() }
    }

    private fun initBackgroundView(appProfile: AppProfile) {
        // Loads the profile's backgroundImage into backgroundIv through the shared image
        // downloader and passes the toolbar background drawable with it.
        menuController.imageDownloader.downloadArtyGeekImage(backgroundIv, appProfile.backgroundImage, R.drawable.background_profile_toolbar)
    }
}
