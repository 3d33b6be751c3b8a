/*
 * Defines the view and presenter contract for the album list.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener

interface GalleryAlbumsContract {

    /**
     * The view must also handle drawer enabling, pull-to-refresh and bottom-scroll events, so the
     * fragment itself serves as all of these listeners.
     */
    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener, RecyclerBottomScrolledListener.BottomScrolledListener {
        fun onAlbumsPaginationInfoRequestSuccess(response: PaginationResponse<Album>, isPagination: Boolean)
        fun onAlbumsPaginationInfoRequestError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        /**
         * isPagination chooses between continuing after the last loaded album and starting over.
         * The view receives it back unchanged in its success callback.
         */
        abstract fun requestAlbumPaginationInfo(count: Int?, isPagination: Boolean)
        abstract fun serverTitle(): String
    }
}
