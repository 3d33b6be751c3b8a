/*
 * Binds a user found by chat search who has no conversation yet: name, avatar with a user
 * placeholder, and a tap that asks the listener to create a conversation with that user. The views
 * are looked up once, when the holder is built, and reused on every bind.
 */
package com.ralvevex.barbershop.recycler.holder.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.fullName
import com.ralvevex.barbershop.recycler.adapter.chat.ChatSearchAdapter

/**
 * A user found by the chat search, with no conversation yet; a tap starts one through the
 * listener.
 */
class ChatSearchUserViewHolder(
        root: View,
        private val menuController: MenuController,
        private val onSendMessageClickListener: ChatSearchAdapter.OnSendMessageClickListener
) : RecyclerView.ViewHolder(root) {

    private val userLogo: ImageView = root.findViewById(R.id.user_logo)
    private val userName: TextView = root.findViewById(R.id.user_name)

    /**
     * Every field is set on each bind, so a recycled row shows nothing from the user it held
     * before.
     */
    fun bind(user: NewUserConversationModel) {
        userName.text = user.fullName
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, user.imageName, R.drawable.placeholder_user_image)
        // The listener is set again on each bind, so a reused row reports the user it now shows,
        // not the one it held first.
        itemView.setOnClickListener { onSendMessageClickListener.onCreateConversationClicked(user) }
    }
}
