/*
 * Renders a chat message written by someone other than the current user. Each bind sets up and
 * tints the bubble background, loads the sender's avatar, shows the body only when it has content,
 * formats the creation time, and reattaches the avatar click listener. Styling, image loading and
 * navigation all go through the MenuController given at construction.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.getDefaultTime
import com.ralvevex.barbershop.util.setupMessageBackground
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SomebodyMessageViewHolder(root: View,
                                private val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    private val userLogo: ImageView = root.findViewById(R.id.user_logo)
    private val messageTv: TextView = root.findViewById(R.id.message)
    private val messageContainer: View = root.findViewById(R.id.message_container)
    private val userPhotoCardView: CardView = root.findViewById(R.id.user_photo_card_view)
    private val messageDate: TextView = root.findViewById(R.id.message_date)

    fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        setupMessageBackground(menuController, messageBackgroundType, messageContainer, userPhotoCardView, false)
        // Tinting follows the background setup so it acts on whatever drawable that call leaves on
        // the container.
        messageContainer.background.colorizeDrawable(menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController))
        val imageDownloader = menuController.imageDownloader
        imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
        messageTv.apply {
            val sequence = model.body
            // A null or empty body hides the text view and skips assigning text, so a recycled
            // holder keeps its old text but hidden.
            visibleIf(!sequence.isNullOrEmpty())
            if (isVisible()) {
                text = sequence
            }
        }
        messageDate.text = model.createdOn.getDefaultTime()
        setListeners(model)
    }

    private fun setListeners(model: ChatMessage) {
        // Set again on every bind so the tap uses this message's owner, not one from an earlier
        // bind of a recycled holder; only CLIENT members open a profile, other types ignore the
        // tap.
        userLogo.setOnClickListener {
            model.owner.let { member ->
                if (member.memberType == MemberType.CLIENT) {
                    menuController.navigationController.goProfile(member.id)
                }
            }
        }
    }
}
