/*
 * Builds the intents that let a user take a photo with the camera or pick one from the gallery,
 * and turns the chosen image into an output file path. The public get*Intent functions build base
 * intents through private helpers and pass them to createChooser, which wraps them in one system
 * chooser or returns null. After the picker returns, the result functions choose the source image,
 * pick an output path under Configuration.PROJECT_DIR when none is given, and pass both paths to
 * compressImage.
 */
package com.ralvevex.barbershop.util.picker

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.provider.MediaStore

import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.createIntentList

import java.io.File
import java.util.UUID

fun getPickImageIntent(context: Context, filePath: Uri): Intent? {
    val takePhotoIntent = takePhotoIntent(filePath)
    val galleryPickerIntent = imageFromGalleryIntent()
    return createChooser(context, takePhotoIntent, galleryPickerIntent)
}

/**
 * Gathers the intents that createIntentList produces for every base intent. For example, from [a,
 * b, c] the chooser's main target is c and [a, b] are added as initial choices.
 */
private fun createChooser(context: Context, vararg pickerIntents: Intent): Intent? {
    val intentList = mutableListOf<Intent>().apply {
        pickerIntents.forEach { addAll(createIntentList(context, it)) }
    }

    // Returns null when no intents were produced, so callers must handle a picker that cannot
    // open.
    if (intentList.size <= 0) return null

    val finalIntent = Intent.createChooser(
        intentList.removeAt(intentList.size - 1),
        context.getString(R.string.CHOOSE_OPTION)
    )
    finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())

    return finalIntent
}

private const val MEDIA_STORE_RETURN_DATA = "return-data"

private fun takePhotoIntent(filePath: Uri): Intent {
    val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    takePhotoIntent.putExtra(MEDIA_STORE_RETURN_DATA, true)
    // Asks the camera app to write the photo to filePath. The result intent may then carry no
    // data, so the caller must keep this Uri itself.
    takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath)
    return takePhotoIntent
}

fun getTakePhotoPickerIntent(context: Context, filePath: Uri): Intent? {
    val takePhotoIntent: Intent = takePhotoIntent(filePath)
    return createChooser(context, takePhotoIntent)
}

private fun imageFromGalleryIntent(): Intent {
    return Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    )
}

fun getImageGalleryPickerIntent(context: Context): Intent? {
    val imageFromGalleryIntent = imageFromGalleryIntent()
    return createChooser(context, imageFromGalleryIntent)
}

fun getCompressedImageFromResult(
    context: Context,
    imageReturnedIntent: Intent?,
    filePath: Uri?,
    definedOutputPath: String?,
    requiredSize: Point?
): String {
    // In the camera case (filePath is known and the result has no data Uri), the image is read
    // from filePath as a file Uri. In every other case, including a gallery pick while filePath is
    // set, the returned data Uri is used.
    val selectedImage: Uri? =
        if (filePath != null && (imageReturnedIntent == null || imageReturnedIntent.data == null)) {
            Uri.fromFile(File(filePath.path!!))
        } else {
            imageReturnedIntent?.data
        }

    // Without definedOutputPath, each call gets a fresh name such as PROJECT_DIR/<random
    // uuid>.jpeg, so earlier outputs are never overwritten.
    val outputFileName = definedOutputPath
        ?: Configuration.PROJECT_DIR + "/" + UUID.randomUUID().toString() + ".jpeg"
    compressImage(
        context,
        selectedImage.toString(),
        outputFileName,
        requiredSize
    )

    return outputFileName
}

/**
 * Does the same as getCompressedImageFromResult but takes the source path directly, skipping the
 * choice between intent and Uri.
 */
fun getCompressedImageFromResultEditProfile(
    context: Context,
    selectedImage: String,
    definedOutputPath: String?,
    requiredSize: Point?
): String {
    val outputFileName = definedOutputPath
        ?: Configuration.PROJECT_DIR + "/" + UUID.randomUUID().toString() + ".jpeg"
    compressImage(
        context,
        selectedImage,
        outputFileName,
        requiredSize
    )

    return outputFileName
}
