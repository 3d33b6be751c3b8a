/*
 * Adds a static map preview and a remove button to the base location message. bind runs the base
 * setup, tints the container background with the brand colour, and then loads a map image built
 * from the location, or clears the image when there is no location. setListeners keeps the base
 * click handlers and adds removal through the adapter callback.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mylocation

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.getGoogleMapLink
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class BlueberryMyLocationMessageViewHolder(root: View,
                                           menuController: MenuController,
                                           onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) :
        BaseMyLocationMessageViewHolder(root, menuController, onMessageItemClicked) {
    private val mapIv = root.findViewById<ImageView>(R.id.my_location_msg_map)
    private val removeMessageBtn = root.findViewById<View>(R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        // Tints after super.bind, because setupMessageBackground runs there first and sets up the
        // container's background.
        colorizeDrawable(messageContainer.background, menuController.brandColor)
        val location = model.location
        if (location != null) {
            val point = getGoogleMapLink(location)
            menuController.imageDownloader
                    .downloadSimpleImage(point, R.drawable.image_placeholder, mapIv)
        } else {
            // Clearing is needed because holders are recycled. Without it, a message with no
            // location would still show the previous message's map.
            mapIv.setImageDrawable(null)
        }
    }

    override fun setListeners(chatMessage: ChatMessage) {
        super.setListeners(chatMessage)
        removeMessageBtn.setOnClickListener {
            // adapterPosition is read when the button is clicked, not at bind time, so it matches
            // the item's current place in the list.
            onMessageItemClicked.removeMessage(chatMessage, adapterPosition)
        }
    }
}
