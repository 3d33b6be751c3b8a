/*
 * Feeds a RecyclerView with one list that mixes date headers and chat messages; single-message
 * insertions go to index 0, while addAll appends at the end. getItemViewType maps each entry to
 * one of fifteen view type ids by ownership, message type and attachment type. onCreateViewHolder
 * builds the matching holder, mostly through the menu controller's template, and onBindViewHolder
 * fills it. The list, the set of uploading random ids, the selected position and the playing audio
 * view are shared state that the public mutators change before asking the RecyclerView to redraw.
 * Incoming messages go through addMessageIfNotExist, which matches them by random id.
 */
package com.ralvevex.barbershop.recycler.adapter.chat

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.ChatSeenModel
import com.ralvevex.barbershop.model.chat.DateItem
import com.ralvevex.barbershop.model.chat.ListItem
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.chatmessage.firstAttachment
import com.ralvevex.barbershop.model.chat.chatmessage.hasOnlyOneAttachment
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.recycler.holder.chat.message.DateViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.SomebodyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.myfile.BaseMySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mylocation.BaseMyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mymessage.BaseMyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio.BaseMySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage.BaseMySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo.BaseMySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile.BaseSomebodySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation.BaseSomebodyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio.BaseSomebodySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage.BaseSomebodySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo.BaseSomebodySingleVideoMessageViewHolder
import com.ralvevex.barbershop.util.addNewDateMessageGroup
import com.ralvevex.barbershop.util.getLastMessage
import com.ralvevex.barbershop.util.getMessageBackgroundType
import com.ralvevex.barbershop.util.isMessageFromNewDate
import com.ralvevex.barbershop.view.audioplayer.AudioView
import timber.log.Timber

/**
 * The callback is given only to holders of the user's own messages, and it is also told to update
 * the typing state after each insertion.
 */
class ChatRoomAdapter(internal val menuController: MenuController,
                      internal val onMessageItemClicked: MessagesActionCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the audio view that last received a play/pause click, so that at most one audio
     * message keeps playing when another one is clicked.
     */
    private var currentAudioView: AudioView? = null
    /**
     * Every non-date entry must be a ChatMessage, because the view type and bind code cast to it.
     * Writing to this list from outside bypasses the change notifications that the mutators below
     * send.
     */
    val listItems = ArrayList<ListItem>()
    /**
     * Holds random ids, not server ids, because isUploading is queried with chatMessage.randomId.
     */
    private val loadingMessagesIds = hashSetOf<String>()
    /**
     * Only the plain own-message holder reads this value, comparing it with the position it binds.
     */
    private var lastSelectedPosition = NO_SELECTED_POSITION

    /**
     * Picks the holder kind for a position. Date entries short-circuit; any other entry is cast to
     * ChatMessage, so a foreign ListItem type would throw ClassCastException here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listItems[position]
        // type 0 marks a date item
        val viewType = if (item.type == ListItem.TYPE_DATE) {
            VIEW_TYPE_DATE
        } else {
            // Any messageType other than SIMPLE takes the location branch, so a new message type
            // would be drawn as a location unless this branch is extended.
            val chatMessage = item as ChatMessage
            if (chatMessage.messageType == MessageType.SIMPLE) {
                if (chatMessage.hasOnlyOneAttachment()) {
                    getMessageViewType(chatMessage)
                } else {
                    getPreviewMessageViewType(chatMessage)
                }
            } else {// location
                if (chatMessage.isOwn)
                    VIEW_TYPE_MY_LOCATION_MESSAGE
                else
                    VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE
            }
        }
        return viewType
    }

    /**
     * Used when the message has exactly one attachment. It maps the first attachment's type to the
     * own or other variant. A null attachment or a null type matches no branch and reaches the
     * throwing else.
     */
    private fun getMessageViewType(chatMessage: ChatMessage): Int {
        val messageViewType: Int
        val firstAttachment = chatMessage.firstAttachment
        val serverAttachmentType = firstAttachment?.type
        messageViewType = when (serverAttachmentType) {
            ServerAttachmentType.IMAGE ->
                if (chatMessage.isOwn) VIEW_TYPE_MY_IMAGE_MESSAGE else VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE

            ServerAttachmentType.VIDEO ->
                if (chatMessage.isOwn) VIEW_TYPE_MY_VIDEO_MESSAGE else VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE

            ServerAttachmentType.YOUTUBE ->
                if (chatMessage.isOwn) VIEW_TYPE_MY_YOUTUBE_LINK else VIEW_TYPE_SOMEBODY_YOUTUBE_LINK

            ServerAttachmentType.FILE ->
                if (chatMessage.isOwn) VIEW_TYPE_MY_FILE_MESSAGE else VIEW_TYPE_SOMEBODY_FILE_MESSAGE

            ServerAttachmentType.AUDIO ->
                if (chatMessage.isOwn) VIEW_TYPE_MY_AUDIO_MESSAGE else VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE
            else -> throw IllegalStateException("Unknown type of file $firstAttachment")
        }
        return messageViewType
    }

    /**
     * Unlike getMessageViewType, this reads attachmentModel, and a null model yields a plain text
     * view type instead of throwing. A non-null model with an unrecognised type still throws.
     */
    private fun getPreviewMessageViewType(chatMessage: ChatMessage): Int {
        val messageViewType: Int
        val firstAttachment = chatMessage.attachmentModel
        if (firstAttachment == null) {
            if (chatMessage.isOwn) {
                return VIEW_TYPE_MY_MESSAGE
            } else {
                return VIEW_TYPE_SOMEBODY_MESSAGE
            }
        }
        messageViewType = when (firstAttachment.type) {
            ServerAttachmentType.IMAGE ->
                if (chatMessage.isOwn) VIEW_TYPE_MY_IMAGE_MESSAGE else VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE

            ServerAttachmentType.VIDEO ->
                if (chatMessage.isOwn) VIEW_TYPE_MY_VIDEO_MESSAGE else VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE

            ServerAttachmentType.YOUTUBE ->
                if (chatMessage.isOwn) VIEW_TYPE_MY_YOUTUBE_LINK else VIEW_TYPE_SOMEBODY_YOUTUBE_LINK

            ServerAttachmentType.FILE ->
                if (chatMessage.isOwn) VIEW_TYPE_MY_FILE_MESSAGE else VIEW_TYPE_SOMEBODY_FILE_MESSAGE

            ServerAttachmentType.AUDIO ->
                if (chatMessage.isOwn) VIEW_TYPE_MY_AUDIO_MESSAGE else VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE
            else -> throw IllegalStateException("Unknown type of file $firstAttachment")
        }
        return messageViewType
    }

    /**
     * Despite the name, this adds nothing: it removes every current entry that equals any entry in
     * newItems, checking each pair, so the cost is the list size times the size of newItems. A
     * full refresh follows.
     */
    fun updateDates(newItems: List<ListItem>) {
        listItems.removeAll { item ->
            newItems.contains(item)
        }
        notifyDataSetChanged()
    }

    /**
     * The case list must stay in step with the constants in getItemViewType and the casts in
     * onBindViewHolder. An id returned there but missing here throws at creation time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Timber.d("onCreateViewHolder $viewType")
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            VIEW_TYPE_MY_MESSAGE -> menuController.mainTemplate.getChatRoomMyMessageViewHolder(menuController, parent, onMessageItemClicked)

            VIEW_TYPE_SOMEBODY_MESSAGE -> {
                // The other-side text holder and the date holder are inflated here from layout ids
                // supplied by the template; attachToRoot is false because the RecyclerView
                // attaches the view itself.
                val somebodyMessageView = inflater
                        .inflate(menuController.mainTemplate.getChatRoomSomebodyMessageLayoutId(), parent, false) as View
                SomebodyMessageViewHolder(somebodyMessageView, menuController)
            }

            VIEW_TYPE_MY_IMAGE_MESSAGE -> menuController.mainTemplate.getChatRoomMySingleImageViewHolder(menuController, parent, onMessageItemClicked)

            VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE -> menuController.mainTemplate.getChatRoomSomebodySingleImageViewHolder(menuController, parent)

            // Video and YouTube ids share one holder factory, but since their ids differ the
            // RecyclerView keeps separate recycle pools for them.
            VIEW_TYPE_MY_VIDEO_MESSAGE, VIEW_TYPE_MY_YOUTUBE_LINK -> menuController.mainTemplate.getChatRoomMyVideoViewHolder(menuController, parent, onMessageItemClicked)

            VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE, VIEW_TYPE_SOMEBODY_YOUTUBE_LINK -> menuController.mainTemplate.getChatRoomSomebodyVideoViewHolder(menuController, parent)

            VIEW_TYPE_MY_AUDIO_MESSAGE -> menuController.mainTemplate.getChatRoomMySingleAudioViewHolder(menuController, parent, onMessageItemClicked)

            VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE -> menuController.mainTemplate.getChatRoomSomebodySingleAudioViewHolder(menuController, parent)

            VIEW_TYPE_DATE -> {
                val dateView = inflater
                        .inflate(menuController.mainTemplate.getChatRoomDateLayoutId(), parent, false) as View
                DateViewHolder(dateView)
            }
            VIEW_TYPE_MY_FILE_MESSAGE -> menuController.mainTemplate.getChatRoomMySingleFileViewHolder(menuController, parent, onMessageItemClicked)

            VIEW_TYPE_SOMEBODY_FILE_MESSAGE -> menuController.mainTemplate.getChatRoomSomebodySingleFileViewHolder(menuController, parent)

            VIEW_TYPE_MY_LOCATION_MESSAGE -> menuController.mainTemplate.getChatRoomMyLocationViewHolder(menuController, parent, onMessageItemClicked)

            VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE -> menuController.mainTemplate.getChatRoomSomebodyLocationViewHolder(menuController, parent)

            else -> throw IllegalStateException("Unknown view type $viewType")
        }
        return holder
    }

    /**
     * Binding relies on holder.itemViewType, which is the id getItemViewType returned for this
     * holder, so each cast below matches the holder that onCreateViewHolder built for that id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("onBindViewHolder $holder")

        // Date entries are handled first and return early, because the cast to ChatMessage below
        // would fail for them.
        if (holder.itemViewType == VIEW_TYPE_DATE) {
            val dateItem = listItems[position] as DateItem
            val dateViewHolder = holder as DateViewHolder
            dateViewHolder.bind(dateItem)
            return
        }

        val chatMessage = listItems[position] as ChatMessage
        // There is no else branch, so a view type with no case here leaves the holder showing
        // whatever it was last bound with.
        when (holder.itemViewType) {
            VIEW_TYPE_MY_MESSAGE -> {
                val myMessageViewHolder = holder as BaseMyMessageViewHolder
                // Only this holder gets the selection flag; for example, after selectItem(5), the
                // own text message at position 5 binds with true and every other position binds
                // with false.
                myMessageViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position), lastSelectedPosition == position)
            }

            VIEW_TYPE_SOMEBODY_MESSAGE -> {
                val somebodyMessageViewHolder = holder as SomebodyMessageViewHolder
                somebodyMessageViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position))
            }

            VIEW_TYPE_MY_IMAGE_MESSAGE -> {
                val myImageViewHolder = holder as BaseMySingleImageMessageViewHolder
                // Own media holders also get an uploading flag, looked up by the message's random
                // id in loadingMessagesIds.
                myImageViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position), isUploading(chatMessage.randomId))
            }

            VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE -> {
                val somebodyImageViewHolder = holder as BaseSomebodySingleImageMessageViewHolder
                somebodyImageViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position))
            }

            VIEW_TYPE_MY_YOUTUBE_LINK, VIEW_TYPE_MY_VIDEO_MESSAGE -> {
                val myVideoViewHolder = holder as BaseMySingleVideoMessageViewHolder
                myVideoViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position), isUploading(chatMessage.randomId))
            }

            VIEW_TYPE_SOMEBODY_YOUTUBE_LINK, VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE -> {
                val somebodyVideoViewHolder = holder as BaseSomebodySingleVideoMessageViewHolder
                somebodyVideoViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position))
            }

            VIEW_TYPE_MY_AUDIO_MESSAGE -> {
                val myAudioViewHolder = holder as BaseMySingleAudioMessageViewHolder
                // Each bind hands the holder a new listener object, but every listener updates the
                // same currentAudioView field, so stopping works across holders.
                myAudioViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position), isUploading(chatMessage.randomId), getOnPlayPauseClickListener())
            }

            VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE -> {
                val somebodyAudioViewHolder = holder as BaseSomebodySingleAudioMessageViewHolder
                somebodyAudioViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position), getOnPlayPauseClickListener())
            }

            VIEW_TYPE_MY_FILE_MESSAGE -> {
                val myFileViewHolder = holder as BaseMySingleFileMessageViewHolder
                myFileViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position), isUploading(chatMessage.randomId))
            }

            VIEW_TYPE_SOMEBODY_FILE_MESSAGE -> {
                val somebodyFileViewHolder = holder as BaseSomebodySingleFileMessageViewHolder
                somebodyFileViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position))
            }

            VIEW_TYPE_MY_LOCATION_MESSAGE -> {
                val myLocationViewHolder = holder as BaseMyLocationMessageViewHolder
                myLocationViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position))
            }

            VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE -> {
                val somebodyLocationViewHolder = holder as BaseSomebodyLocationMessageViewHolder
                somebodyLocationViewHolder.bind(chatMessage, getMessageBackgroundType(listItems, position))
            }

        }
    }

    /**
     * Walks only message entries and sorts each message's attachments by type. Its visible effect
     * is an IllegalArgumentException when any attachment has a type outside the five known ones.
     */
    fun filterMessageAttachments() {
        // type 1 marks a chat message
        listItems.filter { it.type == ListItem.TYPE_MESSAGE }
                .forEach { filterMessageAttachments(it as ChatMessage) }
    }

    private fun filterMessageAttachments(message: ChatMessage) {
        val mediaAttachments = arrayListOf<ServerAttachment>()
        val fileAttachments = arrayListOf<ServerAttachment>()
        val audioAttachments = arrayListOf<ServerAttachment>()

        val attachments = message.attachments
        // A null or empty attachment list skips the loop, so such messages never throw here.
        if (attachments != null && attachments.isNotEmpty()) {
            for (serverAttachment in attachments) {
                when (serverAttachment.type) {
                    ServerAttachmentType.IMAGE, ServerAttachmentType.VIDEO, ServerAttachmentType.YOUTUBE -> mediaAttachments.add(serverAttachment)
                    ServerAttachmentType.FILE -> fileAttachments.add(serverAttachment)
                    ServerAttachmentType.AUDIO -> audioAttachments.add(serverAttachment)
                    else -> throw IllegalArgumentException()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * Inserts the whole batch at index 0, keeping the batch's own order ahead of existing entries.
     * No date-group check is made for them.
     */
    fun addNotSentMessages(chatMessages: MutableList<ChatMessage>) {
        listItems.addAll(0, chatMessages)
        notifyDataSetChanged()
    }

    /**
     * A non-pagination call replaces the list. A pagination call appends the page after the
     * existing entries, so pages must arrive in the list's order.
     */
    fun addAll(chatMessages: List<ListItem>, isPagination: Boolean) {
        if (!isPagination) {
            listItems.clear()
        }

        listItems.addAll(chatMessages)
        notifyDataSetChanged()
    }

    fun add(message: ChatMessage) {
        listItems.add(0, message)
        notifyDataSetChanged()
    }

    /**
     * No notification is sent, so the flag shows only at the message's next bind; add the id
     * before the message is inserted or refreshed.
     */
    fun addUploadingMessageId(messageId: String) {
        loadingMessagesIds.add(messageId)
    }

    /**
     * Unlike adding, removal triggers a full refresh so uploading indicators disappear at once.
     */
    fun removeUploadingMessageId(messageId: String) {
        loadingMessagesIds.remove(messageId)
        notifyDataSetChanged()
    }

    private fun isUploading(randomId: String): Boolean {
        return loadingMessagesIds.contains(randomId)
    }

    /**
     * Matches the incoming message against existing messages by random id. If the existing copy is
     * NOT_SENT, it is replaced through the full insertion path. Any other existing copy is
     * replaced through updateMessage. A new message is inserted only if it belongs to the given
     * conversation; a null conversationId matches only messages whose own conversationId is null.
     */
    fun addMessageIfNotExist(message: ChatMessage, conversationId: String?, context: Context?) {
        Timber.d("addMessageIfNotExist, message $message")
        val foundMessage = listItems
                .find { it.type == ListItem.TYPE_MESSAGE && (it as ChatMessage).randomId == message.randomId } as ChatMessage?
        if (foundMessage != null && foundMessage.status == MessageStatus.NOT_SENT) {
            listItems.remove(foundMessage)
            insertFirstAndScroll(message)
        } else if (foundMessage != null) {
            updateMessage(foundMessage, message)
        } else if (message.conversationId == conversationId) {
            insertFirstAndScroll(message)
            // A new message that arrives already NOT_SENT is announced by broadcast with the
            // message as a Parcelable extra; the cast throws ClassCastException if the ChatMessage
            // instance is not Parcelable. Without a context nothing is sent.
            if (message.status == MessageStatus.NOT_SENT && context != null) {
                val intent = Intent("com.ralvevex.qrpreview.EVENT_CHAT_RETRY_MESSAGE")
                intent.putExtra(IntentExtraKey.MESSAGE_KEY.name, message as Parcelable)
                context.sendBroadcast(intent)
            }
        }
    }

    /**
     * Removes the first entry equal to foundMessage and puts the new copy at index 0, so a message
     * found deep in the list moves to the front. No date header check is made.
     */
    private fun updateMessage(foundMessage: ChatMessage, newMessage: ChatMessage) {
        listItems.remove(foundMessage)
        listItems.add(0, newMessage)
        notifyDataSetChanged()
    }

    /**
     * The new message goes to index 0 before the date check, so getLastMessage and
     * isMessageFromNewDate see the list with the message already in it. The typing callback runs
     * only after the refresh has been requested.
     */
    private fun insertFirstAndScroll(message: ChatMessage) {
        filterMessageAttachments(message)
        listItems.add(0, message)
        if (isMessageFromNewDate(message, getLastMessage(listItems))) {
            addNewDateMessageGroup(message, listItems)
        }

        notifyDataSetChanged()
        onMessageItemClicked.updateIsTyping()
    }

    /**
     * adapterPosition must be a valid index into listItems, or set throws
     * IndexOutOfBoundsException. Only that one row is rebound.
     */
    fun editMessage(message: ChatMessage, adapterPosition: Int) {
        listItems[adapterPosition] = message
        notifyItemChanged(adapterPosition)
    }

    /**
     * Only the entry at the position is removed, so a date header whose messages are all gone
     * stays in the list.
     */
    fun removeMessage(adapterPosition: Int) {
        listItems.removeAt(adapterPosition)
        notifyDataSetChanged()
    }

    /**
     * Acts only when the seen event is for the given conversation. It matches by server id, not
     * random id, marks every matching message SEEN in place, and refreshes even when nothing
     * matched.
     */
    fun markSeenMessages(seenModel: ChatSeenModel, conversationId: String?) {
        Timber.d("markSeenMessages")
        if (seenModel.conversationId == conversationId) {
            val messageId = seenModel.messageId
            listItems.filter {
                it.type == ListItem.TYPE_MESSAGE && (it as ChatMessage).id == messageId
            }.forEach {
                (it as ChatMessage).status = MessageStatus.SEEN
            }
            notifyDataSetChanged()
        }
    }

    /**
     * For example, if audio A is playing and audio B is clicked, A is stopped and B becomes
     * current. Clicking A again while it is current leaves it running, and its own view handles
     * the toggle.
     */
    private fun getOnPlayPauseClickListener(): AudioView.OnPlayPauseClickListener {
        return object : AudioView.OnPlayPauseClickListener {
            override fun onPlayPauseClicked(clickedAudioView: AudioView) {
                stopPlaying(clickedAudioView)
                currentAudioView = clickedAudioView
            }
        }
    }

    private fun stopPlaying(clickedAudioView: AudioView) {
        if (currentAudioView != null && currentAudioView != clickedAudioView) {
            currentAudioView!!.stop()
        }
    }

    /**
     * Stops the current audio view but keeps the reference, so a later click on another view will
     * call stop on it again.
     */
    fun stopPlaying() {
        currentAudioView?.stop()
    }

    /**
     * Unlike the other mutators, this sends no change notification; one must follow before the
     * RecyclerView next reads the list.
     */
    fun clear() {
        listItems.clear()
    }

    /**
     * Both the new and the previous position are rebound. The field is updated before the deferred
     * rebind runs, so the binds see the new value. For example, selecting 3 and then 7 redraws 3
     * as unselected and 7 as selected. Selecting the same position again keeps it selected.
     */
    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    /**
     * Implemented by the adapter's owner. Own-message holders receive it for their item actions,
     * and the adapter itself calls only updateIsTyping.
     */
    interface MessagesActionCallback {
        fun editMessage(message: ChatMessage, adapterPosition: Int)
        fun removeMessage(message: ChatMessage, adapterPosition: Int)
        fun selectMessage(adapterPosition: Int)
        fun updateIsTyping()
        fun onRetryClicked(message: ChatMessage)
    }

    companion object {
        /**
         * The ids only have to be distinct and must match across getItemViewType,
         * onCreateViewHolder and onBindViewHolder; each id also has its own recycle pool.
         */
        private const val VIEW_TYPE_MY_MESSAGE = 0
        private const val VIEW_TYPE_SOMEBODY_MESSAGE = 1

        private const val VIEW_TYPE_MY_IMAGE_MESSAGE = 2
        private const val VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE = 3

        private const val VIEW_TYPE_MY_VIDEO_MESSAGE = 4
        private const val VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE = 5

        private const val VIEW_TYPE_MY_AUDIO_MESSAGE = 6
        private const val VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE = 7

        private const val VIEW_TYPE_MY_FILE_MESSAGE = 8
        private const val VIEW_TYPE_SOMEBODY_FILE_MESSAGE = 9

        private const val VIEW_TYPE_DATE = 10
        private const val VIEW_TYPE_MY_LOCATION_MESSAGE = 11
        private const val VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE = 12

        private const val VIEW_TYPE_MY_YOUTUBE_LINK = 13
        private const val VIEW_TYPE_SOMEBODY_YOUTUBE_LINK = 14
        /**
         * Starting value of lastSelectedPosition; it never equals a real adapter position, so no
         * row binds as selected until selectItem is called.
         */
        const val NO_SELECTED_POSITION = -1
    }
}
