/*
 * Blueberry variant of the incoming single-image row that styles the image's background through
 * setupImageMsgBackground.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.setupImageMsgBackground

class BlueberrySomebodySingleImageMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleImageMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        // The image view is styled before super.bind starts loading the attachment into it.
        setupImageMsgBackground(menuController, imageView, messageBackgroundType, false)
        super.bind(model, messageBackgroundType)
    }
}
