/*
 * Reports whether an attachment already has an uploaded file recorded.
 */
package com.ralvevex.barbershop.model.file.attachmentmodel

fun AttachmentModel.isUploadedFileExists(): Boolean {
    return uploadedFile != null
}
