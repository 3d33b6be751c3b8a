/*
 * Text message variant with tap-to-select and an edit menu shown only on the selected row. bind
 * loads the owner's avatar and shows the edit button only when isSelected is true. Tapping the
 * bubble or the row reports a selection to the adapter. The visibility of the edit button acts as
 * the selected flag, so a second tap reports NO_POSITION instead. Tapping edit hides the button
 * and asks the adapter to edit this message.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mymessage

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.substance.SubstanceMenuView

class SubstanceMyMessageViewHolder(root: View,
                                   menuController: MenuController,
                                   onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) :
        BaseMyMessageViewHolder(root, menuController, onMessageItemClicked) {
    private val userLogoIv = root.findViewById<ImageView>(R.id.user_logo)
    private val editMessageBtn = root.findViewById<SubstanceMenuView>(R.id.edit_message_button)

    override fun bind(model: ChatMessage, backgroundType: BackgroundType, isSelected: Boolean) {
        super.bind(model, backgroundType, isSelected)
        menuController.imageDownloader.downloadArtyGeekImage(userLogoIv,
                model.owner.imageName, R.drawable.placeholder_user_image)
        editMessageBtn.visibleIf(isSelected)
        // Text and icon are set again on every bind rather than once in the constructor.
        editMessageBtn.setText(R.string.EDIT)
        editMessageBtn.setIcon(R.drawable.ic_edit_substance)
    }

    override fun initListeners(chatMessage: ChatMessage) {
        super.initListeners(chatMessage)
        messageTv.setOnClickListener { selectMessage() }
        // The row and the bubble share one handler, so a tap anywhere on the item toggles
        // selection.
        root.setOnClickListener { selectMessage() }
        editMessageBtn.setOnClickListener {
            // Hides the menu at once, so the row no longer counts as selected for selectMessage.
            editMessageBtn.gone()
            onMessageItemClicked.editMessage(chatMessage, adapterPosition)
        }
    }

    /**
     * Toggles selection. For example, an unselected row at position 4 has its edit button gone and
     * reports 4. Once rebound as selected, its button is visible and a tap reports
     * RecyclerView.NO_POSITION (-1).
     */
    private fun selectMessage() {
        onMessageItemClicked.selectMessage(if (editMessageBtn.isVisible())
            RecyclerView.NO_POSITION else adapterPosition)
    }
}
