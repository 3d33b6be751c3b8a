/*
 * Binds an incoming chat message whose first attachment is a video into a row with the sender's
 * logo, the attachment thumbnail and the creation time. Taps on the logo and the thumbnail are
 * sent to navigation through menuController. Subclasses override bind to add background styling
 * before or after the shared binding.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo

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

abstract class BaseSomebodySingleVideoMessageViewHolder(
    root: View,
    protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    protected val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    protected val videoContainer = root.findViewById<View>(R.id.preview_placeholder)
    protected val imageMessage = root.findViewById<SelectableRoundedImageView>(R.id.image_message)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)

    /**
     * Both images are loaded through menuController.imageDownloader with placeholder drawables, so
     * a message with no attachment still shows image_placeholder. Listeners are set again on each
     * bind, so a recycled holder acts on the current model.
     */
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        menuController.imageDownloader.downloadArtyGeekImage(
            userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
        val firstAttachment = model.firstAttachment
        menuController.imageDownloader.downloadArtyGeekImage(
            imageMessage, firstAttachment?.thumbnail, R.drawable.image_placeholder)
        messageDate.text = model.createdOn.getDefaultTime()
        setListeners(model)
    }

    private fun setListeners(model: ChatMessage) {
        // The logo opens the owner's profile only when the owner is a CLIENT. For any other member
        // type, the tap does nothing.
        userLogo.setOnClickListener {
            if (model.owner.memberType == MemberType.CLIENT) {
                menuController.navigationController.goProfile(model.owner.id)
            }
        }
        imageMessage.setOnClickListener {
            // The attachment is read again at tap time. A missing attachment or a null file name
            // makes the tap do nothing.
            val firstAttachment = model.firstAttachment
            val fileName = firstAttachment?.fileName ?: return@setOnClickListener
            menuController.navigationController.goVideoFullScreen(
                imageMessage, firstAttachment.thumbnail, fileName)
        }
    }

}
