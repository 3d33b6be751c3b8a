/*
 * Draws a multi section's single preview image. When the section has a non-empty preview, it shows
 * the image card, downloads the preview, and opens a full screen gallery of all attachments on
 * tap. Otherwise the card is hidden.
 */
package com.ralvevex.barbershop.recycler.holder.page

import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.adapter.ToGeekFileConverter
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.PlaceholderCardView

class ItemMultiSectionViewHolder constructor(itemView: View, menuController: MenuController)
    : BaseSectionViewHolder(itemView, menuController) {

    private val multiSectionIv = itemView.findViewById<ImageView>(R.id.multi_section_iv)
    private val multiSectionImageCv = itemView.findViewById<PlaceholderCardView>(R.id.multi_section_image_cv)
    private val videoIcon = itemView.findViewById<View>(R.id.video_icon)

    override fun initSectionPhotos(sectionItem: TabSectionsItem) {
        if (!sectionItem.getImagePreview().isNullOrEmpty()) {
            val convertedAttachments = ToGeekFileConverter().convert(sectionItem.attachments)
            // The video icon follows the first converted attachment's type: VIDEO and YOUTUBE show
            // it, and any other type hides it.
            when(convertedAttachments[0].type) {
                ServerAttachmentType.VIDEO,
                ServerAttachmentType.YOUTUBE -> videoIcon.visible()
                else -> videoIcon.gone()
            }
            multiSectionImageCv.visible()
            multiSectionIv.visible()
            // The gallery gets the whole converted list and starts at index 0, the attachment
            // whose type set the video icon.
            multiSectionIv.setOnClickListener {
                menuController.navigationController
                        .goFullScreenGallery(multiSectionIv, convertedAttachments, 0)
            }
            sectionItem.getImagePreview()?.let { preview ->
                menuController.imageDownloader.downloadArtyGeekImage(multiSectionIv, preview)
            }
        } else {
            // With no preview, the image view and video icon are not touched; only their card is
            // hidden.
            multiSectionImageCv.gone()
        }
    }
}
