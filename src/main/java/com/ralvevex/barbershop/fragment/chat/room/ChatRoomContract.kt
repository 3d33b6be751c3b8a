/*
 * MVP contract for a chat room. The view receives results from the presenter and also handles
 * picker clicks, swipe-refresh, adapter message actions and the drawer option. Most presenter
 * requests pair with a success and an error callback on the view: messages, sending, editing,
 * uploads, deletion and the admin conversation. Typing and seen notifications report only errors.
 * The presenter members are internal, so they can be called only within this module.
 */
package com.ralvevex.barbershop.fragment.chat.room

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.chat.ListItem
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.file.UploadedFileModel
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.view.ChatBottomPicker

interface ChatRoomContract {

    interface View : ChatBottomPicker.OnPickerItemsClickListener, SwipeRefreshLayout.OnRefreshListener,
        ChatRoomAdapter.MessagesActionCallback, OnDrawerOptionEnabled {

        /**
         * isPagination repeats the flag given to getConversationMessages, so the view can tell a
         * loaded page apart from a fresh load.
         */
        fun onMessagesReceived(paginationResponse: PaginationResponse<ChatMessage>, isPagination: Boolean)

        fun onConversationWithAdminReceived(conversation: ChatConversationModel?)

        /**
         * This delivers the messages found by tryGetNotSentMessages.
         */
        fun addNotSentMessages(chatMessages: List<ChatMessage>)

        fun onMessageSentSuccess(message: ChatMessage)

        fun onMessageSentError()

        fun onMessageEditSuccess(message: ChatMessage)

        /**
         * The uploaded file comes back with the AttachmentModel that was passed to upload, so the
         * view can match the result to the attachment it picked.
         */
        fun onUploadSuccess(uploadedFile: UploadedFileModel, attachmentModel: AttachmentModel)

        fun onUploadError(errorId: Int?, errorMsg: String?)

        fun onMessagesReceivedError(errorId: Int?, errorMsg: String?)

        fun onConversationWithAdminReceivedError(errorId: Int?, errorMsg: String?)

        fun onSendIsTypingError()

        fun onSendSeenError()

        /**
         * This takes the adapter position that was given to removeMessage.
         */
        fun onDeleteMessageSuccess(adapterPosition: Int)

        fun onDeleteMessageFail(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        internal abstract fun getConversationMessages(
            conversationId: String?, messageId: Int?, isPagination: Boolean
        )

        internal abstract fun requestSendMessage(message: ChatCreateMessage)

        internal abstract fun requestEditMessage(message: ChatMessage?)

        internal abstract fun upload(attachment: AttachmentModel)

        internal abstract fun cancelUpload()

        /**
         * The chat id is nullable, as it is for registerChat and unregisterChat.
         */
        internal abstract fun tryGetNotSentMessages(chatId: String?)

        internal abstract fun requestConversationWithAdmin()

        internal abstract fun registerChat(chatId: String?)

        internal abstract fun unregisterChat(chatId: String?)

        /**
         * This needs both the displayed list items and the conversation data to build the seen
         * request.
         */
        internal abstract fun sendSeenRequest(listItems: List<ListItem>, conversationData: ChatConversationData)

        /**
         * saveRetryMessage and removeNotSentMessageIfNeed are the add and remove steps for
         * messages kept after failing to send.
         */
        internal abstract fun saveRetryMessage(messageToRetry: ChatMessage)

        internal abstract fun removeNotSentMessageIfNeed(message: ChatMessage)

        internal abstract fun sendIsTyping(conversationId: String?)

        internal abstract fun removeMessage(message: ChatMessage, adapterPosition: Int)
    }
}
