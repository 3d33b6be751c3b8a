/*
 * Shows a post's attachments, one row per item of the list given at construction. Each holder
 * receives both listeners, so crop and delete clicks reach the caller through it. The list is kept
 * by reference, not copied, so changes to it reach the screen only after a notify call.
 */
package com.ralvevex.barbershop.recycler.adapter.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.file.FeedAttachment
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.recycler.holder.feed.PostAttachmentViewHolder

class PostAttachmentAdapter(
    private val attachments: List<FeedAttachment>,
    private val menuController: MenuController,
    private val onAttachmentCropClickedListener: OnAttachmentCropClickedListener,
    private val onAttachmentDeleteClickedListener: OnAttachmentDeleteClickedListener
) : RecyclerView.Adapter<PostAttachmentViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostAttachmentViewHolder {
    // The layout comes from the current feed template each time a row is created.
    val layoutRes = menuController.feedTemplate.getNewPostAttachmentLayoutRes()
    val itemView = LayoutInflater.from(parent.context)
        .inflate(layoutRes, parent, false)
    return PostAttachmentViewHolder(
        itemView,
        menuController,
        onAttachmentCropClickedListener,
        onAttachmentDeleteClickedListener)
  }

  override fun onBindViewHolder(holder: PostAttachmentViewHolder, position: Int) {
    val attachment = attachments[position]
    holder.bind(attachment)
  }

  override fun getItemCount(): Int {
    return attachments.size
  }

  /**
   * The crop listener gets the attachment's model, while the delete listener gets the whole
   * FeedAttachment.
   */
  interface OnAttachmentCropClickedListener {
    fun onAttachmentCropClicked(attachment: AttachmentModel)
  }

  interface OnAttachmentDeleteClickedListener {
    fun onAttachmentDeleteClicked(attachment: FeedAttachment)

  }
}
