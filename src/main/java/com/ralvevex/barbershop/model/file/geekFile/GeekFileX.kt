/*
 * Works out a file's attachment kind from its names and its declared type.
 */
package com.ralvevex.barbershop.model.file.geekFile

import com.ralvevex.barbershop.model.file.ServerAttachmentType

const val UNKNOWN_TYPE = -1

/**
 * Checks run in order, so a non-empty image name with no video name gives IMAGE whatever type
 * says; e.g. imageName "a", videoName null, type YOUTUBE gives IMAGE. With no usable name and no
 * streaming type it throws.
 */
fun GeekFile.typeOfAttachment(): ServerAttachmentType =
    when {
        imageName.isNullOrEmpty().not() && videoName.isNullOrEmpty() -> ServerAttachmentType.IMAGE
        type == ServerAttachmentType.YOUTUBE -> ServerAttachmentType.YOUTUBE
        type == ServerAttachmentType.YOUKU -> ServerAttachmentType.YOUKU
        videoName.isNullOrEmpty().not() -> ServerAttachmentType.VIDEO
        else -> throw IllegalArgumentException()
    }

/**
 * Unlike typeOfAttachment, this reads only the declared type and ignores the names.
 */
val GeekFile.isVideoFile
    get() = (type == ServerAttachmentType.VIDEO) ||
        (type == ServerAttachmentType.YOUTUBE) ||
        (type == ServerAttachmentType.YOUKU)
