/*
 * Connects the news feed view to its repositories. Share, delete, like and pagination requests go
 * to the feed repository on the presenter's coroutineContext, and the results come back through
 * view callbacks. Pending new posts, owner edits, comment counters and edited feeds each sit in
 * their own local repository. Each tryGet method opens its repository lazily, hands at most one
 * item to the view and removes it. Pagination keeps one cursor, lastId: a non-paginated request
 * resets it, and every non-empty page advances it.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage
import com.ralvevex.barbershop.db.repository.feed.CommentCounterRepository
import com.ralvevex.barbershop.db.repository.feed.EditFeedRepository
import com.ralvevex.barbershop.db.repository.feed.EditOwnerRepository
import com.ralvevex.barbershop.db.repository.feed.IncomingFeedRepository
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.FeedModelMock
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.getFeedShareLink
import com.ralvevex.barbershop.util.extension.model.feed.descriptionByType

import timber.log.Timber

class BaseNewsFeedPresenter(private val view: BaseNewsFeedContract.View, private val menuController: MenuController
) : BaseNewsFeedContract.Presenter() {

    /**
     * The feed repository, settings and screen title are read from menuController once, when the
     * presenter is constructed.
     */
    private val feedRepository = menuController.feedRepository
    private val appSettings = menuController.appConfigStorage.appSettings
    private val serverScreenTitle = menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.FEED)
    /**
     * Lazy, so menuController.likeStorage is only read when a like-counter method first needs it.
     */
    private val likesStorage: LikesCounterSharePrefStorage by lazy { menuController.likeStorage }
    /**
     * Each of these four repositories stays null until its tryGet method first runs; after that it
     * is reused and registered with addCloseable.
     */
    private var incomingFeedRepository: IncomingFeedRepository? = null
    private var editOwnerRepository: EditOwnerRepository? = null
    private var commentCounterRepository: CommentCounterRepository? = null
    private var editFeedRepository: EditFeedRepository? = null
    /**
     * Pagination cursor: the id of the last item on the latest non-empty page, or null to start
     * from the beginning.
     */
    private var lastId: Int? = null

    override fun shareFeed(model: FeedModel) {
        Timber.v(TAG, "shareFeed")
        val sharedText = getSharedText(model)
        view.shareFeed(sharedText)
    }

    override fun requestFeedDelete(feed: FeedModel) {
        Timber.v(TAG, "requestFeedDelete")
        // The view removes the post only after the repository reports success; failures go to
        // feedDeleteErrorCallback.
        feedRepository.deleteFeed(feed.id, coroutineContext, success = {
            view.onFeedDeleted(feed)
        }, fail = feedDeleteErrorCallback(view))
    }

    override fun requestToggleLike(feed: FeedModel, adapter: RecyclerView.Adapter<*>) {
        Timber.v(TAG, "requestToggleLike")
        ToggleLikeSubscriber(feedRepository).request(coroutineContext, feed, adapter, success = {
            view.likeRequestSuccess(feed)
        }, onErrorListener = toggleLikeErrorCallback(view))
    }

    override fun getStoredFeedModel() {
        // When storage holds no count, the view gets FeedModelMock(-1, -1) instead of null.
        view.updateLikeCounter(likesStorage.getCount() ?: FeedModelMock(-1, -1))
    }

    override fun clearLikeStorage() {
        likesStorage.clearStorage()
    }

    override fun tryGetIncomingPost() {
        val incomingFeedRepo = incomingFeedRepository ?: IncomingFeedRepository().also {
            incomingFeedRepository = it
            addCloseable(it)
        }
        // Only the first pending post is delivered per call and is then removed, so each post
        // reaches the view once and later ones wait for further calls.
        incomingFeedRepo.first()?.run {
            view.addNewFeed(this)
            incomingFeedRepository?.remove(this)
        }
    }

    override fun tryGetEditedOwnerModel() {
        val editedOwnerRepo = editOwnerRepository ?: EditOwnerRepository().also {
            editOwnerRepository = it
            addCloseable(it)
        }
        editedOwnerRepo.first()?.run {
            view.updateOwnerData(this)
            editOwnerRepository?.remove(this)
        }
    }

    override fun tryGetCommentsCounter() {
        val editCommentsCounterRepo = commentCounterRepository ?: CommentCounterRepository().also {
            commentCounterRepository = it
            addCloseable(it)
        }
        editCommentsCounterRepo.first()?.run {
            view.updateCommentCounter(this)
            commentCounterRepository?.remove(this)
        }
    }

    override fun tryGetEditFeed() {
        val editFeedRepo = editFeedRepository ?: EditFeedRepository().also {
            editFeedRepository = it
            addCloseable(it)
        }
        editFeedRepo.first()?.run {
            view.editFeed(this)
            editFeedRepository?.remove(this)
        }
    }

    override fun canUserPostFeed(): Boolean {
        return appSettings.canUserPostFeed
    }

    override fun serverScreenTitle(): String {
        return serverScreenTitle
    }

    override fun requestFeedPaginationInfo(isPagination: Boolean) {
        // A paginated call counts only when a cursor exists; otherwise lastId is cleared and the
        // first page is requested. Example: a first load returns ids 10, 9, 8, so lastId becomes
        // 8. The next call with isPagination true sends 8 and passes pagination true to the view.
        // An empty page leaves the cursor unchanged.
        val pagination = isPagination && lastId != null
        if (!pagination) lastId = null
        return feedRepository.requestFeedPaginationInfo(lastId, coroutineContext, success = {
            it.data?.run { if (isNotEmpty()) this@BaseNewsFeedPresenter.lastId = last().id }
            view.hideLoading()
            view.onFeedPaginationInfoResponseSuccess(it, pagination)
        }, fail = { code, message -> view.run {
            hideLoading()
            // A missing or empty server message is replaced by a fixed error key string.
            onFeedListRequestError(code, if (message.isNullOrEmpty()) "ERROR_APPLICATION_IS_STOPPED" else message)
        } })
    }

    private fun getSharedText(model: FeedModel): String {
        // With a replaceableKey set, the shared text is the post description, a newline, then a
        // link built from shareConfig and the post id; otherwise only shareConfig.app is shared.
        return if (appSettings.shareConfig.replaceableKey != null) {
            model.descriptionByType() + "\n" + getFeedShareLink(appSettings.shareConfig, model.id.toString())
        } else {
            appSettings.shareConfig.app
        }
    }

    companion object {
        private const val TAG = "BaseNewsFeedPresenter"
    }

}
