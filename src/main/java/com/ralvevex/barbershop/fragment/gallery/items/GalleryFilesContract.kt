/*
 * Defines the calls between the gallery files screen and its presenter. Requests take an optional
 * cursor id and count plus an isPagination flag, and the View's success callback takes the same
 * flag to choose between appending and replacing. The View also serves as the refresh listener and
 * the drawer option source.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import android.content.res.Resources
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile

interface GalleryFilesContract {

    abstract class Presenter : BasePresenter() {

        abstract fun requestAlbumAllItems(id: Int?, count: Int?, isPagination: Boolean)

        abstract fun requestAlbumItems(albumId: Int?, id: Int?, count: Int?, isPagination: Boolean)

        /**
         * Returns count layout sizes for items of width itemWidth; the caller appends them to
         * sizes it already holds.
         */
        abstract fun generateStaggeredItemSizes(resources: Resources, count: Int, itemWidth: Int): MutableList<ViewGroup.LayoutParams>

        /**
         * May be null or empty, in which case the View uses its own default title.
         */
        abstract fun serverTitle(): String?
    }

    interface View : OnDrawerOptionEnabled,  SwipeRefreshLayout.OnRefreshListener {

        fun onAlbumFilesPaginationInfoRequestSuccess(response: PaginationResponse<AlbumFile>, isPagination: Boolean)

        fun onRequestError(errorId: Int?, errorMsg: String?)
    }
}
