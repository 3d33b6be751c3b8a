/*
 * Runs one chat conversation screen. It loads messages page by page into a reversed list and sends
 * new, edited, retried, location and attachment messages through ChatRoomContract.Presenter. App
 * broadcasts feed it incoming messages, typing and seen events. ChatConversationData comes from
 * the fragment arguments in onCreate. onViewCreated then builds the presenter and views and starts
 * loading; results come back through the View callbacks (onMessagesReceived, onMessageSentSuccess
 * and so on). The conversation may start without an id, and the first successful send fills it in.
 * messageToSend is shared state: it holds the last outgoing message that onMessageSentError and
 * attachUploadedFilesToModel read.
 */
package com.ralvevex.barbershop.fragment.chat.room

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.about.Coordinates
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.ChatInitialMessage
import com.ralvevex.barbershop.model.chat.ChatIsTypingModel
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.chat.chatconversationdata.hasConversationId
import com.ralvevex.barbershop.model.chat.chatconversationdata.hasPendingUserId
import com.ralvevex.barbershop.model.chat.chatconversationdata.isPendingUserAdmin
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatcreatemessage.conversationMessage
import com.ralvevex.barbershop.model.chat.chatcreatemessage.createMessageToRetry
import com.ralvevex.barbershop.model.chat.chatcreatemessage.fromChatMessage
import com.ralvevex.barbershop.model.chat.chatcreatemessage.initialWithAdmin
import com.ralvevex.barbershop.model.chat.chatcreatemessage.initialWithClients
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.UploadedFileModel
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.recycler.RecyclerTopScrolledListener
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.consolidateMessages
import com.ralvevex.barbershop.util.getLastMessage
import com.ralvevex.barbershop.util.getMessageForPreview
import com.ralvevex.barbershop.util.isExistMoreThenOneMessage
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher
import com.ralvevex.barbershop.util.openMapApplication
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.setInputAdjustResize
import com.ralvevex.barbershop.util.extension.android.setInputHiddenAdjustPan
import com.ralvevex.barbershop.util.extension.android.showKeyboard
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.view.ChatBottomPicker
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Subclasses supply initToolbar and setToolbarTitle, and must build the fragment's arguments with
 * getChatConversationArgBundle so onCreate finds the conversation data.
 */
abstract class BaseChatRoomFragment : BasePaginationListFragment(), ChatRoomContract.View {

    protected val toolbar: Toolbar by view(R.id.toolbar)
    private val overlay: FrameLayout by view(R.id.overlay)
    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    private val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    private val placeholder: PlaceholderView by view(R.id.empty_placeholder)
    private val isTypingView: View by view(R.id.is_typing)
    private val bottomPicker: ChatBottomPicker by view(R.id.chat_bottom_picker_container)
    protected val messageEdit: EditText by view(R.id.message_et)

    private lateinit var presenter: ChatRoomContract.Presenter

    private lateinit var conversationData: ChatConversationData

    private lateinit var chatAdapter: ChatRoomAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var messageToSend: ChatCreateMessage

    /**
     * Keyed by object identity, so two AttachmentModel values that compare equal still get
     * separate entries. Each upload started in onUriReceived maps its own model to its own
     * message, and the entry is removed when that upload succeeds.
     */
    private val pendingUploadMessages = IdentityHashMap<AttachmentModel, ChatCreateMessage>()

    protected lateinit var menuController: MenuController
    /**
     * Restored in onViewCreated and may be null. onMessageSentError and onLocationReceived
     * dereference it with !!, while onUriReceived returns early when it is null.
     */
    private var account: Account? = null

    /**
     * Holds the latest page returned by the presenter. While it is null, isNeedToLoadMore returns
     * false, so no pagination can start before the first load.
     */
    private var chatMessagePaginationResponse: PaginationResponse<ChatMessage>? = null

    /**
     * True only between onResume and onPause. onMessageSentSuccess reads it to decide whether a
     * newly created conversation is unregistered (on screen) or registered (in background),
     * matching what onResume and onPause do.
     */
    private var isFragmentVisible = false
    /**
     * Set in loadMoreItems and cleared on success, error and refresh, so only one page request is
     * in flight at a time.
     */
    private var isLoading = false

    /**
     * When non-null, the next send click edits this message instead of creating one. clearMessage
     * and both upload callbacks reset it.
     */
    private var editMessage: ChatMessage? = null
    /**
     * Adapter position saved in editMessage(message, position), used by onMessageEditSuccess to
     * replace the item in place.
     */
    private var editMessagePosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // If the argument is missing, onCreate returns before menuController is set. Both fields
        // are lateinit, so any later use of either throws.
        conversationData = arguments?.getParcelable(CHAT_CONVERSATION_DATA) ?: return
        // The host activity must be a MenuActivity; any other host makes this cast throw.
        menuController = (lifecycleActivity as MenuActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")
        // Tells the rest of the app which conversation is now open, using whatever id
        // conversationData holds at this point.
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_CHAT_OPENED").apply {
            this.putExtra(IntentExtraKey.CONVERSATION_ID_KEY.name, conversationData.conversationId)
        })

        // The presenter is created here rather than in onCreate, so it exists before any loading
        // call below and before the receiver is registered.
        presenter = ChatRoomPresenter(this, menuController)
        account = menuController.accountManager.restoreAccount()

        // Returning false leaves the touch unconsumed, so the views under the overlay still get
        // it; each touch may also send a seen request through onUserInteraction.
        overlay.setOnTouchListener { _, _ ->
            onUserInteraction()
            false
        }

        placeholder.setColor(menuController.brandColor)
        initRecycler()
        initToolbar()
        initRefreshLayout()
        initBottomPicker()

        // Focus and keyboard open on entry so the user can type at once.
        messageEdit.requestFocus()
        messageEdit.addTextChangedListener(simpleTextWatcher)
        showKeyboard(messageEdit)

        // With an id, messages load directly. A pending admin chat first asks for the admin
        // conversation, and loading continues in onConversationWithAdminReceived. Otherwise
        // requestMessagesList shows the placeholder and sends any initial message.
        if (conversationData.hasConversationId) {
            requestMessagesList(null, false)
        } else if (conversationData.isPendingUserAdmin()) {
            presenter.requestConversationWithAdmin()
        } else {
            requestMessagesList(null, false)
        }

        // Registered last, after chatAdapter and presenter exist, because onReceive uses both.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. onDestroyView
        // unregisters it, so there is one registration per view.
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    /**
     * Six actions, each handled by a branch in receiver. EVENT_SHOW_BLOCK_SCREEN, which this class
     * sends, is not among them.
     */
    private val filter = IntentFilter().apply {
        this.addAction("com.ralvevex.qrpreview.EVENT_OPEN_MAP")
        this.addAction("com.ralvevex.qrpreview.EVENT_DRAWER_OPENED")
        this.addAction("com.ralvevex.qrpreview.EVENT_CHAT_MESSAGE_RECEIVED")
        this.addAction("com.ralvevex.qrpreview.EVENT_CHAT_IS_TYPING")
        this.addAction("com.ralvevex.qrpreview.EVENT_CHAT_MESSAGE_SEEN")
        this.addAction("com.ralvevex.qrpreview.EVENT_CHAT_RETRY_MESSAGE")
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Each branch reads one Parcelable extra and does nothing when it is absent. Any
            // action not listed falls through the when with no effect.
            when (intent?.action) {
                "com.ralvevex.qrpreview.EVENT_OPEN_MAP" -> {
                    (intent.getParcelableExtra(IntentExtraKey.COORDINATES_KEY.name) as Coordinates?)
                            ?.also { openMapApplication(this@BaseChatRoomFragment, DEFAULT_ZOOM_LEVEL, it.latitude, it.longitude) }
                }
                "com.ralvevex.qrpreview.EVENT_CHAT_MESSAGE_RECEIVED" -> {
                    (intent.getParcelableExtra(IntentExtraKey.MESSAGE_KEY.name) as ChatMessage?)
                            ?.also { chatAdapter.addMessageIfNotExist(it, conversationData.conversationId, context) }
                }
                "com.ralvevex.qrpreview.EVENT_DRAWER_OPENED" -> chatAdapter.stopPlaying()
                "com.ralvevex.qrpreview.EVENT_CHAT_IS_TYPING" -> {
                    (intent.getParcelableExtra(IntentExtraKey.IS_TYPING_KEY.name) as ChatIsTypingModel?)
                            ?.also { showIsTyping(it) }
                }
                "com.ralvevex.qrpreview.EVENT_CHAT_MESSAGE_SEEN" -> {
                    (intent.getParcelableExtra(IntentExtraKey.SEEN_KEY.name) as ChatSeenModel?)
                            ?.also { chatAdapter.markSeenMessages(it, conversationData.conversationId) }
                }
                "com.ralvevex.qrpreview.EVENT_CHAT_RETRY_MESSAGE" -> {
                    (intent.getParcelableExtra(IntentExtraKey.MESSAGE_KEY.name) as ChatMessage?)
                            ?.also { presenter.saveRetryMessage(it) }
                }
            }
        }
    }

    // Sends "is typing" at most once per TYPING_LETTER_TIME_INTERVAL
    private val simpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)

            // sentIsTypingTime starts at 0, so the first keystroke always sends. With a 3000 ms
            // interval, keys at 0, 2000 and 3500 ms send at 0 and 3500 only. Nothing is sent
            // before the conversation has an id or when the field is empty.
            val currentTimeMillis = System.currentTimeMillis()
            if (s.isNotEmpty() && currentTimeMillis - sentIsTypingTime > TYPING_LETTER_TIME_INTERVAL && conversationData.hasConversationId) {
                presenter.sendIsTyping(conversationData.conversationId)
                sentIsTypingTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Starts at 0, so the first non-empty keystroke always passes the interval check. The watcher
     * is created before this initializer runs, but it only reads the field when text changes.
     */
    private var sentIsTypingTime = 0L

    private fun initRecycler() {
        // reverseLayout puts adapter position 0 at the bottom. Scrolling to FIRST_ITEM_POSITION
        // therefore shows the bottom of the list, and the last adapter position is the top, which
        // is where isNeedToLoadMore looks.
        linearLayoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, true)
        chatAdapter = ChatRoomAdapter(menuController, this)
        recycler.apply {
            this.setHasFixedSize(true)
            this.setEmptyView(placeholder)
            this.layoutManager = linearLayoutManager
            this.addOnScrollListener(RecyclerTopScrolledListener(linearLayoutManager, this@BaseChatRoomFragment))
            this.adapter = chatAdapter
            this.addItemDecoration(HorizontalSpaceItemDecoration(this.context))
        }
    }

    private fun initRefreshLayout() {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        // Pull-to-refresh calls onRefresh, which reloads the first page.
        refreshLayout.setOnRefreshListener(this)
    }

    private fun initBottomPicker() {
        bottomPicker.apply {
            // The picker gets this fragment, the menu controller and this fragment as its click
            // listener.
            this.setFragment(this@BaseChatRoomFragment)
            this.setMenuController(menuController)
            this.setOnPickerItemsClickListener(this@BaseChatRoomFragment)
        }
    }

    /**
     * Side effect: this caches the latest page's data and last index for loadMoreItems. The check
     * compares against the adapter's last position, so it triggers once the oldest loaded item
     * is the last visible one. It also requires no request in flight and a server page not marked
     * last.
     */
    override fun isNeedToLoadMore(): Boolean =
            chatMessagePaginationResponse?.let {
                val lastPos = linearLayoutManager.findLastVisibleItemPosition()
                messageList = it.data
                lastItemIndex = messageList.size - 1
                return !isLoading && !it.isLast && lastPos == chatAdapter.itemCount - 1
            } ?: false

    private lateinit var messageList: List<ChatMessage>

    private var lastItemIndex: Int = 0

    /**
     * Uses the id of the last element of the latest page as the cursor. For a 20-message page,
     * lastItemIndex is 19 and messageList[19].id is requested with isPagination true. messageList
     * is only filled in isNeedToLoadMore, so that call must have run first.
     */
    override fun loadMoreItems() {
        isLoading = true
        requestMessagesList(messageList[lastItemIndex].id, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The picker's own state is saved with the fragment and restored in onActivityCreated when
        // a saved Bundle exists.
        bottomPicker.saveState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            bottomPicker.restoreState(savedInstanceState)
        }
    }

    override fun getPresenter(): BasePresenter = presenter

    /**
     * Called once from onViewCreated, after the recycler is set up.
     */
    internal abstract fun initToolbar()

    /**
     * Called on every onResume with the conversation title.
     */
    internal abstract fun setToolbarTitle(title: String)

    /**
     * Playback is stopped, and the receiver let go, before the views go away.
     */
    override fun onDestroyView() {
        chatAdapter.stopPlaying()
        context?.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    /**
     * Locks input while a send or edit is in flight: the text field is disabled, the keyboard is
     * hidden and the send button is off. clearMessage undoes all three on success or error.
     */
    private fun onMessageSending() {
        Timber.d("onMessageSending")
        enableMessageEdit(false)
        lifecycleActivity?.apply { hideKeyboard(this) }
        bottomPicker.setSendButtonEnable(false)
    }

    override fun onMessageSentSuccess(message: ChatMessage) {
        clearMessage()
        lifecycleActivity?.apply { hideKeyboard(this) }

        // The first successful send in a new conversation supplies its id. The id is then
        // registered or unregistered with the same rule as onResume and onPause, so a conversation
        // on screen stays unregistered.
        if (!conversationData.hasConversationId) {
            conversationData.conversationId = message.conversationId
            if (isFragmentVisible) {
                presenter.unregisterChat(message.conversationId)
            } else {
                presenter.registerChat(message.conversationId)
            }
        }
        // Any locally kept copy of this message as unsent is dropped before the server copy is
        // added.
        presenter.removeNotSentMessageIfNeed(message)
        chatAdapter.addMessageIfNotExist(message, conversationData.conversationId, context)
    }

    override fun onMessageEditSuccess(message: ChatMessage) {
        clearMessage()
        lifecycleActivity?.apply { hideKeyboard(this) }

        presenter.removeNotSentMessageIfNeed(message)
        // -1 clears the selection made by selectMessage; the edited message then replaces the item
        // at the saved position.
        chatAdapter.selectItem(-1)
        chatAdapter.editMessage(message, editMessagePosition)
    }

    /**
     * Resets both the input state and edit mode. It runs on send success, edit success and send
     * error alike.
     */
    private fun clearMessage() {
        Timber.d("clearMessage")
        enableMessageEdit(true)
        bottomPicker.setSendButtonEnable(true)
        messageEdit.text.clear()
        messageEdit.requestFocus()
        editMessage = null
    }

    override fun onMessageSentError() {
        Timber.d("onMessageSentError")
        clearMessage()

        // Rebuilds the failed message as a retry item owned by the current account: LOCATION when
        // messageToSend has a location, SIMPLE otherwise. For example, a failed map send shows as
        // a LOCATION retry item.
        val createMessage = messageToSend.run {
            createMessageToRetry(account!!.id, if (location != null) MessageType.LOCATION else MessageType.SIMPLE)
        }
        chatAdapter.addMessageIfNotExist(createMessage, conversationData.conversationId, context)

        // Every error callback here sends this same broadcast.
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onUploadSuccess(uploadedFile: UploadedFileModel, attachmentModel: AttachmentModel) {
        Timber.d("onUploadSuccess $uploadedFile")

        // The upload result is stored on the model before attachUploadedFilesToModel copies its
        // file fields into the server attachment.
        attachmentModel.uploadedFile = uploadedFile

        attachUploadedFilesToModel(attachmentModel)
        editMessage = null
    }

    override fun onUploadError(errorId: Int?, errorMsg: String?) {
        Timber.d("onUploadError $errorMsg")
        // context!! requires the fragment to be attached when the upload fails.
        showErrorToast(context!!, errorId, errorMsg)
        // Only the send button is re-enabled here; nothing was locked by onMessageSending before
        // an upload finishes.
        bottomPicker.setSendButtonEnable(true)

        editMessage = null
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun addNotSentMessages(chatMessages: List<ChatMessage>) {
        // Collections.reverse reverses the caller's list in place before the copy is made, so [a,
        // b, c] becomes [c, b, a] for the caller too. A list that cannot be changed throws here.
        Collections.reverse(chatMessages)
        chatAdapter.addNotSentMessages(chatMessages.toMutableList())
    }

    private fun enableMessageEdit(isEnable: Boolean) {
        // Black when enabled and the disabled color otherwise. Turning off clickable and focus
        // flags keeps the user from typing while a send is pending.
        val color = if (isEnable) resources.getColor(android.R.color.black)
        else resources.getColor(R.color.edit_text_color_disabled)
        messageEdit.setTextColor(color)
        messageEdit.isClickable = isEnable
        messageEdit.isFocusable = isEnable
        messageEdit.isFocusableInTouchMode = isEnable
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        isFragmentVisible = true

        // While the chat is on screen, it is unregistered with the presenter; onPause registers it
        // again.
        if (conversationData.hasConversationId) {
            presenter.unregisterChat(conversationData.conversationId)
        }
        setToolbarTitle(conversationData.title)
        // Resize mode is used while the chat is shown and pan mode after it is paused, so the
        // input stays above the keyboard only here.
        lifecycleActivity?.apply { setInputAdjustResize(this) }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")

        isFragmentVisible = false

        if (conversationData.hasConversationId) {
            presenter.registerChat(conversationData.conversationId)
        }

        // Stops any refresh spinner and animation so none is left running while the fragment is
        // paused.
        refreshLayout.apply {
            this.isRefreshing = false
            this.destroyDrawingCache()
            this.clearAnimation()
        }
        chatAdapter.stopPlaying()
        lifecycleActivity?.apply { hideKeyboard(this) }
        lifecycleActivity?.apply { setInputHiddenAdjustPan(this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the picker, and the picker is closed whatever the request
        // code.
        bottomPicker.onActivityResult(this, requestCode, resultCode, data)
        bottomPicker.closePicker()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        bottomPicker.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * messageId null asks for the first page. The refresh spinner is stopped before the request,
     * not when it returns.
     */
    private fun requestMessagesList(messageId: Int?, isPagination: Boolean) {
        Timber.d("requestMessagesList")
        refreshLayout.isRefreshing = false
        if (conversationData.hasConversationId) {
            presenter.getConversationMessages(conversationData.conversationId, messageId, isPagination)
        } else {
            placeholder.showText()
            trySendInitialMessage()
        }
    }

    override fun onConversationWithAdminReceived(conversation: ChatConversationModel?) {
        Timber.d("onConversationWithAdminReceived, conversations $conversation")
        hideLoading()
        // A found admin conversation supplies the id, and loading restarts through
        // requestMessagesList. With none, the initial message, if any, is sent as a new admin chat
        // by createMessageToSend.
        if (conversation != null) {
            conversationData.conversationId = conversation.id
            requestMessagesList(null, false)
        } else {
            refreshLayout.isRefreshing = false
            placeholder.showText()
            trySendInitialMessage()
        }
    }

    override fun onConversationWithAdminReceivedError(errorId: Int?, errorMsg: String?) {
        hideLoading()
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onMessagesReceived(paginationResponse: PaginationResponse<ChatMessage>, isPagination: Boolean) {
        Timber.d("onMessagesReceived")
        hideLoading()
        isLoading = false

        // Stored before the data checks, so even an empty page updates isLast for
        // isNeedToLoadMore.
        chatMessagePaginationResponse = paginationResponse

        // Null or empty data shows the placeholder and sends any initial message; no seen request
        // goes out.
        paginationResponse.data?.let { data ->
            if (data.isNotEmpty()) {

                // Messages are consolidated first, and the adapter gets the same filtered list for
                // dates and items.
                val filteredData = data.consolidateMessages()
                chatAdapter.updateDates(filteredData)
                chatAdapter.addAll(filteredData, isPagination)
                chatAdapter.filterMessageAttachments()

                // Only a non-paginated load scrolls to position 0; a loaded older page leaves the
                // scroll where the user is.
                scrollToFirstItem(isPagination)
                // The initial message is sent only after existing history is shown.
                trySendInitialMessage()
                // Seen status is reported for the whole adapter list, then unsent messages for
                // this conversation are requested.
                presenter.sendSeenRequest(chatAdapter.listItems, conversationData)
                presenter.tryGetNotSentMessages(conversationData.conversationId)
            } else {
                placeholder.showText()
                trySendInitialMessage()
            }
        } ?: run {
            placeholder.showText()
            trySendInitialMessage()
        }
    }

    private fun scrollToFirstItem(isPagination: Boolean) {
        if (!isPagination) {
            recycler.smoothScrollToPosition(FIRST_ITEM_POSITION)
        }
    }

    private fun trySendInitialMessage() {
        Timber.d("trySendInitialMessage")
        // Cleared after sending, so later reloads (refresh or pagination) send it at most once.
        // For example, a refresh reaches this method again, finds null and sends nothing.
        conversationData.initialMessage?.apply {
            sendInitialMessage(this)
            conversationData.initialMessage = null
        }
    }

    override fun onMessagesReceivedError(errorId: Int?, errorMsg: String?) {
        hideLoading()
        isLoading = false
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    private fun createMessageToSend(messageText: String): ChatCreateMessage = with(conversationData) {
        // Check order matters: an existing id wins over a pending user id, which wins over a
        // pending admin. Data with none of these throws IllegalStateException.
        return when {
            hasConversationId -> conversationMessage(conversationId, messageText)
            hasPendingUserId -> initialWithClients(listOf(pendingUserId), messageText)
            isPendingUserAdmin() -> initialWithAdmin(messageText)
            else -> throw IllegalStateException("Incorrect ChatConversationData!")
        }
    }

    private fun sendInitialMessage(initialMessage: ChatInitialMessage) {
        Timber.d("sendInitialMessage $initialMessage")

        messageToSend = createMessageToSend(initialMessage.body)

        // An initial attachment replaces the attachments list with a single-item list.
        initialMessage.attachment?.let {
            messageToSend.attachments = mutableListOf(it)
        }
        sendMessage(messageToSend)
    }

    private fun editMessage(messageText: String) {
        Timber.d("editMessage <$messageText>")
        // Changes the body on the stored ChatMessage object itself, and that object is then sent
        // for edit. With editMessage null, null is passed to the presenter.
        editMessage?.body = messageText
        sendEditMessage(editMessage)
    }

    private fun sendEditMessage(createMessage: ChatMessage?) {
        Timber.d("sendEditMessage")
        onMessageSending()
        presenter.requestEditMessage(createMessage)
    }

    private fun sendMessage(createMessage: ChatCreateMessage) {
        Timber.d("sendMessage")
        onMessageSending()
        presenter.requestSendMessage(createMessage)
    }

    /**
     * Builds exactly one attachment and replaces any previous attachments on messageToSend. File
     * fields are copied only when an upload result exists; the type is always set. Uses the
     * message created for this attachment in onUriReceived.
     */
    private fun attachUploadedFilesToModel(attachmentModel: AttachmentModel) {
        val attachmentList = mutableListOf<ServerAttachment>().apply {
            val uploadedFile = attachmentModel.uploadedFile

            val attachment = ServerAttachment().apply {
                if (uploadedFile != null) {
                    this.fileName = uploadedFile.fileName
                    this.thumbnail = uploadedFile.thumbnail
                    this.displayName = uploadedFile.displayName
                }
                this.type = attachmentModel.type
            }

            this.add(attachment)
        }
        // Takes the message built for this attachment in onUriReceived. It falls back to the
        // current messageToSend when the model has no entry.
        messageToSend = pendingUploadMessages.remove(attachmentModel) ?: messageToSend
        messageToSend.apply { attachments = attachmentList }
        // Clears the uploading mark keyed by this message's randomId before the send starts.
        chatAdapter.removeUploadingMessageId(messageToSend.randomId)
        sendMessage(messageToSend)
    }

    /**
     * The drawer stays off while the chat is open.
     */
    override fun isDrawerEnabled(): Boolean = false

    private fun onUserInteraction() {
        val list = chatAdapter.listItems
        // A seen request goes out only when the list has more than one message and its last
        // message is not already SEEN.
        if (list.isExistMoreThenOneMessage()) {
            list.getLastMessage()?.also {
                if (it.status != MessageStatus.SEEN) {
                    presenter.sendSeenRequest(list, conversationData)
                }
            }
        }
    }

    private fun showIsTyping(isTyping: ChatIsTypingModel) {
        Timber.d("showIsTyping $isTyping")
        val conversationId = isTyping.conversationId
        // Events for other conversations are ignored.
        if (conversationId == conversationData.conversationId) {
            visible(isTypingView)
            // The executor is shared by all instances through the companion object and was built
            // with SHOW_IS_TYPING_DURATION (4000 ms). The hide is passed to runPending each time
            // an event arrives.
            IS_TYPING_EXECUTOR.runPending { gone(isTypingView) }
        }
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        // Clears isLoading so a refresh is never blocked by an unfinished page request.
        isLoading = false
        requestMessagesList(null, false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the activity's own menu group while the chat is shown.
        menu.setGroupVisible(R.id.group_menu_activity, false)
    }

    override fun onRetryClicked(message: ChatMessage) {
        Timber.d("onRetryClicked $message")
        // messageToSend is replaced, so if the retry fails again, onMessageSentError rebuilds its
        // retry item from this message.
        messageToSend = fromChatMessage(message)
        sendMessage(messageToSend)
    }

    override fun removeMessage(message: ChatMessage, adapterPosition: Int) {
        presenter.removeMessage(message, adapterPosition)
    }

    override fun editMessage(message: ChatMessage, adapterPosition: Int) {
        editMessage = message
        editMessagePosition = adapterPosition
        // Setting the text here enters edit mode. The next send click with non-empty text goes to
        // editMessage(messageText).
        messageEdit.setText(message.body)
    }

    override fun selectMessage(adapterPosition: Int) {
        chatAdapter.selectItem(adapterPosition)
    }

    override fun onDeleteMessageFail(errorId: Int?, errorMsg: String?) {
        showErrorToast(context!!, errorId, errorMsg)
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onDeleteMessageSuccess(adapterPosition: Int) {
        chatAdapter.removeMessage(adapterPosition)
    }

    override fun updateIsTyping() {
        // Hides the typing indicator and reports seen status for all listed messages.
        isTypingView.visibility = View.GONE
        val list = chatAdapter.listItems
        presenter.sendSeenRequest(list, conversationData)
    }

    override fun onAddAttachmentsClicked(isPickerOpened: Boolean) {
        if (isPickerOpened) {
            bottomPicker.closePicker()
        } else {
            bottomPicker.openPicker()
        }
    }

    override fun onSendMessageClicked(message: String) {
        Timber.d("sendMessageClicked")
        when {
            // Only an empty string is rejected; whitespace-only text is sent. Edit mode takes
            // priority over creating a new message.
            message.isEmpty() -> showToast(context!!, R.string.PLEASE_TYPE_A_MESSAGE, ToastType.INFO)
            editMessage != null -> editMessage(message)
            else -> {
                messageToSend = createMessageToSend(message)
                sendMessage(messageToSend)
            }
        }
    }

    override fun onUriReceived(resourceUri: Uri, attachmentType: ServerAttachmentType) {
        Timber.d("onUriReceived")
        val attachmentModel = AttachmentModel(resourceUri, attachmentType)

        // Builds an empty-body message for the attachment. If account is null, the method returns
        // after this, so no upload starts.
        messageToSend = createMessageToSend("")
        val chatMessage = getMessageForPreview(messageToSend, attachmentModel, MessageType.SIMPLE, null, account?.id ?: return)
        chatAdapter.addUploadingMessageId(chatMessage.randomId)
        // The map keeps each upload paired with its own message even if messageToSend is replaced.
        // For example, if A is picked and then B before A finishes, A's success still sends A's
        // message.
        pendingUploadMessages[attachmentModel] = messageToSend
        presenter.upload(attachmentModel)

    }

    override fun onLocationReceived(receivedLocation: Location) {
        Timber.d("onLocationReceived")
        val location = receivedLocation
        // A location message has no attachments; its preview is added to the adapter at once.
        messageToSend = createMessageToSend("").apply {
            this.location = location
            this.attachments = mutableListOf()
        }
        val chatMessage = getMessageForPreview(messageToSend, null, MessageType.LOCATION, location, account!!.id)
        chatAdapter.add(chatMessage)
        // Calls the presenter directly, not sendMessage, so the input is not locked by
        // onMessageSending.
        presenter.requestSendMessage(messageToSend)
    }

    override fun onSendIsTypingError() {
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onSendSeenError() {
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    companion object {

        /**
         * Argument key for the Parcelable ChatConversationData read in onCreate.
         */
        const val CHAT_CONVERSATION_DATA = "CHAT_CONVERSATION_DATA"
        private const val SHOW_IS_TYPING_DURATION = 4000
        /**
         * Minimum milliseconds between two typing events sent by simpleTextWatcher.
         */
        private const val TYPING_LETTER_TIME_INTERVAL = 3000

        private val IS_TYPING_EXECUTOR = PendingUIExecutor(SHOW_IS_TYPING_DURATION.toLong())

        val TAG: String = BaseChatRoomFragment::class.java.simpleName
        private const val DEFAULT_ZOOM_LEVEL = 17f
        private const val FIRST_ITEM_POSITION = 0

        /**
         * Protected, so only subclasses can build the argument Bundle that onCreate reads.
         */
        @JvmStatic
        protected fun getChatConversationArgBundle(conversationData: ChatConversationData): Bundle = Bundle().apply {
            putParcelable(CHAT_CONVERSATION_DATA, conversationData)
        }
    }
}
