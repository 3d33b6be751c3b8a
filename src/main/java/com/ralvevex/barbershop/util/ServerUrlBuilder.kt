/*
 * Builds server media URLs by prefixing a file name with its category from Configuration. A null
 * name gives a null URL.
 */
package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.Configuration

fun imageUrl(imageName: String?) = imageName?.let {
    Configuration.SERVER_IMAGE_CATEGORY + it
}

fun videoUrl(videoName: String?) = videoName?.let {
    Configuration.SERVER_VIDEO_CATEGORY + it
}

fun audioUrl(audioName: String?) = audioName?.let {
    Configuration.SERVER_SOUND_CATEGORY + it
}

fun fileUrl(fileName: String?) = fileName?.let {
    Configuration.SERVER_FILES_CATEGORY + it
}

/**
 * JvmName stops these extensions clashing on the JVM with the same-signature top-level functions.
 */
@JvmName("imageUrlOf")
fun String?.imageUrl() = imageUrl(this)

@JvmName("fileUrlOf")
fun String?.fileUrl() = fileUrl(this)
