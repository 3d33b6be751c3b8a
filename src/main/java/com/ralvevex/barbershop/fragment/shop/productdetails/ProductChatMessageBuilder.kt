/*
 * Builds the first chat message sent about a product. The text holds the name, the formatted
 * price, a line separator and the description, or a fallback string when there is none. An
 * attachment is derived from the product's first file: image, video and YouTube files each fill
 * ServerAttachment fields differently. A product with no file yields a text-only message, and any
 * other attachment type throws IllegalArgumentException.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.content.Context
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.ChatInitialMessage
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.typeOfAttachment
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.firstFile
import com.ralvevex.barbershop.model.shop.productdetails.product.simpleDescription

object ProductChatMessageBuilder {

    fun build(context: Context, product: ProductModel, currentFormattedPrice: String): ChatInitialMessage {
        val productName = product.name
        // For example, name "Latte" and price "3.50" give "Latte 3.50", then a line break, then
        // the description or the NO_DESCRIPTION string.
        val description = StringBuilder()
            .append(productName)
            .append(" ")
            .append(currentFormattedPrice)
            .append(System.getProperty("line.separator"))
            .append(product.simpleDescription() ?: context.getString(R.string.NO_DESCRIPTION))
            .toString()
        val result = ChatInitialMessage(description)
        // Without a file the message is returned with no attachment.
        val mainFile = product.firstFile() ?: return result
        when (mainFile.typeOfAttachment()) {
            ServerAttachmentType.IMAGE -> {
                result.attachment = ServerAttachment().apply {
                    type = ServerAttachmentType.IMAGE
                    fileName = mainFile.imageName
                    // The display name is the product name with a fixed extension, ".jpg" here and
                    // ".mp4" for video.
                    displayName = "$productName.jpg"
                }
            }
            ServerAttachmentType.VIDEO -> {
                result.attachment = ServerAttachment().apply {
                    type = ServerAttachmentType.VIDEO
                    displayName = "$productName.mp4"
                    // For video, imageName is used as the thumbnail and videoName as the file
                    // sent.
                    thumbnail = mainFile.imageName
                    fileName = mainFile.videoName
                }
            }
            ServerAttachmentType.YOUTUBE -> {
                result.attachment = ServerAttachment().apply {
                    type = ServerAttachmentType.YOUTUBE
                    // For YouTube, videoName becomes the display name and url goes in fileName.
                    // mediaSize is carried over only in this branch.
                    displayName = mainFile.videoName
                    fileName = mainFile.url
                    thumbnail = mainFile.imageName
                    mediaSize = mainFile.mediaSize
                }
            }
            else -> throw IllegalArgumentException()
        }
        return result
    }
}
