/*
 * Renders another member's single-image chat message into a recycler row. It downloads the
 * sender's avatar and the first attachment's image, each with its own placeholder, shows the send
 * time and wires the tap handlers. The base never styles the image background; theme subclasses do
 * that either before or after calling super.bind. Tapping the avatar opens a profile only for
 * client members, and tapping the image opens the full-screen viewer with the image view and the
 * file name.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.chatmessage.firstAttachment
import com.ralvevex.barbershop.util.getDefaultTime
import com.joooonho.SelectableRoundedImageView

abstract class BaseSomebodySingleImageMessageViewHolder(root: View, protected val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    protected val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    protected val imageView = root.findViewById<SelectableRoundedImageView>(R.id.image_message)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)

    /**
     * This method is open so theme subclasses can add background styling around the shared binding
     * steps.
     */
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        val imageName = model.owner.imageName
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, imageName, R.drawable.placeholder_user_image)
        // A missing attachment passes null here, and the click handler below then ignores taps.
        menuController.imageDownloader.downloadArtyGeekImage(imageView, model.firstAttachment?.fileName, R.drawable.image_placeholder)
        messageDate.text = model.createdOn.getDefaultTime()
        setListeners(model)
    }

    private fun setListeners(model: ChatMessage) {
        // Both listeners are reassigned on every bind, so a recycled holder's lambdas refer only
        // to the current model.
        userLogo.setOnClickListener {
            val owner = model.owner
            if (owner.memberType == MemberType.CLIENT) {
                menuController.navigationController.goProfile(owner.id)
            }
        }

        // The file name is read at tap time; without one the tap is ignored.
        imageView.setOnClickListener { model.firstAttachment?.fileName?.let { menuController.navigationController.goImageFullScreen(imageView, it) } }
    }
}
