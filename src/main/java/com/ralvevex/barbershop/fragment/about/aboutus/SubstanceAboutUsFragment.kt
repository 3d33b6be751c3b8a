/*
 * Fills BaseAboutUsFragment's hooks for a layout built around a title view that holds the app
 * name, location and main image. The toolbar is set up inside onViewInflated, together with
 * tinting the business terms text and its start drawable in the brand color. When details arrive,
 * it shows the first location's address and loads the main image. The timetable card shows only
 * when schedules exist. The open/closed status changes only its text, and app bar offset changes
 * are ignored.
 */
package com.ralvevex.barbershop.fragment.about.aboutus

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import com.google.android.material.appbar.AppBarLayout

class SubstanceAboutUsFragment : BaseAboutUsFragment() {

    private lateinit var toolbar: Toolbar
    private lateinit var titleLayout: SubstanceTitleLayout
    private lateinit var timetableContainer: CardView

    override val layoutResId = R.layout.fragment_substance_about_us

    override fun setTitle(title: String) {
        toolbar.title = title
    }

    override fun onViewInflated(root: View) {
        toolbar = root.findViewById(R.id.toolbar)
        titleLayout = root.findViewById(R.id.substance_title_layout)
        timetableContainer = root.findViewById(R.id.timetable_container)

        businessTermsTv.setTextColor(menuController.brandColor)
        // Index 0 of compoundDrawablesRelative is the start drawable (left in left-to-right
        // layouts); it is tinted to match the text color set above.
        val tvLeftDrawable = businessTermsTv.compoundDrawablesRelative[0]
        tvLeftDrawable.colorizeDrawable(menuController.brandColor)

        val substanceToolbar = root.findViewById<SubstanceToolbarLayout>(R.id.substance_toolbar)
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun initAppName(name: String) {
        titleLayout.setTitle(name)
    }

    override fun hideBusinessTerms() {
        businessTermsTv.gone()
    }

    override fun onAppDetailsReceived(appDetails: AppDetailsModel) {
        // Only the first location's address is shown.
        titleLayout.setLocation(appDetails.locations[0].address)
        val imageDownloader = menuController.imageDownloader
        val imageView = titleLayout.getImageView()
        // Loads imageName into the title layout's own ImageView with a generic placeholder; the
        // icon and cover photo fields are not used here.
        imageDownloader.downloadArtyGeekImage(imageView, appDetails.imageName, R.drawable.image_placeholder)
        // The card is visible only if at least one daily schedule exists.
        appDetails.dailySchedules
                .isNotEmpty()
                .also {
                    timetableContainer.visibleIf(it)
                }
    }

    override fun initStatusView(isShopOpen: Boolean) {
        statusTv.visible()
        // Unlike the Blueberry variant, the text color is left unchanged for both states.
        statusTv.setText(if (isShopOpen) R.string.OPEN_NOW else R.string.CLOSED_NOW)
    }

    /**
     * Required by the offset listener in the view contract; this layout has no collapse-driven
     * behavior.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {}

    companion object {

        /**
         * Puts the app id into the arguments through the base class helper, as the Blueberry
         * variant does.
         */
        fun newInstance(appId: Int) = SubstanceAboutUsFragment().apply {
            arguments = BaseAboutUsFragment.getArgumentsBundle(appId)
        }
    }
}
