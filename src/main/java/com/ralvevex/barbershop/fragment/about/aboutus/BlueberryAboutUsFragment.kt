/*
 * Fills BaseAboutUsFragment's hooks for a collapsing-toolbar layout. onViewInflated binds the
 * views and registers the fragment as the app bar offset listener; onViewCreated then initializes
 * the collapsing toolbar. When details arrive, the logo is loaded, and the cover photo is loaded
 * or replaced by a static background. The timetable labels show only when schedules exist. Offset
 * changes allow swipe-to-refresh only when the bar is fully expanded, and shrink the logo away
 * once the bar collapses past a threshold.
 */
package com.ralvevex.barbershop.fragment.about.aboutus

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.initCollapsingToolbar
import com.google.android.material.appbar.AppBarLayout

class BlueberryAboutUsFragment : BaseAboutUsFragment() {

    private lateinit var toolbar: Toolbar
    private lateinit var appBackgroundView: ImageView
    private lateinit var appLogoView: ImageView
    private lateinit var appNameView: TextView
    private lateinit var appBar: AppBarLayout
    private lateinit var businessTermsContainer: LinearLayout
    private lateinit var timetableLabelsContainer: FrameLayout

    /**
     * Tracks whether the logo is currently scaled out, so each crossing of the threshold starts
     * only one animation.
     */
    private var isPhotoHidden: Boolean = false

    override val layoutResId = R.layout.fragment_blueberry_about_us

    override fun setTitle(title: String) {
        toolbar.title = title
    }

    override fun onViewInflated(root: View) {
        toolbar = root.findViewById(R.id.toolbar)
        appBackgroundView = root.findViewById(R.id.app_background_iv)
        appLogoView = root.findViewById(R.id.app_logo_iv)
        appNameView = root.findViewById(R.id.app_name_tv)
        appBar = root.findViewById(R.id.appbar)
        businessTermsContainer = root.findViewById(R.id.business_terms_container)
        timetableLabelsContainer = root.findViewById(R.id.timetable_labels_container)

        appBar.addOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCollapsingToolbar(menuController, toolbarLayout, toolbar)
    }

    override fun initAppName(name: String) {
        appNameView.text = name
    }

    override fun hideBusinessTerms() {
        businessTermsContainer.gone()
    }

    override fun onAppDetailsReceived(appDetails: AppDetailsModel) {
        val imageDownloader = menuController.imageDownloader
        imageDownloader.downloadArtyGeekImage(appLogoView, appDetails.imageIconName, R.drawable.round_image_placeholder)
        val coverPhoto = appDetails.coverPhoto
        // A null or empty cover falls back to a static drawable; the `!!` in the else branch holds
        // because null was ruled out here.
        if (coverPhoto.isNullOrEmpty()) {
            appBackgroundView.setBackgroundResource(R.drawable.about_logo_background)
        } else {
            imageDownloader.downloadArtyGeekImage(appBackgroundView, coverPhoto!!, R.drawable.image_placeholder)
        }
        // Labels are visible only if at least one daily schedule exists; an empty list hides them.
        appDetails.dailySchedules
                .isNotEmpty()
                .also {
                    timetableLabelsContainer.visibleIf(it)
                }
    }

    override fun initStatusView(isShopOpen: Boolean) {
        statusTv.visible()
        if (isShopOpen) {
            statusTv.setText(R.string.OPEN_NOW)
            statusTv.setTextColor(ContextCompat.getColor(statusTv.context, R.color.free_color))
        } else {
            statusTv.setText(R.string.CLOSED_NOW)
            statusTv.setTextColor(ContextCompat.getColor(statusTv.context, R.color.text_red_accent))
        }
    }

    override fun onStart() {
        super.onStart()
        // Resets to "shown" on each start; if the bar is still collapsed, the next offset callback
        // animates the logo out again.
        isPhotoHidden = false
    }

    /**
     * The offset is 0 when the bar is fully expanded and grows negative as it collapses. For
     * example, at -150 (below -100) with the logo shown, it scales to 0; back at -50 with it
     * hidden, it scales to 1.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // Pull-to-refresh only works at full expansion, so it does not compete with collapsing the
        // app bar.
        swipeRefreshView.isEnabled = offset == 0
        if (offset < PROFILE_ANIMATION_OFFSET && !isPhotoHidden) {
            appLogoView.animate().scaleX(0f).scaleY(0f).start()
            isPhotoHidden = true
        } else if (offset >= PROFILE_ANIMATION_OFFSET && isPhotoHidden) {
            appLogoView.animate().scaleX(1f).scaleY(1f).start()
            isPhotoHidden = false
        }
    }

    companion object {

        /**
         * The threshold is in pixels of app bar offset; the logo hides once the bar collapses more
         * than 100.
         */
        private const val PROFILE_ANIMATION_OFFSET = -100

        fun newInstance(appId: Int) = BlueberryAboutUsFragment().apply {
            arguments = BaseAboutUsFragment.getArgumentsBundle(appId)
        }
    }
}
