/*
 * Variant of the incoming video row that applies an image-message background chosen by
 * messageBackgroundType before the shared binding runs.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.setupImageMsgBackground

class BlueberrySomebodySingleVideoMessageViewHolder(
    root: View,
    menuController: MenuController
) : BaseSomebodySingleVideoMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        // This call runs before super.bind, so the styling is in place before the images are
        // requested.
        menuController.setupImageMsgBackground(imageMessage, messageBackgroundType, false)
        super.bind(model, messageBackgroundType)
    }

}
