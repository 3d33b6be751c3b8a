/*
 * Substance variant of the incoming location row. After the shared binding it tints the container
 * background with the template's color for other members' messages, and it shows no map preview.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class SubstanceSomebodyLocationMessageViewHolder(
        root: View,
        menuController: MenuController
) : BaseSomebodyLocationMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        // This is applied after super.bind, so the tint sits on the background that call set up.
        messageContainer.background
                .colorizeDrawable(menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController))
    }
}
