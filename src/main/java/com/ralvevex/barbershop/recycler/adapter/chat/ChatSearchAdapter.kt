/*
 * Shows chat search results as one mixed list: existing conversations, users to start a
 * conversation with, and a single delimiter row stored as a null entry. Each model reports its own
 * view type, with null mapped to the delimiter type, and that type picks both the template layout
 * and the holder class. The replace methods clear the list before adding, while the pagination
 * methods append to it. Conversation and user rows receive the supplied click listener.
 */
package com.ralvevex.barbershop.recycler.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.chat.search.BaseChatSearchModel
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.recycler.holder.chat.ChatSearchConversationViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.ChatSearchDelimeterViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.ChatSearchUserViewHolder

import timber.log.Timber

class ChatSearchAdapter(val menuController: MenuController,
                        private val onSendMessageClickListener: OnSendMessageClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns a model's viewType directly, so models must report one of these
     * values. Any other value makes onCreateViewHolder throw.
     */
    companion object {
        const val CONVERSATION_VIEW_TYPE = 0
        private const val DELIMETER_VIEW_TYPE = 2
        const val USER_VIEW_TYPE = 1
    }

    /**
     * Null entries stand for the delimiter row, and addDelimeter keeps at most one of them.
     */
    private val chatSearchModels = mutableListOf<BaseChatSearchModel?>()

    fun addChatConversationList(chatConversations: List<ChatConversationModel>) {
        Timber.d("ChatSearchAdapter add all")
        chatSearchModels.clear()
        chatSearchModels.addAll(chatConversations)
        notifyDataSetChanged()
    }

    fun addUserConversationList(userConversations: List<NewUserConversationModel>) {
        Timber.d("addUserConversationList")
        chatSearchModels.clear()
        chatSearchModels.addAll(userConversations)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing entries, so a page of users can follow conversations and the
     * delimiter. For example, two conversations, the delimiter and three users give six rows, with
     * the delimiter at index 2.
     */
    fun addUserPaginationList(userConversationModels: List<NewUserConversationModel>) {
        Timber.d("addUserPaginationList")
        chatSearchModels.addAll(userConversationModels)
        notifyDataSetChanged()
    }

    fun addConversationPaginationList(chatConversations: List<ChatConversationModel>) {
        Timber.d("addConversationPaginationList")
        chatSearchModels.addAll(chatConversations)
        notifyDataSetChanged()
    }

    fun addDelimeter() {
        Timber.d("addDelimeter")
        // The contains(null) check stops repeated calls from adding a second delimiter.
        if (!chatSearchModels.contains(null)) {
            chatSearchModels.add(null)
        }
    }

    /**
     * Any view type other than the three constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            CONVERSATION_VIEW_TYPE -> {
                val chatSearchConversationItemTemplate = menuController.mainTemplate.getChatSearchConversationItemLayoutId()
                val view = inflater.inflate(chatSearchConversationItemTemplate, parent, false)
                return ChatSearchConversationViewHolder(view, menuController, onSendMessageClickListener)
            }
            USER_VIEW_TYPE -> {
                val view = inflater.inflate(menuController.mainTemplate.getChatSearchUserItemLayoutId(), parent, false)
                return ChatSearchUserViewHolder(view, menuController, onSendMessageClickListener)
            }
            DELIMETER_VIEW_TYPE -> {
                val view = inflater.inflate(menuController.mainTemplate.getChatSearchDelimiterLayoutId(), parent, false)
                return ChatSearchDelimeterViewHolder(view)
            }
            else -> throw IllegalArgumentException("View type not found")
        }
    }

    /**
     * Delimiter rows match no branch and are left unbound, since they have no model. The casts
     * rely on the view type and the model class agreeing; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        val model = chatSearchModels[position]
        when (viewType) {
            CONVERSATION_VIEW_TYPE -> {
                val viewHolder = holder as ChatSearchConversationViewHolder
                viewHolder.bind(model as ChatConversationModel)
            }
            USER_VIEW_TYPE -> {
                val viewHolder = holder as ChatSearchUserViewHolder
                viewHolder.bind(model as NewUserConversationModel)
            }
        }
    }

    /**
     * A null entry has no viewType, so the Elvis operator maps it to the delimiter type.
     */
    override fun getItemViewType(position: Int) = chatSearchModels[position]?.viewType ?: DELIMETER_VIEW_TYPE

    override fun getItemCount(): Int = chatSearchModels.size

    /**
     * Passed to both conversation and user holders. Each method takes the model for its row kind:
     * existing conversations for open, new users for create.
     */
    interface OnSendMessageClickListener {
        fun onOpenConversationClicked(chatConversation: ChatConversationModel)
        fun onCreateConversationClicked(chatConversation: NewUserConversationModel)
    }

}
