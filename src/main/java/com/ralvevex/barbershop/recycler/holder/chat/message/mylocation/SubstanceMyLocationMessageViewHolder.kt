/*
 * Adds the owner's avatar and a brand-tinted location icon to the base location message. There are
 * no listeners of its own, so it uses the base container and retry clicks unchanged. Everything
 * here runs after super.bind, so the background, address and status are already set.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mylocation

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class SubstanceMyLocationMessageViewHolder(root: View,
                                           menuController: MenuController,
                                           onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) :
        BaseMyLocationMessageViewHolder(root, menuController, onMessageItemClicked) {
    private val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    private val locationIcon = root.findViewById<ImageView>(R.id.location_icon)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        // Loads the avatar from the message owner's image name and shows the user placeholder
        // while it loads or if it fails.
        menuController.imageDownloader.downloadArtyGeekImage(userLogo,
                model.owner.imageName, R.drawable.placeholder_user_image)
        // Tints the drawable already set on the icon, not its background.
        colorizeDrawable(locationIcon.drawable, menuController.brandColor)
    }
}
