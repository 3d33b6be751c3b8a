/*
 * Builds chooser intents for recording a video with a length limit or for picking a local,
 * openable video file. Both pass their single base intent to getChooserIntent, which returns null
 * when no intents are produced.
 */
package com.ralvevex.barbershop.util.picker

import android.content.Context
import android.content.Intent
import android.provider.MediaStore

import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.createIntentList

fun getVideoCameraIntent(context: Context): Intent? {
    val takePhotoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    // EXTRA_DURATION_LIMIT is given in seconds, so the recording stops at
    // Configuration.UPLOAD_VIDEO_MAX_DURATION_SEC.
    takePhotoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, Configuration.UPLOAD_VIDEO_MAX_DURATION_SEC)

    return getChooserIntent(context, takePhotoIntent)
}

fun getVideoGalleryPickerIntent(context: Context): Intent? {
    val intent = Intent()
    intent.setTypeAndNormalize("video/*")
    // EXTRA_LOCAL_ONLY and CATEGORY_OPENABLE limit results to videos on the device that can be
    // opened as streams.
    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
    intent.action = Intent.ACTION_GET_CONTENT
    intent.addCategory(Intent.CATEGORY_OPENABLE)

    return getChooserIntent(context, intent)
}

private fun getChooserIntent(context: Context, intent: Intent): Intent? {
    val intentList = createIntentList(context, intent).toMutableList()

    if (intentList.isEmpty()) return null

    // As in createChooser, the last intent becomes the chooser's main target and the rest become
    // initial choices.
    val finalIntent = Intent.createChooser(
            intentList.removeAt(intentList.size - 1),
            context.getString(R.string.CHOOSE_OPTION)
    )
    finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())

    return finalIntent
}
