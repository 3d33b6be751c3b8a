/*
 * Loads album pages from the gallery repository and remembers the id of the last album received,
 * so the next page continues from it. Results and errors go straight back to the view.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import timber.log.Timber

class GalleryAlbumsPresenter(private val view: GalleryAlbumsContract.View, menuController: MenuController) : GalleryAlbumsContract.Presenter() {

    private val menuConfigStorage = menuController.menuConfigStorage
    private val galleryRepository = menuController.galleryRepository

    /**
     * Cursor for the next page. It stays unchanged when a response has no albums.
     */
    private var lastId: Int? = null

    override fun requestAlbumPaginationInfo(count: Int?, isPagination: Boolean) {
        Timber.d("requestAlbumPaginationInfo")
        // For example, after a page ending with id 42, a paginated call sends 42 and a refresh
        // sends null. The cursor is updated before the view is notified.
        galleryRepository.getGalleryAlbums(
                if (isPagination) lastId else null,
                count,
                coroutineContext,
                { albumPagination ->
                    albumPagination.data?.takeIfNotNullNorEmpty()?.last()?.let {
                        lastId = it.id
                    }
                    view.onAlbumsPaginationInfoRequestSuccess(albumPagination, isPagination)
                },
                view::onAlbumsPaginationInfoRequestError
        )
    }

    override fun serverTitle(): String = menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.GALLERY)
}
