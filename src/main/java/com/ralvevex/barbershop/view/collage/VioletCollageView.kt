/*
 * Shows up to four attachments in fixed image slots and hides the slots that have no attachment.
 * Each shown slot loads a picture through the menu controller's image downloader. Tapping a slot
 * opens the full-screen gallery with the whole list and the tapped index. setMenuController must
 * be called before setAttachments gets a non-empty list, because loading reads the lateinit
 * controller.
 */
package com.ralvevex.barbershop.view.collage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.VioletCollageViewBinding
import com.ralvevex.barbershop.model.adapter.ToGeekFileConverter
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

class VioletCollageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), BaseCollageView {

    private lateinit var menuController: MenuController
    private val binding: VioletCollageViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        VioletCollageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Reading binding here forces the lazy inflation during construction, so the layout is
     * attached as soon as the view is created.
     */
    private val imageViews: Array<ImageView> = with(binding) {
        arrayOf(imageView0, imageView1, imageView2, imageView3)
    }

    override fun setMenuController(menuController: MenuController) {
        this.menuController = menuController
    }

    override fun setAttachments(attachments: List<ServerAttachment>) {
        with(binding) {
            require(attachments.size in 0..8) {
                "Unexpected items count: ${attachments.size}. Ony 2, 3 and 4 are supported."
            }
            // Only indices 0 to 3 have a slot. Attachments past the fourth are not drawn, but they
            // still reach the gallery through the full list. For example, two attachments fill
            // slots 0 and 1 and hide slots 2 and 3.
            imageViews.forEachIndexed { index, imageView ->
                attachments.getOrNull(index)?.let { loadAttachment(it, imageView, attachments, index) }
                // All items with lower index will be rendered, others will be gone
                ?: imageView.gone()
            }
        }
    }

    private fun loadAttachment(attachment: ServerAttachment,
                               imageView: ImageView,
                               attachments: List<ServerAttachment>,
                               index: Int) {
        imageView.apply {
            // A slot may have been hidden by an earlier, shorter list, so it is made visible again
            // before loading.
            visible()
            menuController.imageDownloader.downloadArtyGeekImage(this, getRelevantImage(attachment),
                R.drawable.image_placeholder)
            // The converter gets the whole list, and index is the position in that list, so the
            // gallery opens on the tapped attachment.
            setOnClickListener { menuController.navigationController
                .goFullScreenGallery(this, ToGeekFileConverter().convert(attachments), index)
            }
        }
    }

    private fun getRelevantImage(attachment: ServerAttachment): String? {
        // Video and YouTube items show their thumbnail, and all other types show fileName. The
        // result is nullable either way.
        return if (attachment.type == ServerAttachmentType.VIDEO
                || attachment.type == ServerAttachmentType.YOUTUBE) {
            attachment.thumbnail
        } else {
            attachment.fileName
        }
    }
}
