/*
 * Treats the VIDEO, YOUTUBE and YOUKU attachment types as video; every other type returns false.
 */
package com.ralvevex.barbershop.model.serverattachment

import com.ralvevex.barbershop.model.file.ServerAttachmentType

fun ServerAttachment.isVideo(): Boolean {
    return type == ServerAttachmentType.VIDEO
            || type == ServerAttachmentType.YOUTUBE
            || type == ServerAttachmentType.YOUKU
}
