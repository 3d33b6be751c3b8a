/*
 * Shows gallery attachments as rows and tracks which row is selected. setAttachments replaces the
 * items and needs at least two of them, and setMenuController must be called before the first
 * bind. The selected position is kept here and passed to each holder as a flag.
 * updateItemByPosition moves the selection and rebinds every row.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.serverattachment.isVideo
import com.ralvevex.barbershop.recycler.holder.shop.GalleryScrollViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class GalleryScrollAdapter(
    private val mediaFileDimension: Int
) : RecyclerView.Adapter<GalleryScrollViewHolder>() {

    private val attachments = ArrayList<ServerAttachment>()
    private lateinit var menuController: MenuController

    /**
     * Starts at 0, so the first item is marked selected until another one is chosen.
     */
    private var lastSelectedPosition = 0
    /**
     * Does not notify the list, so rows only pick up position 0 on their next bind.
     */
    fun resetState() {
        lastSelectedPosition = 0
    }
    fun setMenuController(menuController: MenuController) {
        this.menuController = menuController
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryScrollViewHolder =
        GalleryScrollViewHolder(parent.inflate(R.layout.item_gallery_scroll))

    override fun onBindViewHolder(holder: GalleryScrollViewHolder, position: Int) {
        val attachment = attachments[position]
        // Videos show their thumbnail, and other attachments show their own file.
        val fileName = if (attachment.isVideo()) {
            attachment.thumbnail
        } else {
            attachment.fileName
        }
        holder.bind(position, fileName, menuController, mediaFileDimension, attachments, lastSelectedPosition == position)
    }

    internal fun updateItemByPosition(position: Int) {
        // For example, with selection 0, a call with 3 rebinds every row and row 3 gets true. A
        // second call with 3 does nothing.
        if (lastSelectedPosition != position) {
            notifyDataSetChanged()
            lastSelectedPosition = position
        }
    }

    override fun getItemCount(): Int = attachments.size

    fun setAttachments(attachments: MutableList<ServerAttachment>?) {
        // Null, empty and single-item lists throw IllegalArgumentException and leave the current
        // items unchanged.
        if (attachments == null || attachments.size <= 1) {
            throw IllegalArgumentException("images must be not null and more than 1")
        }
        this.attachments.apply {
            clear()
            addAll(attachments)
            notifyDataSetChanged()
        }
    }
}
