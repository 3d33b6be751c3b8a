/*
 * Binds one square gallery cell for a list of server attachments, with a play icon for videos. The
 * container takes the given dimension and the card 90% of it. The card then animates to full size
 * and opaque when selected, or half transparent otherwise, and tapping the image opens a
 * full-screen gallery.
 */
package com.ralvevex.barbershop.recycler.holder.shop

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.adapter.ToGeekFileConverter
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.serverattachment.isVideo
import com.ralvevex.barbershop.util.extension.android.visibleIf

class GalleryScrollViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val image: ImageView = itemView.findViewById(R.id.image)
    private val frameContainer: FrameLayout = itemView.findViewById(R.id.frame_container)
    private val card: CardView = itemView.findViewById(R.id.card)
    private val playBtn: ImageView = itemView.findViewById(R.id.play_btn)

    @Suppress("DEPRECATION")
    fun bind(position: Int,
             imageName: String?,
             menuController: MenuController,
             mediaFileDimension: Int,
             attachments: List<ServerAttachment>,
             isSelected: Boolean,
    ) {

        // position must be a valid index into attachments; it also sets where the gallery opened
        // on tap starts.
        playBtn.visibleIf(attachments[position].isVideo())

        val containerLayoutParams = frameContainer.layoutParams
        containerLayoutParams.height = mediaFileDimension
        containerLayoutParams.width = mediaFileDimension

        // For a 200 px container the card is 180 px, so the selected scale of 10/9 brings it back
        // to 200.
        val cardDimension = mediaFileDimension * CARD_SCALE_RATIO
        // The pivot sits at the bottom centre, so scaling keeps the card's bottom edge fixed and
        // grows it upward and sideways.
        card.pivotX = cardDimension/2
        card.pivotY = cardDimension
        val cardLayoutParams = card.layoutParams
        cardLayoutParams.width = cardDimension.toInt()
        cardLayoutParams.height = cardDimension.toInt()

        menuController.imageDownloader.downloadArtyGeekImage(image, imageName, R.drawable.image_placeholder)

        if (isSelected) {
            // Scales the card back up to the full container size
            card.animate().scaleX(10f / 9f).scaleY(10f / 9f).alpha(1f).start()
        } else {
            card.animate().scaleX(1f).scaleY(1f).alpha(0.5f).start()
        }

        image.setOnClickListener {
            menuController.navigationController.goFullScreenGallery(image, ToGeekFileConverter().convert(attachments), position)
        }
    }

    companion object {
        private const val CARD_SCALE_RATIO = 0.9f
    }
}
