/*
 * Blueberry variant of the incoming file row. After the shared binding it tints the folder icon
 * with the brand color, and leaves the message background as setupMessageBackground set it.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class BlueberrySomebodySingleFileMessageViewHolder(
        root: View,
        menuController: MenuController
) : BaseSomebodySingleFileMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        // The tint is applied again on every bind, after the shared setup.
        folderIcon.drawable.colorizeDrawable(menuController.brandColor)
    }
}
