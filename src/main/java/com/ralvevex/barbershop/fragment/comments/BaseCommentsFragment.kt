/*
 * Shows one feed post or gallery item above its comment thread, and lets the user post, edit, page
 * through and delete comments. On view creation it picks a presenter and a header view from
 * whichever parcelable argument is present. It then wires the recycler, swipe-refresh and click
 * listeners, asks for the first page of comments and registers a receiver for edit and delete
 * broadcasts. Presenter replies come back through the View callbacks, which fill the adapter, flip
 * the send control to progress and back, and clear the input. editingCommentId is shared state:
 * the edit broadcast sets it, makePostRequest reads it to choose between edit and post, and a
 * successful edit clears it.
 */
package com.ralvevex.barbershop.fragment.comments

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.tool.ShareMessageBuilder
import com.ralvevex.barbershop.recycler.adapter.comment.BaseCommentAdapter
import com.ralvevex.barbershop.recycler.holder.feed.VideoViewController
import com.ralvevex.barbershop.util.AnimatedLikeViewProvider
import com.ralvevex.barbershop.util.shareImage
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.builder.showDeleteFeedConfirmationDialog
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.showKeyboard
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.view.CommentGalleryView
import com.ralvevex.barbershop.view.CommentSocialOptionsView
import com.ralvevex.barbershop.view.feed.BaseFeedVideoView
import com.ralvevex.barbershop.view.feed.BaseFeedView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import timber.log.Timber

/**
 * Subclasses supply the layout, the toolbar title handling, the feed header view and the adapter;
 * the load, post, edit and delete flow is fixed here.
 */
abstract class BaseCommentsFragment : BaseFragment(), CommentsContract.View {

    /**
     * Assigned in onAttach from the host activity, so it is ready before onViewCreated builds
     * presenters, colours the refresh spinner and navigates.
     */
    protected lateinit var menuController: MenuController
    protected lateinit var adapter: BaseCommentAdapter
    /**
     * FeedCommentsPresenter when a feed model is passed, GalleryCommentsPresenter for a gallery
     * item; getPresenter hands this same instance to the base fragment.
     */
    protected lateinit var feedPresenter: CommentsContract.FeedPresenter

    @get:LayoutRes abstract val layoutRes: Int
    abstract fun setToolbarTitle(title: String)
    abstract fun getBaseFeedView(feedModel: FeedModel): BaseFeedView
    abstract fun getCommentAdapter(): BaseCommentAdapter

    protected val toolbar: Toolbar by view(R.id.toolbar)
    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val recycler: RecyclerView by view(R.id.recycler)
    protected val showMore: TextView by view(R.id.show_more)
    protected val commentEditView: EditText by view(R.id.commentText)
    protected val postCommentView: ImageView by view(R.id.post_comment)
    /**
     * showNext runs when a post or edit request starts and showPrevious when its success or error
     * callback arrives, so each request needs exactly one reply to keep the two steps paired.
     */
    private val viewFlipper: ViewFlipper by view(R.id.post_comment_view_flipper)
    protected val progressBar: ProgressBar by view(R.id.post_comment_progress)
    protected val cardContainer: ViewGroup by view(R.id.main_card_container)
    private val saveButton: TextView by view(R.id.save)
    private val scrollView: NestedScrollView by view(R.id.nested_scroll_view)
    private val socialOptionsView: CommentSocialOptionsView by view(R.id.extra_social_options)

    /**
     * Holds the last successful page response and is reset to null when a page request fails.
     */
    private var commentPaginationInfo: PaginationResponse<CommentModel>? = null
    /**
     * Id of the comment being edited, or null while the input posts a new comment; it is a
     * fragment field, so it outlives a destroyed and rebuilt view.
     */
    private var editingCommentId: Int? = null

    private val toolbarTitle: String by lazy { getString(R.string.COMMENTS) }

    /**
     * Built from whichever of the feed or gallery object was passed; its id keys every comment,
     * count and pagination request.
     */
    private lateinit var likableViewModel: LikableAndSharableViewModel

    override fun isDrawerEnabled() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // The host activity is cast to MenuController here, so any activity hosting this fragment
        // must implement it.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")

        // A feed model takes priority if both extras are present; with neither, the fragment
        // throws instead of showing an empty thread.
        arguments?.let {
            val feedObject = it.getParcelable<FeedModel>(EXTRA_FEED_MODEL)
            val galleryObject = it.getParcelable<AlbumFile>(EXTRA_GALLERY_ITEM)

            val baseFeedView: View
            if (feedObject != null) {
                feedPresenter = FeedCommentsPresenter(this, menuController)
                val feedView = getBaseFeedView(feedObject)
                feedView.bindModel(feedObject)
                // Feed views that expose an animated like view share it with the social options
                // bar, so a like there can animate the header.
                if (feedView is AnimatedLikeViewProvider) {
                    socialOptionsView.setAnimatedLikeView(feedView.animatedLikeView)
                }
                // Video posts get their own player, set up through initVideo.
                if (feedView is BaseFeedVideoView) {
                    initVideo(feedView, feedObject)
                }
                baseFeedView = feedView
            } else if (galleryObject != null) {
                feedPresenter = GalleryCommentsPresenter(this, menuController)
                baseFeedView = CommentGalleryView(requireContext()).apply {
                    setMenuController(this@BaseCommentsFragment.menuController)
                    bindModel(galleryObject)
                }
                // The cast holds because baseFeedView was just assigned a CommentGalleryView on
                // the line above.
                socialOptionsView.setAnimatedLikeView((baseFeedView as CommentGalleryView).animatedLikeView)
            } else {
                throw IllegalArgumentException("Comments object not supported")
            }
            // Index 0 puts the header ahead of any children the layout already has in the
            // container.
            cardContainer.addView(baseFeedView, 0)
            likableViewModel = LikableAndSharableViewModel(feedObject, galleryObject, feedPresenter)
        }

        // The adapter field is assigned inside initRecyclerView, so this must run before the
        // adapter calls below; feedPresenter and likableViewModel must already be set for the
        // first request.
        initRecyclerView()
        initSwipeRefresh()
        feedPresenter.requestCommentsPaginationInfo(likableViewModel.id, null, null, false)

        // Restores the edit highlight when the view is rebuilt while an edit is still pending.
        editingCommentId?.let(adapter::updateEditingComment)
        setListeners()
        socialOptionsView.bindEntity(likableViewModel)

        // Registered as not exported, so only broadcasts from this app reach the receiver;
        // onDestroyView undoes this.
        context?.let {
            ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Each call builds a new player and a data source whose user agent comes from the application
     * name; the lambda given to setExoPlayer raises an error if it is ever invoked.
     */
    private fun initVideo(feedItemView: BaseFeedVideoView, feedModel: FeedModel) {
        context?.let {
            val exoPlayer = SimpleExoPlayer.Builder(it).build()
            val mediaDataSourceFactory = DefaultDataSourceFactory(it,
                    Util.getUserAgent(it, it.applicationInfo.name))
            val videoViewController = VideoViewController(menuController, feedItemView)
            videoViewController.setModel(feedModel)
            videoViewController.setExoPlayer(exoPlayer, mediaDataSourceFactory) {
                // Shouldn't be possible to click button
                error("Shouldn't be possible to click button")
            }
        }
    }

    /**
     * Both the post and the save buttons go through createOnEditFeed, and makePostRequest then
     * decides between edit and post. Show more passes the last comment id and the current item
     * count as the cursor, with isPagination true so the page is appended.
     */
    fun setListeners() {
        postCommentView.setOnClickListener { createOnEditFeed() }
        saveButton.setOnClickListener { createOnEditFeed() }
        showMore.setOnClickListener { feedPresenter.requestCommentsPaginationInfo(likableViewModel.id,
                adapter.lastCommentId, adapter.itemCount, true) }
    }

    private fun initRecyclerView(): RecyclerView {
        return recycler.apply {
            setHasFixedSize(true)
            // reverseLayout draws adapter position 0 at the bottom, so the list fills upward from
            // the input area.
            layoutManager = LinearLayoutManager(activity).apply {
                reverseLayout = true
            }
            // Inside apply the name adapter refers to the RecyclerView's property, so also is what
            // stores the same adapter in the fragment field.
            adapter = getCommentAdapter().also { this@BaseCommentsFragment.adapter = it }
        }
    }

    private fun initSwipeRefresh() = refreshLayout.apply {
        setColorSchemeColors(menuController.brandColor)
        // The fragment itself is the refresh listener, so a pull gesture ends up in onRefresh
        // below.
        setOnRefreshListener(this@BaseCommentsFragment)
    }

    override fun onStart() {
        super.onStart()
        // Re-applies the pending edit highlight each time the fragment becomes visible again.
        editingCommentId?.let(adapter::updateEditingComment)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        setToolbarTitle(toolbarTitle)
    }

    private fun showSaveButton() {
        postCommentView.visibility = View.GONE
        saveButton.visibility = View.VISIBLE
    }

    private fun showPostButton() {
        postCommentView.visibility = View.VISIBLE
        saveButton.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Stops a running refresh spinner and hides the keyboard so neither stays on screen while
        // the fragment is paused.
        val refresh = refreshLayout
        refresh.isRefreshing = false
        refresh.destroyDrawingCache()
        refresh.clearAnimation()
        lifecycleActivity?.hideKeyboard()
    }

    override fun getPresenter(): BasePresenter {
        return feedPresenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        // Stores the number of loaded items as the comment count for this entity; with only one
        // page loaded, that is the size of that page.
        feedPresenter.saveCommentCount(likableViewModel.id, adapter.itemCount)
        // Paired with the registration in onViewCreated, so a rebuilt view registers it only once
        // and no broadcast reaches a destroyed view.
        context?.unregisterReceiver(receiver)
    }

    private fun createOnEditFeed() {
        // Trimming means an input of only spaces counts as empty, so it shows a hint toast and
        // sends nothing.
        val text = commentEditView.text.toString().trim()
        if (text.isNotEmpty()) {
            makePostRequest(text)
        } else {
            requireContext().showToast(R.string.PLEASE_TYPE_A_COMMENT, ToastType.INFO)
        }
    }

    private fun makePostRequest(comment: String) {
        // The send control is swapped for progress before the request, so a second tap cannot
        // start another one while it is in flight.
        viewFlipper.showNext()
        editingCommentId?.let {
            feedPresenter.editComment(it, comment)
        } ?: run {
            feedPresenter.postComment(likableViewModel.id, comment)
        }
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        refreshLayout.isRefreshing = true
        // A null cursor with isPagination false fetches the first page again, and the success
        // callback then replaces the list.
        feedPresenter.requestCommentsPaginationInfo(likableViewModel.id, null, null, false)
    }

    /**
     * isLast hides Show more. With null or empty data the adapter is left untouched, so a refresh
     * that returns zero comments keeps the old items on screen.
     */
    override fun onCommentsPaginationInfoRequestSuccess(galleryComment: PaginationResponse<CommentModel>, isPagination: Boolean) {
        Timber.d("onCommentsPaginationInfoRequestSuccess")
        refreshLayout.isRefreshing = false
        setMoreButtonVisibility(galleryComment.isLast)
        commentPaginationInfo = galleryComment
        val commentList = galleryComment.data
        if (!commentList.isNullOrEmpty()) {
            // Pagination responses are appended after the loaded comments; a first-page response
            // replaces the whole list.
            if (isPagination) {
                adapter.addLast(commentList)
            } else {
                adapter.updateList(commentList)
            }
        }
    }

    private fun setMoreButtonVisibility(isLastPagination: Boolean) {
        showMore.visibleIf(!isLastPagination)
    }

    override fun onCommentsPaginationInfoRequestError(errorId: Int?, errorMsg: String?) {
        Timber.d("onCommentsPaginationInfoRequestError")
        refreshLayout.isRefreshing = false
        requireContext().showErrorToast(errorId, errorMsg)
        commentPaginationInfo = null
        // Besides the toast, a failed page load sends the block-screen broadcast; the comment,
        // feed-delete and like error paths below send it too.
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onCommentPostSuccess(newComment: CommentModel) {
        Timber.d("onCommentPostSuccess")
        // Returns from progress to the send control, then clears the input for the next comment.
        viewFlipper.showPrevious()
        requireContext().showToast(R.string.COMMENT_WAS_POSTED, ToastType.SUCCESS)
        commentEditView.text.clear()

        adapter.addFirst(newComment)

        lifecycleActivity?.hideKeyboard()
        // After the new comment is added, the scroll view jumps to its end.
        scrollView.fullScroll(View.FOCUS_DOWN)
    }

    override fun onCommentEditSuccess(editComment: EditCommentModel) {
        Timber.d("onCommentEditSuccess")
        viewFlipper.showPrevious()
        requireContext().showToast(R.string.COMMENT_WAS_EDITED, ToastType.SUCCESS)
        commentEditView.text.clear()

        adapter.edit(editComment.id, editComment.text)
        // Clearing the id makes the next send post a new comment again, and the post button
        // replaces save.
        editingCommentId = null

        showPostButton()
        lifecycleActivity?.hideKeyboard()
    }

    override fun onCommentDeleteSuccess(comment: CommentModel) {
        Timber.d("onCommentDeleteSuccess")
        requireContext().showToast(R.string.COMMENT_WAS_DELETED, ToastType.SUCCESS)
        adapter.delete(comment)
    }

    override fun onCommentRequestError(errorId: Int?, errorMsg: String?) {
        Timber.e("onCommentRequestError")
        requireContext().showErrorToast(errorId, errorMsg)
        // The flipper and post button are reset, but editingCommentId stays set, so the next send
        // still edits that comment.
        viewFlipper.showPrevious()
        showPostButton()
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onFeedDeleteFailed() {
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onFeedDeletedSuccessfully(feedModel: FeedModel) {
        // Once the post is deleted the thread has nothing left to show, so navigation returns to
        // the feed.
        menuController.navigationController.goFeed()
    }

    override fun shareFeedItem(text: String) {
        context?.shareText(text)
    }

    override fun shareGalleryItem(attachment: ServerAttachment, baseContract: BaseContract) {
        context?.let { context ->
            val message = ShareMessageBuilder.createShareGalleryMessage(context,
                    baseContract.appConfigStorage.appSettings.shareConfig.app)
            context.shareImage(message, attachment)
        }
    }

    override fun onToggleLikeError(errorId: Int?, errorMsg: String?) {
        Timber.d("onToggleLikeError")
        requireContext().showErrorToast(errorId, errorMsg)
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    companion object {
        val TAG: String = BaseCommentsFragment::class.java.simpleName
        /**
         * Argument keys under which subclasses store the feed model or gallery item read in
         * onViewCreated.
         */
        @JvmStatic protected val EXTRA_FEED_MODEL = "EXTRA_FEED_MODEL"
        @JvmStatic protected val EXTRA_GALLERY_ITEM = "EXTRA_GALLERY_ITEM"
    }

    /**
     * Lists the same four actions that the receiver's when branches handle, and is used when the
     * receiver is registered.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.qrpreview.EVENT_COMMENT_EDIT")
        addAction("com.ralvevex.qrpreview.EVENT_COMMENT_DELETE")
        addAction("com.ralvevex.qrpreview.EVENT_FEED_EDIT")
        addAction("com.ralvevex.qrpreview.EVENT_FEED_DELETE")
    }

    // Reacts to edit/delete requests for the shown feed item and its comments
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                // Both extras are read for every action; each branch uses only the one it needs,
                // and does nothing if that extra is missing.
                val feedModel = it.getParcelableExtra<FeedModel?>(IntentExtraKey.FEED_KEY.name)
                val comment = it.getParcelableExtra<CommentModel?>(IntentExtraKey.COMMENT_KEY.name)

                when(it.action) {
                    "com.ralvevex.qrpreview.EVENT_COMMENT_EDIT" -> {
                        comment?.let { comment ->
                            Timber.d("onCommentEditReceived")
                            showSaveButton()
                            // The id is stored before the adapter is told, so a later onStart or
                            // view rebuild can show the same highlight again; the input is filled
                            // with the text and the cursor is put at its end.
                            editingCommentId = comment.id
                            adapter.updateEditingComment(editingCommentId)
                            commentEditView.apply {
                                setText(comment.text)
                                requestFocus()
                                setSelection(text.length)
                                showKeyboard()
                            }
                        }
                    }
                    "com.ralvevex.qrpreview.EVENT_COMMENT_DELETE" -> {
                        comment?.let {
                            Timber.d("onCommentDeleteReceived")
                            // The presenter answers with onCommentDeleteSuccess, or with
                            // onCommentRequestError on failure.
                            feedPresenter.deleteComment(it)
                        }
                    }
                    "com.ralvevex.qrpreview.EVENT_FEED_EDIT" -> {
                        feedModel?.let {
                            Timber.d("onFeedEditReceived")
                            menuController.navigationController.goEditPost(it)
                        }
                    }
                    "com.ralvevex.qrpreview.EVENT_FEED_DELETE" -> {
                        feedModel?.let {
                            Timber.d("onFeedDeleteReceived")
                            // Deleting a post first asks for confirmation; requestFeedDelete runs
                            // only from the dialog's callback.
                            context.showDeleteFeedConfirmationDialog(menuController) {
                                feedPresenter.requestFeedDelete(feedModel)
                            }
                        }
                    }
                }
            }
        }
    }
}
