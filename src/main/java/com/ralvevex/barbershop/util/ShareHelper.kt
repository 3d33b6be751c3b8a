/*
 * Shares text through a share intent, appending the server URL of an image or video attachment. It
 * also builds a feed item's share link from a configured pattern.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.settings.ShareConfig

fun Context.shareImage(shareText: String, attachment: ServerAttachment?) {
    val finalText =
            imageUrl(attachment?.fileName)?.let { "$shareText\nImage URL:\n$it" } ?: shareText
    startShareTextIntent(this@shareImage, finalText)
}

fun Context.shareVideo(shareText: String, attachment: ServerAttachment?) {
    val finalText =
            videoUrl(attachment?.fileName)?.let { "$shareText\nVideo URL:\n$it" } ?: shareText
    startShareTextIntent(this@shareVideo, finalText)
}

fun Context.shareText(shareText: String) {
    startShareTextIntent(this@shareText, shareText)
}

fun Context.share(shareText: String, attachment: ServerAttachment?) {
    // A null attachment shares nothing, not even the plain text.
    attachment?.apply {
        // Types other than video and image share only the text.
        when (type) {
            ServerAttachmentType.VIDEO -> {
                this@share.shareVideo(shareText, attachment)
            }
            ServerAttachmentType.IMAGE -> this@share.shareImage(shareText, attachment)
            else -> this@share.shareText(shareText)
        }
    }
}

/**
 * With key "{id}", pattern "x/{id}" and feedId "7", this gives "x/7". A null key or pattern falls
 * back to shareConfig.app.
 */
fun getFeedShareLink(shareConfig: ShareConfig, feedId: String): String =
        shareConfig.replaceableKey?.let { replaceableKey ->
            shareConfig.feedPattern?.replace(replaceableKey, feedId)
        } ?: shareConfig.app
