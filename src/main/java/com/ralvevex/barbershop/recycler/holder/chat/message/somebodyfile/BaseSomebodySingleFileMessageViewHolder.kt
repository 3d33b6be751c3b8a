/*
 * Binds a chat row for a single file sent by another member, showing avatar, file name and time,
 * and wiring taps for download and profile. bind paints the container background first, then fills
 * the views, and calls setListeners last. Subclasses that override bind call super first and add
 * their tint afterwards.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile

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
import com.ralvevex.barbershop.util.setupMessageBackground
import com.ralvevex.barbershop.util.downloadUrl
import com.ralvevex.barbershop.util.fileUrl
import com.ralvevex.barbershop.util.getDefaultTime

abstract class BaseSomebodySingleFileMessageViewHolder(
        root: View,
        protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    protected val messageContainer: View = root.findViewById(R.id.message_container)
    protected val messageDate: TextView = root.findViewById(R.id.message_date)
    protected val userLogo: ImageView = root.findViewById(R.id.user_logo)
    protected val folderIcon: ImageView = root.findViewById(R.id.folder_icon)
    private val fileNameView: TextView = root.findViewById(R.id.file_name)

    /**
     * Listeners are set again on every bind so their closures hold the message now shown; a
     * recycled holder would otherwise act on the row it showed before.
     */
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        setupMessageBackground(menuController, messageBackgroundType, messageContainer, false)
        val imageName = model.owner.imageName
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, imageName, R.drawable.placeholder_user_image)
        // With no attachment the text becomes null, which clears the name.
        fileNameView.text = model.firstAttachment?.displayName
        messageDate.text = model.createdOn.getDefaultTime()
        setListeners(model)
    }

    protected open fun setListeners(model: ChatMessage) {
        messageContainer.setOnClickListener {
            val firstAttachment = model.firstAttachment
            // A tap on a message whose first attachment has no file name does nothing.
            val fileName = firstAttachment?.fileName ?: return@setOnClickListener
            downloadUrl(menuController, firstAttachment?.displayName, fileName.fileUrl())
        }
        userLogo.setOnClickListener {
            val owner = model.owner
            // Only client owners open a profile; taps on avatars of other member types are
            // ignored.
            if (owner.memberType == MemberType.CLIENT) {
                menuController.navigationController.goProfile(owner.id)
            }
        }
    }
}
