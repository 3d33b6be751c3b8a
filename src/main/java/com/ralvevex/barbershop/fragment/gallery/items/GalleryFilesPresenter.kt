/*
 * Presenter for the gallery items screen. It takes the menu config storage and gallery repository
 * from the menu controller once, at construction. Album item requests go to the repository with
 * the presenter's coroutine context. Each response reaches the view together with the caller's
 * isPagination flag, unchanged, and errors go straight to view.onRequestError. It also builds
 * random-height layout params for a staggered grid.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import android.content.res.Resources
import android.view.ViewGroup
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.repository.GalleryRepository
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.randomPxSize

class GalleryFilesPresenter(private val view: GalleryFilesContract.View, menuController: MenuController) : GalleryFilesContract.Presenter() {

    private val menuConfigStorage: MenuConfigStorage = menuController.menuConfigStorage
    private val galleryRepository: GalleryRepository = menuController.galleryRepository

    /**
     * The isPagination value is captured in the success lambda and handed back with the response;
     * albumId, id and count are passed to the repository as they are, nulls included.
     */
    override fun requestAlbumItems(albumId: Int?, id: Int?, count: Int?, isPagination: Boolean) {
        galleryRepository.getGalleryAlbumItems(albumId, id, count, coroutineContext,
                { response -> view.onAlbumFilesPaginationInfoRequestSuccess(response, isPagination) },
                view::onRequestError)
    }

    /**
     * Same flow as requestAlbumItems but without an album id, using the repository's all-items
     * query.
     */
    override fun requestAlbumAllItems(id: Int?, count: Int?, isPagination: Boolean) {
        galleryRepository.getGalleryAlbumAllItems(id, count, coroutineContext,
                { response -> view.onAlbumFilesPaginationInfoRequestSuccess(response, isPagination) },
                view::onRequestError)
    }

    /**
     * The title comes from the stored menu config, looked up by the GALLERY menu type.
     */
    override fun serverTitle(): String = menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.GALLERY)

    /**
     * Returns count params, all with itemWidth and each with its own height drawn by
     * randomPxSize(85, 180). A count of 0 or less gives an empty list. Every call draws new
     * heights, so two calls with the same count give different sizes.
     */
    override fun generateStaggeredItemSizes(resources: Resources, count: Int, itemWidth: Int): MutableList<ViewGroup.LayoutParams> {
        val sizes: MutableList<ViewGroup.LayoutParams> = ArrayList()
        for (itemIndex in 0 until count) {
            val height = resources.randomPxSize(85, 180)
            sizes += ViewGroup.LayoutParams(itemWidth, height)
        }
        return sizes
    }
}
