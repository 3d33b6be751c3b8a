/*
 * Extends the base photo-page holder with a page indicator that is shown or hidden together with
 * the view pager. After the base setup builds the pager, setupViewPager forwards each selected
 * page to the indicator and sets the indicator's count from files.
 */
package com.ralvevex.barbershop.recycler.holder.page.itemsingle

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.rd.PageIndicatorView

class SubstanceItemSinglePageViewHolder(itemView: View, menuController: MenuController) : BaseItemSinglePageViewHolder(itemView, menuController) {

    /**
     * Unlike the base views this lookup is non-null, so every layout used with this holder must
     * contain pager_indicator.
     */
    private val pageIndicator: PageIndicatorView = itemView.findViewById(R.id.pager_indicator)

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun hideAllImageViews() {
        super.hideAllImageViews()
        pageIndicator.gone()
    }

    override fun hideViewPager() {
        super.hideViewPager()
        pageIndicator.gone()
    }

    override fun hideImageView() {
        super.hideImageView()
        pageIndicator.visible()
    }

    override fun setupViewPager() {
        super.setupViewPager()
        this.sectionPhotoVp?.let { viewPager ->
            pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {/* Mute */ }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {/* Mute */ }

                override fun onPageSelected(position: Int) {
                    pageIndicator.setSelection(position)
                }
            }.also { viewPager.addOnPageChangeListener(it) }
            this.pageIndicator.count = this.files.size
        }
    }
}
