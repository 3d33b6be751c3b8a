/*
 * Sends chat search requests from the view to the chat repository and reports each result or error
 * back through view callbacks. Conversation searches go through a Handler with a delay, so only
 * the last query in a quick burst reaches the repository. User searches go straight through with
 * no delay. Both pass the presenter's coroutineContext to the repository, and every error path
 * hides loading before showing the error.
 */
package com.ralvevex.barbershop.fragment.chat.search

import android.os.Handler
import com.ralvevex.barbershop.activity.menu.MenuController
import timber.log.Timber

class ChatSearchPresenter(val view: ChatSearchContract.View, menuController: MenuController)
    : ChatSearchContract.Presenter() {

    private val chatRepository = menuController.chatRepository
    /**
     * The single pending conversation search; it is replaced on each call, so removeCallbacks
     * always targets the latest queued request.
     */
    private var currentCallRunnable: Runnable? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so the
     * delayed searches run on that thread.
     */
    private val callHandler = Handler()

    // Debounces conversation search: each new query cancels the pending one
    override fun searchConversations(text: String?, nextPageId: String?,
                                     resultsCount: Int, isPagination: Boolean) {
        stopPreviousRunnable()
        initNewRequestRunnable(text, nextPageId, resultsCount, isPagination)
        // The non-null assertion holds because the runnable was assigned just above. For example,
        // typing "a", "ab" and then "abc" less than 300 ms apart runs only "abc", 300 ms after the
        // last key.
        callHandler.postDelayed(currentCallRunnable!!, DELAY_MILLIS.toLong())
    }

    private fun stopPreviousRunnable() {
        currentCallRunnable?.let { callHandler.removeCallbacks(it) }
    }

    private fun initNewRequestRunnable(text: String?, nextPageId: String?,
                                       resultsCount: Int, isPagination: Boolean) {

        // Captures this call's arguments, so the delayed run searches this query and not one from
        // a later call.
        currentCallRunnable = Runnable {
            performSearchConversation(text, nextPageId, resultsCount, isPagination)
        }
    }

    override fun searchNewUsers(searchText: String, nextPageId: Int?,
                                perPage: Int, isPagination: Boolean) {
        // No debounce here: each call reaches the repository at once.
        performSearchUsers(searchText, nextPageId, perPage, isPagination)
    }

    private fun performSearchUsers(searchText: String,
                                   nextPageId: Int?,
                                   perPage: Int,
                                   isPagination: Boolean) {

        Timber.d("performSearchUsers $isPagination")
        chatRepository.getChatSearchNewUser(searchText, nextPageId, perPage, coroutineContext, { userResponse ->
            view.hideLoading()
            view.onSearchNewUserSuccess(userResponse, isPagination)
        }, { errorMsg, errorTitle ->
            view.hideLoading()
            view.onSearchNewUserError(errorMsg, errorTitle)
        })
    }

    private fun performSearchConversation(text: String?, nextPageId: String?,
                                          resultsCount: Int, isPagination: Boolean) {
        Timber.d("performSearchConversation $isPagination")
        chatRepository.getChatSearchResult(text, nextPageId, resultsCount, coroutineContext, { conversations ->
            view.onSearchConversationSuccess(conversations, isPagination)
        }, { errorMsg, errorTitle ->
            view.hideLoading()
            view.onSearchConversationError(errorMsg, errorTitle)
        })
    }

    companion object {

        /**
         * Delay in milliseconds before each queued conversation search runs.
         */
        private const val DELAY_MILLIS = 300
    }
}
