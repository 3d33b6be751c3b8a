/*
 * Runs a chat search screen in two phases. Typing in the animated search view requests the first
 * page of matching conversations. Once the conversation results report their last page, the
 * fragment searches for users who have no conversation yet and appends them below. Scrolling near
 * the end asks for the next page of whichever phase is active, using the id of the last loaded
 * item as a cursor. The shared isLoading flag keeps requests from overlapping, isSearchUser picks
 * the phase, and the presenter answers through the ChatSearchContract.View callbacks, while
 * subclasses supply the layout and toolbar title.
 */
package com.ralvevex.barbershop.fragment.chat.search

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.component.network.ResponseSubscriber
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.recycler.adapter.chat.ChatSearchAdapter
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.setInputAdjustResize
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.AnimatedSearchView
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

/**
 * The host activity must be a MenuController, because onAttach casts the context to it and the
 * presenter, adapter and colors all read from it.
 */
abstract class BaseChatSearchFragment : BasePaginationListFragment(), ChatSearchContract.View {
    companion object {
        val TAG: String = BaseChatSearchFragment::class.java.simpleName
        /**
         * Page size sent with every conversation and user request, for first pages and follow-up
         * pages alike.
         */
        protected const val CONVERSATION_PER_CALL = 10
    }

    protected val toolbar by view<Toolbar>(R.id.toolbar)
    private val animatedSearch by view<AnimatedSearchView>(R.id.animated_search_view)
    private val refreshLayout by view<SwipeRefreshLayout>(R.id.swipe_refresh)
    private val recycler by view<RecyclerViewWithEmptyPlaceholder>(R.id.recycler)
    private val placeholder by view<PlaceholderView>(R.id.empty_placeholder)

    protected lateinit var menuController: MenuController
    private lateinit var presenter: ChatSearchContract.Presenter
    /**
     * Set before every presenter request and cleared in each success or error callback; while
     * true, new text queries, paging and the user-search follow-up are skipped.
     */
    private var isLoading = false
    /**
     * Selects which stored response isLastItem and loadMoreItems use; a new text query resets it
     * to the conversation phase, and the last conversation page switches it to users.
     */
    private var isSearchUser = false

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var chatSearchModel: PaginationResponse<ChatConversationModel>
    private lateinit var newUserPaginationResponse: PaginationResponse<NewUserConversationModel>
    private lateinit var searchAdapter: ChatSearchAdapter

    /**
     * Reads a lateinit response, so it must only run after the matching success callback has
     * stored one.
     */
    private fun isLastItem(): Boolean = if (isSearchUser) {
        newUserPaginationResponse.isLast
    } else {
        chatSearchModel.isLast
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before the recycler and search view, so it exists by the time
        // scrolling or text changes can trigger requests.
        presenter = ChatSearchPresenter(this, menuController)
        initRecycler()
        initRefreshLayout()
        // Switches the activity window to resize for the keyboard while this screen is shown.
        lifecycleActivity!!.setInputAdjustResize()
        initAnimatedSearchView()
    }

    private fun initRefreshLayout() {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener(this@BaseChatSearchFragment)
    }

    private fun initRecycler() {
        searchAdapter = ChatSearchAdapter(menuController, this)

        with(placeholder) {
            setColor(menuController.brandColor)
            showEmptySearchResults()
        }

        linearLayoutManager = LinearLayoutManager(lifecycleActivity)
        with(recycler) {
            setHasFixedSize(true)
            setEmptyView(placeholder)
            layoutManager = linearLayoutManager
            // The fragment itself is handed to the scroll listener as the pagination source.
            addOnScrollListener(getRecyclerListener(linearLayoutManager, this@BaseChatSearchFragment))
            adapter = searchAdapter
        }
    }

    /**
     * Asks for more only when nothing is loading and the active phase still has pages left.
     */
    override fun isNeedToLoadMore() = with(linearLayoutManager) {
        if (isLoading || isLastItem()) {
            return@with false
        }

        // With 10 items and position 8 as the last fully visible one, 8 + 1 equals 10 - 1, so
        // loading starts when the second-to-last row comes fully into view; any other position
        // returns false.
        val visibleItemPosition = findLastCompletelyVisibleItemPosition() + 1
        visibleItemPosition == searchAdapter.itemCount - 1
    }

    /**
     * Continues the active phase from the id of the last item in the stored response, re-reading
     * the query from the search view and marking the call as pagination so results are appended.
     */
    override fun loadMoreItems() {
        isLoading = true
        if (isSearchUser) {
            presenter.searchNewUsers(animatedSearch.text,
                newUserPaginationResponse.data.last().id,
                CONVERSATION_PER_CALL,
                true
            )
        } else {
            presenter.searchConversations(animatedSearch.text,
                chatSearchModel.data.last().id,
                CONVERSATION_PER_CALL,
                true
            )
        }

    }

    private fun initAnimatedSearchView() {
        with(animatedSearch) {
            visibility = View.VISIBLE
            // Every text change starts a fresh first-page conversation search for the new text.
            onTextChange = { requestConversations(it) }
            open()
        }
    }

    override fun onResume() {
        super.onResume()
        setToolbarTitle(getString(R.string.SEARCH))
    }

    internal abstract fun setToolbarTitle(title: String)

    override fun getPresenter(): BasePresenter = presenter

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard raised by the open search view when the view is torn down.
        lifecycleActivity?.hideKeyboard()
    }

    private fun requestConversations(query: String?) {
        Timber.d("requestConversations")

        // Empty text or an in-flight request stops the spinner and returns, so a query typed while
        // a request runs is dropped, not queued; `or` evaluates both sides.
        if (query.isNullOrEmpty() or isLoading) {
            refreshLayout.isRefreshing = false
            hideLoading()
            return
        }

        isLoading = true
        isSearchUser = false
        refreshLayout.isRefreshing = true
        // No cursor and isPagination false, so the adapter replaces its list rather than
        // appending.
        presenter.searchConversations(query, null, CONVERSATION_PER_CALL, false)
    }

    override fun onSearchConversationSuccess(chatSearchModel: PaginationResponse<ChatConversationModel>,
                                             isPagination: Boolean) {
        Timber.d("onSearchConversationSuccess = : ${chatSearchModel.data} ")

        this.chatSearchModel = chatSearchModel
        // On the last page the spinner stays on, because the user search follows and
        // onSearchNewUserSuccess clears it.
        if (!chatSearchModel.isLast) {
            refreshLayout.isRefreshing = false
        }
        updateConversationResults(chatSearchModel.data, isPagination)
        // Must come after updateConversationResults, which clears isLoading; otherwise the
        // !isLoading check below would block the user search.
        getNewUsersIfNeed(chatSearchModel)
    }

    // After the last page of conversations, continue with users who have no conversation yet
    private fun getNewUsersIfNeed(chatSearchModel: PaginationResponse<ChatConversationModel>) {
        if (chatSearchModel.isLast && !isLoading) {
            isLoading = true
            isSearchUser = true
            // Passes isPagination true even for the first user page, so users are added after the
            // conversations instead of replacing them.
            presenter.searchNewUsers(animatedSearch.text, null, CONVERSATION_PER_CALL, true)
        }
    }

    private fun updateConversationResults(chatConversations: List<ChatConversationModel>, isPagination: Boolean) {
        isLoading = false
        if (isPagination) {
            searchAdapter.addConversationPaginationList(chatConversations)
        } else {
            searchAdapter.addChatConversationList(chatConversations)
        }
    }

    private fun updateUserResults(userConversationModels: List<NewUserConversationModel>, isPagination: Boolean) {
        // addDelimeter is called for every non-empty user batch, paged ones included.
        searchAdapter.addDelimeter()
        Timber.d("updateUserResults : isPagination = $isPagination list = $userConversationModels")
        if (isPagination) {
            searchAdapter.addUserPaginationList(userConversationModels)
        } else {
            searchAdapter.addUserConversationList(userConversationModels)
        }
    }

    override fun onSearchConversationError(errorId: Int?, errorMsg: String?) {
        refreshLayout.isRefreshing = false
        // Resets the placeholder to its empty-search look and frees isLoading so the next text
        // change can search again.
        placeholder.showEmptySearchResults()
        showErrorToast(context!!, errorId, errorMsg)
        isLoading = false
    }

    override fun onSearchNewUserSuccess(newUserConversationModel: PaginationResponse<NewUserConversationModel>,
                                        isPagination: Boolean) {
        Timber.d("onSearchNewUserSuccess: ${newUserConversationModel.data}")
        // Clears the spinner left on by the last conversation page.
        refreshLayout.isRefreshing = false
        newUserPaginationResponse = newUserConversationModel
        val listOfNewUsers = newUserConversationModel.data
        // An empty user page leaves the list unchanged but still replaces the stored response, so
        // its isLast flag governs further paging.
        if (!listOfNewUsers.isEmptyOrNullCollection()) {
            updateUserResults(listOfNewUsers, isPagination)
        }
        isLoading = false
    }

    override fun onSearchNewUserError(errorId: Int?, errorMsg: String?) {
        refreshLayout.isRefreshing = false
        // Returns to the conversation phase so later paging reads the conversation response.
        isSearchUser = false
        placeholder.showEmptySearchResults()
        showErrorToast(context!!, errorId, errorMsg)
        isLoading = false
        // Only a blocking server error (app stopped, trial or fee expired) shows the block screen
        if (errorMsg in ResponseSubscriber.BLOCK_SCREEN_ERRORS) {
            // Errors whose message is in BLOCK_SCREEN_ERRORS are also sent as a broadcast with
            // this action for any registered receiver.
            context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        // Pull-to-refresh reruns the first-page conversation search for the current text, subject
        // to the same empty-text and loading checks.
        requestConversations(animatedSearch.text)
    }

    override fun onOpenConversationClicked(chatConversation: ChatConversationModel) {
        menuController.getNavigationController().goExistedChatRoom(chatConversation)
    }

    override fun onCreateConversationClicked(newUserConversationModel: NewUserConversationModel) {
        menuController.getNavigationController().goInitialChatRoom(newUserConversationModel)
    }

    override fun isDrawerEnabled() = false
}
