/*
 * Defines the contract between the chat search screen and its presenter. The view receives paged
 * conversation and new-user results or errors, each success flagged as a first page or pagination.
 * It also takes refresh, pagination, adapter click and drawer callbacks. The presenter runs the
 * two searches, each with a query, an optional cursor and a page size.
 */
package com.ralvevex.barbershop.fragment.chat.search

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.recycler.adapter.chat.ChatSearchAdapter

interface ChatSearchContract {
    interface View : BasePaginationListView, SwipeRefreshLayout.OnRefreshListener,
        ChatSearchAdapter.OnSendMessageClickListener, OnDrawerOptionEnabled {
        fun onSearchConversationSuccess(chatSearchModel: PaginationResponse<ChatConversationModel>,
                                        isPagination: Boolean)

        fun onSearchConversationError(errorId: Int?, errorMsg: String?)

        fun onSearchNewUserSuccess(newUserConversationModel: PaginationResponse<NewUserConversationModel>,
                                   isPagination: Boolean)

        fun onSearchNewUserError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        /**
         * conversationId is null for the first page, otherwise the id of the last conversation
         * already loaded; isPagination tells the view whether results are appended.
         */
        abstract fun searchConversations(query: String?, conversationId: String?,
                                         count: Int, isPagination: Boolean)

        /**
         * Unlike searchConversations, the query is non-null and the cursor is an Int id of the
         * last user loaded, or null to start.
         */
        abstract fun searchNewUsers(query: String, clientId: Int?, count: Int, isPagination: Boolean)
    }
}
