/*
 * Keeps a paged list of comments for one feed item and publishes a fresh copy of it through
 * LiveData, while one-shot screen events go through a channel. The feed id is read from saved
 * state, and the second init block then starts the first page load. sendComment posts either a
 * top-level comment or a reply, depending on parentId, which onReply sets. Network calls run on
 * Dispatchers.IO, and each change to commentsList happens while holding that list's lock.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.feedV2.model.CreateCommentRequest
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.safeCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber


class FeedCommentsViewModel @Inject constructor(
        private val api: FeedApiV2,
        menuConfigStorage: MenuConfigStorage,
        savedStateHandle: SavedStateHandle): ViewModel() {

    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

    val feedId: Int

    private var page = 1
    private var isMoreDataAvailable = true
    /**
     * False while a page request is running; it is checked and cleared together under the lock, so
     * two overlapping loadComments calls cannot both fetch.
     */
    private var isFetchAvailable = true
    private val pageSize = 20
    /**
     * When set, the next sendComment becomes a reply to the comment with this id.
     */
    var parentId: Int? = null

    private val commentsList = mutableListOf<FeedCommentResponse>()
    val comments: MutableLiveData<List<FeedCommentResponse>> = MutableLiveData()

    val events = Channel<CommentsScreenEvent>()

    fun sendComment(text: String): Job {
        return parentId?.let {
            replyComment(text)
        } ?: createComment(text)
    }

    /**
     * Only stores the parent id; it stays set until a reply attempt finishes.
     */
    fun onReply(feedId: Int) {
        parentId = feedId
    }

    private fun createComment(text: String): Job = viewModelScope.launch(Dispatchers.IO) {
        val request = safeCall { api.createComment(CreateCommentRequest(feedId, text)) }

        when (request) {
            is Error -> { events.send(ErrorCreatingComment) }
            is Success -> with(request.data) {
                synchronized(commentsList) {
                    // Index 0 puts the new comment first, and posting a copy keeps observers from
                    // seeing later changes to the list.
                    commentsList.add(0, this)
                    comments.postValue(commentsList.toList())
                }

                events.send(CommentCreated)
            }
        }
    }

    /**
     * The parent id is captured at call time, so a later onReply does not redirect a request that
     * is already running.
     */
    private fun replyComment(text: String): Job = parentId.let { replyParentId -> viewModelScope.launch(Dispatchers.IO) {
        val request = safeCall { api.createComment(CreateCommentRequest(feedId, text, replyParentId)) }

        when (request) {
            is Error -> Unit
            is Success -> with(request.data) {
                synchronized(commentsList) {
                    // Only top-level comments are searched, and an unknown parent leaves the list
                    // unchanged. In that case the block yields null, so CommentCreated is not
                    // sent.
                    commentsList.find { it.id == replyParentId }?.let { parentComment ->
                        val parentCommentIndex = commentsList.indexOf(parentComment)
                        // The reply is appended to the parent's answers, and a null answers list
                        // counts as empty.
                        val commentAnswers = parentComment.commentAnswers.orEmpty().plus(this)

                        commentsList[parentCommentIndex] = parentComment.copy(commentAnswers = commentAnswers)

                        comments.postValue(commentsList.toList())
                    }
                }?.let { events.send(CommentCreated) }
            }
        }

        // Cleared after every reply attempt, success or error, so the next comment is top-level,
        // unless another comment was chosen as parent meanwhile.
        if (this@FeedCommentsViewModel.parentId == replyParentId) this@FeedCommentsViewModel.parentId = null
    } }

    /**
     * A null parentId removes a top-level comment; otherwise the comment is removed from that
     * parent's answers.
     */
    fun deleteComment(commentId: Int, parentId: Int?): Job = viewModelScope.launch(Dispatchers.IO) {
        val request = safeCall { api.deleteComment(commentId) }

        when (request) {
            is Error -> Unit
            is Success -> {
                synchronized(commentsList) {
                    if (parentId == null) {
                        commentsList.removeIf { it.id == commentId }
                        comments.postValue(commentsList.toList())
                    } else {
                        val parentComment = commentsList.first { it.id == parentId }
                        val parentCommentIndex = commentsList.indexOf(parentComment)
                        // A parent with null answers keeps null answers.
                        val answers = parentComment.commentAnswers?.toMutableList()
                        answers?.removeIf { it.id == commentId }

                        commentsList[parentCommentIndex] = parentComment.copy(commentAnswers = answers)
                        comments.postValue(commentsList.toList())
                    }
                }
            }
        }
    }

    fun loadComments() = viewModelScope.launch(Dispatchers.IO) {
        synchronized(commentsList) {
            // Skips loading if a fetch is running or the last page came back short.
            if (!isFetchAvailable || !isMoreDataAvailable) return@launch
            isFetchAvailable = false
        }

        // An empty list means this is the first page, so the screen gets InitialLoading rather
        // than PaginationLoading.
        if (commentsList.isEmpty()) events.send(InitialLoading) else events.send(PaginationLoading)
        val request = safeCall { api.getComments(feedId, page, pageSize) }

        when(request) {
            is Success -> with(request.data) {
                synchronized(commentsList) {
                    // The page number advances only on success, so a failed page is requested
                    // again with the same number.
                    page += 1
                    // With pageSize 20, a page of 20 items allows another fetch, while a page of
                    // 13 stops paging for good.
                    isMoreDataAvailable = items.size >= pageSize
                    commentsList.addAll(items)
                    comments.postValue(commentsList.toList())
                }
            }
            is Error -> Timber.e(request.error)
        }

        // Re-enabled after both success and error, so a failed load can be retried.
        synchronized(commentsList) { isFetchAvailable = true }
    }

    init {
        // Building fails unless the "feedId" argument is present in saved state.
        savedStateHandle.get<Int>("feedId").let {
            if (it == null) throw IllegalArgumentException("FeedId couldn't be null")
            feedId = it
        }
    }

    // Loading runs on a background thread, so it starts only once all state is set up
    init {
        loadComments()
    }
}
