package com.ralvevex.barbershop.util

import android.net.Uri

import com.ralvevex.barbershop.Configuration

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val MEDIA_TYPE_IMAGE = 0
private const val MEDIA_TYPE_VIDEO = 1

fun getPhotoCameraFileUri(): Uri
        = Uri.fromFile(getOutputMediaFile(MEDIA_TYPE_IMAGE))

fun getVideoCameraFileUri(): Uri
        = Uri.fromFile(getOutputMediaFile(MEDIA_TYPE_VIDEO))

/** Create a File for saving an image or video  */
private fun getOutputMediaFile(type: Int): File? {
    // To be safe, you should check that the SDCard is mounted
    // using Environment.getExternalStorageState() before doing this.

    // Create a media file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    var mediaFile: File? = null
    when (type) {
        // Timestamps have one-second resolution, so two captures within the same second get the
        // same file name. PROJECT_CAMERA_DIR is concatenated directly, so it must end with a
        // separator.
        MEDIA_TYPE_IMAGE
            -> mediaFile = File(Configuration.PROJECT_CAMERA_DIR + "IMG_" + timeStamp + ".png")
        MEDIA_TYPE_VIDEO
            -> mediaFile = File(Configuration.PROJECT_CAMERA_DIR + "VID_" + timeStamp + ".mp4")
    }
    // Null only for an unknown type. Both public callers pass one of the two constants.
    return mediaFile
}
