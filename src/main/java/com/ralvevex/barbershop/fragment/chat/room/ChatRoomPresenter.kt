/*
 * Connects the chat room screen to its chat, file, notification and retry-message sources, and
 * reports each outcome back to the view. Each remote request passes the inherited coroutineContext
 * plus a success lambda and an error lambda that call the matching view method. Uploads are routed
 * by attachment type to one private method per kind. Messages that failed to send are kept in a
 * retry repository per conversation. That repository is created on first use by any of the three
 * retry methods and is shared by all of them.
 */
package com.ralvevex.barbershop.fragment.chat.room

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.db.repository.chat.ChatRetryMessageTableRepository
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.ConversationId
import com.ralvevex.barbershop.model.chat.ListItem
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.chat.chatconversationdata.hasConversationId
import com.ralvevex.barbershop.model.chat.chatcreatemessage.ChatCreateMessage
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.util.getLastMessage
import com.ralvevex.barbershop.util.isExistMoreThenOneMessage

class ChatRoomPresenter(
        private val view: ChatRoomContract.View,
        menuController: MenuController
) : ChatRoomContract.Presenter() {

    /**
     * Taken from the menu controller once at construction, so every request made by this presenter
     * uses the same instances.
     */
    private val chatRepository = menuController.chatRepository
    private val fileRepository = menuController.fileRepository
    private val notificationHandler = menuController.notificationHandler
    /**
     * Null until saveRetryMessage, tryGetNotSentMessages or removeNotSentMessageIfNeed first needs
     * it; each of them builds it and passes it to addCloseable only while it is still null.
     */
    private var retryMessageRepository: ChatRetryMessageTableRepository? = null

    /**
     * Delegates to the inherited onDestroy rather than cancelling a single upload.
     */
    public override fun cancelUpload() {
        onDestroy()
    }

    /**
     * conversationId must not be null, or the !! throws before any request is made; isPagination
     * is passed through to the view so it can tell a page load from a first load.
     */
    public override fun getConversationMessages(conversationId: String?, messageId: Int?, isPagination: Boolean) {
        chatRepository.getConversationMessages(conversationId!!, messageId, coroutineContext,
                { response -> view.onMessagesReceived(response, isPagination) }, view::onMessagesReceivedError)
    }

    public override fun registerChat(chatId: String?) {
        chatId?.let { notificationHandler.registerChat(chatId) }
    }

    public override fun requestConversationWithAdmin() {
        chatRepository.getConversationWithAdmin(coroutineContext, { receivedConversation ->
            view.onConversationWithAdminReceived(receivedConversation) },
                view::onConversationWithAdminReceivedError)
    }

    /**
     * message must not be null; both error arguments are ignored and any failure is shown as a
     * send error.
     */
    public override fun requestEditMessage(message: ChatMessage?) {
        chatRepository.editMessage(message!!, coroutineContext,
                { editedMessage -> view.onMessageEditSuccess(editedMessage) },
                { _, _ -> view.onMessageSentError() })
    }

    public override fun requestSendMessage(message: ChatCreateMessage) {
        chatRepository.sendMessage(message, coroutineContext, { sendedMessage ->
            view.onMessageSentSuccess(sendedMessage) },
                { _, _ -> view.onMessageSentError() })
    }

    /**
     * Stores the failed message under its own conversationId, so tryGetNotSentMessages can later
     * return it for that chat.
     */
    public override fun saveRetryMessage(messageToRetry: ChatMessage) {
        if (retryMessageRepository == null) {
            retryMessageRepository = ChatRetryMessageTableRepository()
            addCloseable(retryMessageRepository!!)
        }
        retryMessageRepository!!.add(messageToRetry.conversationId, messageToRetry)
    }

    /**
     * Success needs no handling; only a failure reaches the view.
     */
    public override fun sendIsTyping(conversationId: String?) {
        chatRepository.sendIsTyping(ConversationId(conversationId), coroutineContext,
                {}, { _, _ -> view.onSendIsTypingError() })
    }

    private fun sendSeen(conversationId: String, messageId: Int) {
        chatRepository.sendSeen(ChatSeenModel(conversationId, messageId), coroutineContext,
                {}, { _, _ -> view.onSendSeenError() })
    }

    /**
     * Any attachment type other than IMAGE, VIDEO, AUDIO or FILE throws IllegalArgumentException
     * and starts no upload.
     */
    public override fun upload(attachment: AttachmentModel) {
        when (attachment.type) {
            ServerAttachmentType.IMAGE -> uploadImage(attachment)
            ServerAttachmentType.VIDEO -> uploadVideo(attachment)
            ServerAttachmentType.AUDIO -> uploadAudioFile(attachment)
            ServerAttachmentType.FILE -> uploadFile(attachment)
            else -> { throw IllegalArgumentException() }
        }
    }

    public override fun tryGetNotSentMessages(chatId: String?) {
        if (retryMessageRepository == null) {
            retryMessageRepository = ChatRetryMessageTableRepository()
            addCloseable(retryMessageRepository!!)
        }
        // The stored messages are copied into a new ArrayList before they are handed to the view.
        val retryMessages = retryMessageRepository!!.toValuesList(chatId)
        view.addNotSentMessages(ArrayList(retryMessages))
    }

    public override fun unregisterChat(chatId: String?) {
        chatId?.let { notificationHandler.unregisterChat(chatId) }
    }

    public override fun removeNotSentMessageIfNeed(message: ChatMessage) {
        if (retryMessageRepository == null) {
            retryMessageRepository = ChatRetryMessageTableRepository()
            addCloseable(retryMessageRepository!!)
        }
        retryMessageRepository!!.remove(message)
    }

    /**
     * Sends a seen receipt only when hasConversationId and isExistMoreThenOneMessage both hold,
     * and only for the message that getLastMessage returns; a null result sends nothing.
     */
    override fun sendSeenRequest(listItems: List<ListItem>, conversationData: ChatConversationData) {
        if (conversationData.hasConversationId && listItems.isExistMoreThenOneMessage) {
            listItems.getLastMessage()?.let { message ->
                sendSeen(conversationData.conversationId!!, message.id)
            }
        }
    }

    /**
     * adapterPosition is handed back unchanged on success so the view knows which row to update.
     */
    override fun removeMessage(message: ChatMessage, adapterPosition: Int) {
        chatRepository.deleteMessage(message.id, coroutineContext, { view.onDeleteMessageSuccess(adapterPosition) },
                view::onDeleteMessageFail)
    }

    /**
     * The success result is a list and only its first entry is reported; an empty list calls
     * neither onUploadSuccess nor onUploadError.
     */
    private fun uploadImage(attachment: AttachmentModel) {
        fileRepository.uploadImage(attachment.fileUri, coroutineContext, { uploadedImage ->
            if (uploadedImage.isNotEmpty()) {
                view.onUploadSuccess(uploadedImage.first(), attachment)
            }
        }, view::onUploadError)
    }

    /**
     * Unlike the other upload kinds, the video result is passed to the view as it is, without a
     * check for emptiness.
     */
    private fun uploadVideo(attachment: AttachmentModel) {
        fileRepository.uploadVideo(attachment.fileUri, coroutineContext,
                { view.onUploadSuccess(it, attachment) }, view::onUploadError)
    }

    /**
     * Same rule as uploadImage: an empty result list gives the view no callback at all.
     */
    private fun uploadAudioFile(attachment: AttachmentModel) {
        fileRepository.uploadAudio(attachment.fileUri, coroutineContext, { uploadedAudioFile ->
            if (uploadedAudioFile.isNotEmpty()) {
                view.onUploadSuccess(uploadedAudioFile.first(), attachment)
            }
        }, view::onUploadError)
    }

    /**
     * Same rule as uploadImage: an empty result list gives the view no callback at all.
     */
    private fun uploadFile(attachment: AttachmentModel) {
        fileRepository.uploadFile(attachment.fileUri, coroutineContext, { uploadedFile ->
            if (uploadedFile.isNotEmpty()) {
                view.onUploadSuccess(uploadedFile.first(), attachment)
            }
        }, view::onUploadError)
    }
}
