/*
 * Decodes an image, scales it to a target size, applies the EXIF rotation and writes the result as
 * JPEG. compressImage resolves the input to a file path with getRealPathFromURI. It takes the
 * target size from requiredSize, or else fits the image into an 800x600 box with its aspect ratio
 * kept. It then draws the decoded bitmap onto a canvas of that size, rotates per EXIF and
 * compresses to the output path. calculateInSampleSize computes a factor that is stored on the
 * decode options.
 */
package com.ralvevex.barbershop.util.picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import com.ralvevex.barbershop.util.FileUtils

import java.io.FileOutputStream

import timber.log.Timber

/**
 * requiredSize, when given, is used as is, so a size with another aspect ratio stretches the
 * image. outputImageUri is opened as a plain file path. Nothing is written when decoding fails.
 */
fun compressImage(context: Context, inputImageUri: String, outputImageUri: String,
        requiredSize: Point?) {
    Timber.d("compressImage, inputImageUri $inputImageUri")
    val realPathOfImage = getRealPathFromURI(context, inputImageUri)

    val options = BitmapFactory.Options()
    val bitmap = BitmapFactory.decodeFile(realPathOfImage, options) ?: run {
        Timber.w("compressImage, cannot decode $realPathOfImage")
        return
    }

    var actualHeight = options.outHeight
    var actualWidth = options.outWidth
    val imageRatio = actualWidth.toFloat() / actualHeight
    if (requiredSize == null) {
        if (actualHeight > MAX_HEIGHT || actualWidth > MAX_WIDTH) {
            when {
                // MAX_WIDTH / MAX_HEIGHT is 800/600, about 1.33. A 900x1200 image (ratio 0.75)
                // becomes 450x600, and a 1600x900 image (ratio 1.78) becomes 800x450. A ratio
                // exactly equal to 800/600 gives 800x600. Images already inside the box keep their
                // size.
                imageRatio < (MAX_WIDTH / MAX_HEIGHT) -> {
                    actualWidth = ((MAX_HEIGHT / actualHeight) * actualWidth).toInt()
                    actualHeight = MAX_HEIGHT.toInt()
                }
                imageRatio > (MAX_WIDTH / MAX_HEIGHT) -> {
                    actualHeight = ((MAX_WIDTH / actualWidth) * actualHeight).toInt()
                    actualWidth = MAX_WIDTH.toInt()
                }
                else -> {
                    actualHeight = MAX_HEIGHT.toInt()
                    actualWidth = MAX_WIDTH.toInt()
                }
            }
        }
    } else {
        actualWidth = requiredSize.x
        actualHeight = requiredSize.y
    }
    //setting inSampleSize value allows to load a scaled down version of the original image
    options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight)

    //inJustDecodeBounds set to false to load the actual bitmap
    options.inJustDecodeBounds = false

    //this options allow android to claim the bitmap memory if it runs low on memory
    options.inPurgeable = true
    options.inInputShareable = true
    options.inTempStorage = ByteArray(16 * 1024)

    val resizedBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
    // ratioX and ratioY are applied separately, so the whole original maps onto the target even
    // when the aspect ratios differ.
    val ratioX = actualWidth.toFloat() / options.outWidth
    val ratioY = actualHeight.toFloat() / options.outHeight
    val middleX = actualWidth / 2f
    val middleY = actualHeight / 2f
    val scaleMatrix = Matrix()
    scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

    val canvas = Canvas(resizedBitmap)
    canvas.matrix = scaleMatrix
    // The bitmap is drawn centered on the target's middle, then the matrix scales about that
    // middle. For 1600x900 to 800x450, it is drawn at (-400, -225), and scaling by 0.5 around
    // (400, 225) maps its corners to (0, 0) and (800, 450).
    canvas.drawBitmap(bitmap, middleX - bitmap.width / 2, middleY - bitmap.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))

    //check the ratation of the image and rotate if required
    val exif = ExifInterface(realPathOfImage)
    // A missing tag reads as 0. Any value other than the three rotations, including mirrored ones,
    // leaves the matrix as identity.
    val orienation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
    val matrix = Matrix()
    when (orienation) {
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
    }

    // A 90 or 270 degree rotation swaps the output's width and height.
    val scaledBitmap = Bitmap.createBitmap(resizedBitmap, 0, 0,
            resizedBitmap.width, resizedBitmap.height, matrix, true)

    FileOutputStream(outputImageUri).use { out ->
        //write the compressed bitmap at the destination specified by outputImageUri.
        scaledBitmap.compress(COMPRESS_FORMAT, QUALITY, out)
    }

}

/**
 * Falls back from the resolved path to the URI's path part and then to the raw string. If
 * FileUtils.getPath returns null, "/sdcard/a.jpg" still yields "/sdcard/a.jpg".
 */
private fun getRealPathFromURI(context: Context, contentURI: String): String {
    val contentUri: Uri = Uri.parse(contentURI)
    val filePath = FileUtils.getPath(context, contentUri) ?: contentUri.path
    return filePath ?: contentURI
}

/**
 * Starts from the smaller of the rounded height and width ratios, then raises the factor until the
 * subsampled pixel count is at most twice the requested count. 4000x3000 to 800x600 gives 5
 * (480,000 pixels against a cap of 960,000). 4000x3000 to 400x3000 starts at 1 and climbs to 3,
 * because 12,000,000/4 = 3,000,000 still exceeds the 2,400,000 cap.
 */
private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int,
        reqHeight: Int): Int {
    var inSampleSize = 1
    val height = options.outHeight
    val width = options.outWidth
    if (height > reqHeight || width > reqWidth) {
        val heightRatio = Math.round(height.toFloat() / reqHeight)
        val widthRatio = Math.round(width.toFloat() / reqWidth)
        inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
    }
    val totalPixels = width * height.toFloat()
    // 2x the requested size
    val totalReqPixelsCap = reqWidth * reqHeight * 2.toFloat()

    while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
        inSampleSize++
    }
    return inSampleSize
}

/**
 * These are floats so that the ratio comparisons and scale factors in compressImage use fractional
 * division.
 */
private const val MAX_WIDTH = 800.0f
private const val MAX_HEIGHT = 600.0f
private const val QUALITY = 80
private val COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG
