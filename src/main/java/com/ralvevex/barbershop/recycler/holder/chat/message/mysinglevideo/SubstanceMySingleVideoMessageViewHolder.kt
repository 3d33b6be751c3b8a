/*
 * Extends the base single-video holder with the sender's avatar: after the base bind, it loads the
 * message owner's image into user_logo.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter

internal class SubstanceMySingleVideoMessageViewHolder(root: View,
                                                       menuController: MenuController,
                                                       onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : BaseMySingleVideoMessageViewHolder(root, menuController, onMessageItemClicked) {
    private val userLogo = root.findViewById<ImageView>(R.id.user_logo)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        super.bind(model, messageBackgroundType, isUploading)
        // Runs on every bind, so a reused holder replaces the previous owner's image, and
        // placeholder_user_image is passed as the placeholder drawable for this load.
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
    }
}
