/*
 * Shows the user's chat conversations in a swipe-to-refresh list, loaded through a
 * ChatHistoryPresenter once the view exists, and goes to sign-in when the account has no token.
 * While the fragment is resumed, it unregisters chat notifications for every listed conversation
 * and listens for a non-exported chat-message broadcast that moves or inserts a conversation at
 * the top. On pause, it registers those notifications again and drops the receiver. Subclasses
 * supply the layout and how the title is shown. onAttach must run before onViewCreated, because
 * the presenter, adapter and navigation all come from the MenuController taken from the host
 * activity.
 */
package com.ralvevex.barbershop.fragment.chat.history

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.NavigationController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.chatconversation.fromMessage
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.adapter.chat.ChatHistoryAdapter
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import com.ralvevex.barbershop.view.chatplaceholder.BaseChatPlaceholderView
import timber.log.Timber

abstract class BaseChatHistoryFragment : BaseFragment(), ChatHistoryContract.View {
    /**
     * Set in onAttach by casting the host activity, so an activity that does not implement
     * MenuController makes attaching throw ClassCastException.
     */
    protected lateinit var menuController : MenuController
    private lateinit var navigationController : NavigationController

    private val refreshLayout : SwipeRefreshLayout by view(R.id.swipe_refresh)
    private val recycler : RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    protected val placeholder : BaseChatPlaceholderView by view(R.id.empty_placeholder)
    private val startChatBtn : Button by view(R.id.start_chat)

    /**
     * Becomes true on the first onScrolled callback and is never reset, so incoming messages
     * scroll the list to the top only after the user has scrolled at least once.
     */
    private var shouldAnchorFirstMessage = false

    private lateinit var presenter : ChatHistoryContract.Presenter
    private lateinit var adapter : ChatHistoryAdapter

    abstract fun getLayoutRes() : Int

    abstract fun setTitle(title : String?)

    /**
     * Fallback title, used when the navigation config has no non-empty title for the CHAT menu
     * item.
     */
    val title by lazy {
        getString(R.string.CHAT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = lifecycleActivity as MenuController
        navigationController = menuController.navigationController
    }

    override fun onCreateView(inflater: LayoutInflater, container : ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // The presenter is built per view and reads menuController, which onAttach has already set
        // by this point.
        presenter = ChatHistoryPresenter(this, menuController)
        startChatBtn.setOnClickListener { startChatWithAdmin() }
        initRecycler()
        // Runs before onResume, so the list is still empty when onResume first unsubscribes;
        // onConversationsReceived covers the loaded chats instead.
        getMessages()
    }

    private fun getMessages() {
        if (menuController.accountManager.isTokenExist()) {
            requestChatHistory()
        } else {
            navigationController.goLoginSignIn()
        }
    }

    private fun initRecycler() {
        Timber.d("initRecycler")
        adapter = ChatHistoryAdapter(menuController)

        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView : RecyclerView, dx : Int, dy : Int) {
                shouldAnchorFirstMessage = true
            }
        })
        recycler.setHasFixedSize(true)
        // The recycler shows this placeholder on its own when the adapter is empty.
        recycler.setEmptyView(placeholder)
        recycler.layoutManager = LinearLayoutManager(lifecycleActivity)
        recycler.adapter = adapter

        refreshLayout.setColorSchemeColors(menuController.brandColor)
        // The fragment itself is the listener, and a pull gives onRefresh, which reloads the
        // history.
        refreshLayout.setOnRefreshListener(this)
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    override fun isDrawerEnabled(): Boolean = true

    private fun requestChatHistory() {
        Timber.d("requestChatHistory")
        // The spinner is hidden as soon as a request starts, not when its result arrives.
        refreshLayout.isRefreshing = false
        presenter.requestChatHistory()
    }

    /**
     * Replaces the whole list: clearing and notifying first removes old rows even when the new
     * list is empty. An empty result shows the support container instead. When the screen is
     * visible, the new chats are unregistered from notifications, since onResume ran against the
     * list before it loaded.
     */
    override fun onConversationsReceived(conversations : List<ChatConversationModel>) {
        Timber.d("onConversationsReceived")
        adapter.conversations.clear()
        adapter.notifyDataSetChanged()
        if (conversations.isEmpty()) {
            placeholder.showSupportContainer()
        } else {
            adapter.addAll(conversations)
            if (isAppVisible) {
                unsubscribeFromAllChatNotifications()
            }
        }
    }

    override fun onConversationsError(errorId : Int?, errorMsg: String?) {
        Timber.e("onConversationsError")
        refreshLayout.isRefreshing = false
        placeholder.showSupportContainer()
        showErrorToast(requireContext(), errorId, errorMsg)
        // Every load error also broadcasts the block-screen action to whatever receivers listen
        // for it.
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    private fun scrollToFirstMessageIfNeeded() {
        if (shouldAnchorFirstMessage) {
            recycler.smoothScrollToPosition(0)
        }
    }

    /**
     * Together with subscribeToAllChatNotifications, this keeps listed chats unregistered while
     * the screen is shown and registered while it is not. Both only cover the chats currently in
     * the adapter.
     */
    private fun unsubscribeFromAllChatNotifications() {
        Timber.d("unsubscribeFromAllChatNotifications")
        for (conversation in adapter.conversations) {
            presenter.unregisterChat(conversation.id)
        }
    }

    private fun subscribeToAllChatNotifications() {
        Timber.d("subscribeToAllChatNotifications")
        for (conversation in adapter.conversations) {
            presenter.registerChat(conversation.id)
        }
    }

    /**
     * True only between onResume and onPause. It decides whether loaded or newly arrived
     * conversations are unregistered right away.
     */
    private var isAppVisible = false

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        isAppVisible = true
        unsubscribeFromAllChatNotifications()
        // A blank or missing configured CHAT title falls back to the localized default.
        setTitle(menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.CHAT).takeIfNotNullNorEmpty() ?: title)
        // The receiver is registered here and removed in onPause, so it gets broadcasts only while
        // the fragment is resumed.
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        isAppVisible = false
        subscribeToAllChatNotifications()
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
        // Pairs with the registration in onResume; each resume adds the receiver once and each
        // pause removes it.
        context?.unregisterReceiver(receiver)
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        requestChatHistory()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_chat_history, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu items handled here return true; others return false so they can be handled
        // elsewhere.
        when (item.itemId) {
            R.id.menu_item_chat_with_admin -> {
                startChatWithAdmin()
                return true
            }
            R.id.menu_item_search_user -> {
                navigationController.goChatSearch()
                return true
            }
            else -> return false
        }
    }

    private fun startChatWithAdmin() {
        // Reuses the first loaded client-to-admin conversation if there is one. If the list is
        // empty, for example before loading finishes or after an error, a new admin chat room is
        // opened.
        val adminChat = adapter.conversations.firstOrNull { it.type == ChatConversationModel.Type.CLIENT_TO_ADMIN }
        if (adminChat != null) {
            navigationController.goExistedChatRoom(adminChat)
        } else {
            navigationController.goAdminChatRoom()
        }
    }

    /**
     * The only action this receiver accepts, and onReceive checks for it again.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.qrpreview.EVENT_CHAT_MESSAGE_RECEIVED")
    }

    // Moves the conversation of an incoming message to the top, or adds a new one
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context : Context?, intent : Intent?) {
            if (intent != null && intent.action == "com.ralvevex.qrpreview.EVENT_CHAT_MESSAGE_RECEIVED") {
                val message = intent.getParcelableExtra<ChatMessage>(IntentExtraKey.MESSAGE_KEY.name)
                val conversations = adapter.conversations
                // Matches the message to a loaded conversation by conversationId. A match gets its
                // last message replaced; otherwise a new conversation is built from the message.
                conversations.withIndex().firstOrNull { message?.conversationId == it.value.id }?.let {
                    replaceLastMessage(it, message!!, conversations)
                } ?: run {
                    createNewConversation(conversations, message!!)
                }
            }
        }

        // Example: a message for the conversation at index 3 updates row 3, then that row is moved
        // to index 0, and rows 0 to 2 shift down to 1 to 3. With index 0 the row stays in place.
        private fun replaceLastMessage(value : IndexedValue<ChatConversationModel>, message : ChatMessage, conversations : MutableList<ChatConversationModel>) {
            val conversationIndex = value.index
            val conversation = value.value

            conversation.lastMessage = message
            // Passing the message as payload lets the adapter rebind only part of the row. This
            // happens before the move, while index 3 still points at the same row.
            adapter.notifyItemChanged(conversationIndex, message)
            conversations.removeAt(conversationIndex)
            conversations.add(0, conversation)
            adapter.notifyItemMoved(conversationIndex, 0)

            scrollToFirstMessageIfNeeded()
        }

        // Inserts a conversation built from the message at the top. If the list already had rows,
        // only that insert is notified; if it was empty, the whole data set is refreshed instead.
        private fun createNewConversation(conversations : MutableList<ChatConversationModel>, message : ChatMessage) {
            val lastMessageConversation = conversations.isNotEmpty()
            val conversation = fromMessage(message)
            conversations.add(0, conversation)
            if (isAppVisible) {
                // While the screen is visible, the new chat is unregistered from notifications
                // like the loaded ones; otherwise onPause already left it out of the subscribe
                // pass.
                presenter.unregisterChat(conversation.id)
            }

            if (lastMessageConversation) {
                adapter.notifyItemInserted(0)
            } else {
                adapter.notifyDataSetChanged()
            }

            scrollToFirstMessageIfNeeded()
        }
    }

    companion object {
        val TAG = "BaseChatHistoryFragment"
    }
}
