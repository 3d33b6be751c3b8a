package com.ralvevex.barbershop.fragment.gallery.pager

import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.gallery.ToggleAlbumItemLikeModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import timber.log.Timber

/**
 * Likes go to the gallery repository; the open page is kept in the shared preferences under the
 * caller's key, with -1 meaning none.
 */
class GalleryPagerPresenter(
        private val view: GalleryPagerContract.View,
        baseContract: BaseContract
) : GalleryPagerContract.Presenter() {

    private val galleryRepository = baseContract.galleryRepository
    private val sharedPreferences = baseContract.sharedPreferences

    override fun requestToggleLike(itemId: Int) {
        Timber.d("requestToggleLike $itemId")
        galleryRepository.toggleAlbumItemLike(ToggleAlbumItemLikeModel(itemId), coroutineContext,
                view::onToggleLikeSuccess, view::onToggleLikeError)
    }

    /**
     * Flips the like of the item and moves its count by one; a new like plays the animation.
     */
    override fun updateLikesInModel(newIsLiked: AlbumFile) {
        newIsLiked.isLiked = !newIsLiked.isLiked
        newIsLiked.amountOfLikes += if (newIsLiked.isLiked) 1 else -1
        if (newIsLiked.isLiked) view.startLikeAnimation()
    }

    /**
     * The gallery API keeps no share count, so sharing needs no request.
     */
    override fun requestIncrementAmountOfShares(itemId: Int) {
        Timber.d("requestIncrementAmountOfShares $itemId")
    }

    override fun getCurrentPage(key: String): Int? = sharedPreferences.getInt(key, -1)

    override fun saveCurrentPage(page: Int, key: String) {
        sharedPreferences.edit().putInt(key, page).apply()
    }

    override fun clearCurrentPage(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }
}
