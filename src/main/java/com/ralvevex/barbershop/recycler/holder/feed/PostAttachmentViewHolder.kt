/*
 * Shows one FeedAttachment in a list row, either a local file on the device or one already stored
 * on the server. bind records the attachment and fills the views from whichever side is present,
 * preferring the local one, then wires the remove button. Crop and delete taps go to the listeners
 * handed in by the adapter. The views are looked up once in init and reused across rebinds, so
 * each bind path sets the visibility of every overlay it touches.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.file.FeedAttachment
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.model.file.attachmentmodel.isUploadedFileExists
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.recycler.adapter.feed.PostAttachmentAdapter
import com.ralvevex.barbershop.util.getThumbnailFromVideo

class PostAttachmentViewHolder(root: View,
                               private val menuController: MenuController,
                               private val onCropListener: PostAttachmentAdapter.OnAttachmentCropClickedListener,
                               private val onAttachmentDeleteClickedListener: PostAttachmentAdapter.OnAttachmentDeleteClickedListener)
    : RecyclerView.ViewHolder(root) {

    private val imageView: ImageView
    private val removeBtn: FrameLayout
    private val removeIcon: ImageView
    private val videoMarkerView: View
    private val progressView: View
    private val uploadDoneOverlay: View
    private val cropView: View
    private var attachment: FeedAttachment? = null

    init {
        imageView = root.findViewById(R.id.image)
        removeBtn = root.findViewById(R.id.button_remove)
        removeIcon = root.findViewById(R.id.icon_remove)
        videoMarkerView = root.findViewById(R.id.video_marker_area)
        progressView = root.findViewById(R.id.progress_bar_area)
        uploadDoneOverlay = root.findViewById(R.id.upload_done_overlay)
        cropView = root.findViewById(R.id.crop)
        // The remove button is styled once per holder, not on every bind.
        menuController.feedTemplate.initRemoveAttachmentButton(removeBtn, removeIcon)
    }

    fun bind(attachment: FeedAttachment) {
        this.attachment = attachment
        // The local attachment wins when both are set. When neither is set, no branch runs and the
        // image and overlays keep what the previously bound item left.
        attachment.localAttachment?.let { bindLocalAttachment(it) }
                ?: attachment.serverAttachment?.let { bindServerAttachment(it) }

        // The listener is replaced on every bind, so a recycled row reports the attachment it now
        // shows rather than an earlier one.
        removeBtn.setOnClickListener {
            onAttachmentDeleteClickedListener.onAttachmentDeleteClicked(attachment)
        }
    }

    private fun bindLocalAttachment(localAttachment: AttachmentModel) {
        // Crop is offered only for local non-video files.
        cropView.visibility = if (localAttachment.type == ServerAttachmentType.VIDEO) View.GONE else View.VISIBLE

        if (localAttachment.type == ServerAttachmentType.VIDEO) {
            // A null URI path is passed on as an empty string to getThumbnailFromVideo.
            val thumbnail = getThumbnailFromVideo(localAttachment.fileUri.path ?: "")
            imageView.setImageBitmap(thumbnail)
            videoMarkerView.visibility = View.VISIBLE
        } else {
            imageView.setImageURI(localAttachment.fileUri)
            videoMarkerView.visibility = View.GONE
            // The crop listener is set only in the image branch. For videos the crop view is
            // hidden, so a listener left over from an earlier bind cannot be reached.
            cropView.setOnClickListener { onCropListener.onAttachmentCropClicked(localAttachment) }
        }

        // The spinner and the done overlay are set from two separate flags, so both can be visible
        // at the same time.
        progressView.visibility = if (localAttachment.isUploading) View.VISIBLE else View.GONE
        uploadDoneOverlay.visibility = if (localAttachment.isUploadedFileExists()) View.VISIBLE else View.GONE
    }

    private fun bindServerAttachment(serverAttachment: ServerAttachment) {
        // Server attachments get no crop, no spinner and always show the done overlay.
        cropView.visibility = View.GONE
        if (serverAttachment.type == ServerAttachmentType.VIDEO) {
            // A video loads its server thumbnail, while an image loads its file name directly.
            // Both use the same placeholder.
            menuController.imageDownloader.downloadArtyGeekImage(imageView, serverAttachment.thumbnail, R.drawable.image_placeholder)
            videoMarkerView.visibility = View.VISIBLE
        } else {
            menuController.imageDownloader.downloadArtyGeekImage(imageView, serverAttachment.fileName, R.drawable.image_placeholder)
            videoMarkerView.visibility = View.GONE
        }
        progressView.visibility = View.GONE
        uploadDoneOverlay.visibility = View.VISIBLE
    }

    fun getImageView(): ImageView = imageView

}
