/*
 * Blueberry variant of the incoming location row. It tints the container with the brand color and
 * loads a map image for the shared location into a preview view that only this subclass holds.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.googleMapLink
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class BlueberrySomebodyLocationMessageViewHolder(
        root: View,
        menuController: MenuController
) : BaseSomebodyLocationMessageViewHolder(root, menuController) {

    /**
     * Held only by this subclass; the base holder never touches it.
     */
    private val mapPreviewIv: ImageView = root.findViewById(R.id.map_preview_iv)

    /**
     * Tint and preview run after super.bind. Without a location no preview is requested, and the
     * image view is cleared.
     */
    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        messageContainer.background.colorizeDrawable(menuController.brandColor)
        model.location?.apply {
            // Inside apply this reads googleMapLink from the location, and that link is used as
            // the image address for the preview.
            val link = googleMapLink
            menuController.imageDownloader.downloadSimpleImage(link, R.drawable.image_placeholder, mapPreviewIv)
        } ?: mapPreviewIv.setImageDrawable(null)
    }
}
