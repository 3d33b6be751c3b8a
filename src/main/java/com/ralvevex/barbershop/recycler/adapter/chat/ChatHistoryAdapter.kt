/*
 * Lists chat conversations whose row layout comes from the current main template. A full bind
 * draws the row from the stored conversation. A partial update carrying ChatMessage payloads hands
 * each message to the existing row instead of rebinding it.
 */
package com.ralvevex.barbershop.recycler.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.recycler.holder.chat.ChatHistoryViewHolder

class ChatHistoryAdapter(private val menuController: MenuController) : RecyclerView.Adapter<ChatHistoryViewHolder>() {

    private val items = ArrayList<ChatConversationModel>()

    /**
     * Exposes the backing list itself, not a copy, so callers that edit it must notify the adapter
     * themselves.
     */
    val conversations: ArrayList<ChatConversationModel> get() = items

    fun addAll(conversationModels: List<ChatConversationModel>) {
        items.clear()
        items.addAll(conversationModels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(menuController.mainTemplate.getConversationItemLayoutId(), parent, false)
        return ChatHistoryViewHolder(view, menuController)
    }

    override fun onBindViewHolder(holder: ChatHistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Payloads come from notifyItemChanged(position, payload), and only ChatMessage payloads are
     * acted on. An empty payload list falls back to the full bind from the stored conversation.
     */
    override fun onBindViewHolder(holder: ChatHistoryViewHolder, position: Int, messages: List<Any>) {
        if (messages.isNotEmpty()) {
            val newMessages = messages.filterIsInstance<ChatMessage>()
            for (message in newMessages) {
                holder.receiveNewMessage(message)
            }
        } else {
            holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int = items.size
}
