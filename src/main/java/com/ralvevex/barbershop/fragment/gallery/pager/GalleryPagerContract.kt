/*
 * Contract between the gallery pager screen and its presenter. The presenter toggles likes,
 * updates the like state in its model, counts shares and remembers the current page under a string
 * key. The view gets the like and share outcomes and starts the like animation.
 */
package com.ralvevex.barbershop.fragment.gallery.pager

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile

interface GalleryPagerContract {

    abstract class Presenter : BasePresenter() {

        abstract fun requestToggleLike(itemId: Int)

        abstract fun updateLikesInModel(newIsLiked: AlbumFile)

        abstract fun requestIncrementAmountOfShares(itemId: Int)

        /**
         * The result is nullable, so callers must handle a key that has no page. saveCurrentPage
         * and clearCurrentPage take the same key.
         */
        abstract fun getCurrentPage(key: String): Int?

        abstract fun saveCurrentPage(page: Int, key: String)

        abstract fun clearCurrentPage(key: String)
    }

    interface View : OnDrawerOptionEnabled {

        fun onToggleLikeError(errorId: Int?, errorMsg: String?)

        fun onToggleLikeSuccess()

        fun onIncrementAmountOfSharesError(errorId: Int?, errorMsg: String?)

        fun startLikeAnimation()
    }
}
