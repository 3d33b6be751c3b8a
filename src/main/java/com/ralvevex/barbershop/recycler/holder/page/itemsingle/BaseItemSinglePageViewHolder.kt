/*
 * Fills a section page's photo area from the section's attachments: initSectionPhotos converts
 * them into files, then either switches to the view pager and builds it or calls gone on both
 * views when the list is empty. The files field is shared state read by the adapter, the pager
 * click handler and onPhotoClicked, so it must be assigned before setupViewPager runs. Both views
 * are nullable lookups, so layouts lacking either one pass through the safe calls, and subclasses
 * override the visibility methods and setupViewPager to add their own widgets.
 */
package com.ralvevex.barbershop.recycler.holder.page.itemsingle

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.adapter.PhotosAdapter
import com.ralvevex.barbershop.model.adapter.ToGeekFileConverter
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.recycler.holder.page.BaseSectionViewHolder
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

abstract class BaseItemSinglePageViewHolder(itemView: View, menuController: MenuController) : BaseSectionViewHolder(itemView, menuController),
        PhotosAdapter.OnPhotoClickedListener {

    private val singleIv: ImageView? = itemView.findViewById(R.id.single_image_view)
    protected val sectionPhotoVp: ViewPager? = itemView.findViewById(R.id.section_photos_view_pager)

    protected var files: ArrayList<GeekFile> = ArrayList()

    override fun initSectionPhotos(sectionItem: TabSectionsItem) {
        files = ToGeekFileConverter().convert(sectionItem.attachments)
        if (files.isNotEmpty()) {
            this.hideImageView()
            this.setupViewPager()
        } else {
            this.hideAllImageViews()
        }
    }

    protected open fun hideAllImageViews() {
        this.singleIv?.gone()
        this.sectionPhotoVp?.gone()
    }

    protected open fun hideViewPager() {
        this.singleIv?.visible()
        this.sectionPhotoVp?.gone()
    }

    protected open fun hideImageView() {
        this.singleIv?.gone()
        this.sectionPhotoVp?.visible()
    }

    protected open fun setupViewPager() {
        this.sectionPhotoVp?.let { container ->
            val adapter = PhotosAdapter(container, files, this, menuController)
            container.adapter = adapter
            // Each binding starts on the first photo.
            container.currentItem = 0
            // currentItem is read inside the listener, so the gallery opens at whichever page is
            // showing at the moment of the tap, not the page at setup.
            container.setOnClickListener {
                menuController.navigationController.goFullScreenGallery(
                        files = files,
                        startPositionAttachment = container.currentItem)
            }
            adapter.showPlayButtonAnimation()
        }
    }

    /**
     * Called back by PhotosAdapter, which received this holder as its listener; unlike the pager
     * click it also passes the tapped image.
     */
    override fun onPhotoClicked(sharedImage: ImageView, position: Int) {
        menuController.navigationController.goFullScreenGallery(
                sharedImage,
                files,
                position)
    }
}
