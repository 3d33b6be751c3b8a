/*
 * Reads an image from a content Uri, shrinks it toward a maximum size, applies its EXIF rotation,
 * can enlarge it to reach a minimum size, and writes it to a file whose Uri is returned.
 * compressUri runs the steps in order: bounds-only decode, scale-down factor, sample size, a
 * Matrix combining rotation with leftover scale, full decode through that matrix, then scale-up
 * and compression. The Uri is opened three separate times. A missing file, an unopenable stream or
 * a failed decode makes compressUri return null, and each intermediate bitmap is recycled once a
 * replacement exists.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

private const val DEGREES_90 = 90f

private const val DEGREES_180 = 180f

private const val DEGREES_270 = 270f

object ImageCompressor {

    fun compressUri(
        context: Context,
        imageUri: Uri,
        imageFile: File?,
        compressFormat: Bitmap.CompressFormat,
        maxWidth: Float,
        maxHeight: Float,
        useMaxScale: Boolean,
        quality: Int,
        minWidth: Int,
        minHeight: Int
    ): Uri? {
        // Only FileNotFoundException is caught here; this decode reads bounds only.
        val bmOptions = try {
            getBitmapOptions(context, imageUri)
        } catch (e: FileNotFoundException) {
            return null
        }

        val scaleFactor = calculateScaleDownFactor(bmOptions, useMaxScale, maxWidth, maxHeight)

        // Must run before calculateImageMatrix, which divides by the chosen inSampleSize to find
        // the scale still left to apply.
        setNearestInSampleSize(bmOptions, scaleFactor)

        val matrix = calculateImageMatrix(context, imageUri, scaleFactor, bmOptions) ?: return null

        val newBitmap = generateNewBitmap(context, imageUri, bmOptions, matrix) ?: return null


        val photoWidth = newBitmap.width
        val photoHeight = newBitmap.height
        val shouldScaleUp = shouldScaleUp(photoWidth, photoHeight, minWidth, minHeight)

        val scaleUpFactor = calculateScaleUpFactor(
            photoWidth.toFloat(),
            photoHeight.toFloat(),
            maxWidth,
            maxHeight,
            minWidth,
            minHeight,
            shouldScaleUp
        )

        // Without a given file, a temp .jpg is created in the app's external Pictures folder,
        // prefixed with the app label.
        val imgFile = imageFile ?: createFile(context)
        val scaledPhotoPath = compressImage(
            scaleUpBitmapIfNeeded(
                newBitmap,
                finalWidth(photoWidth.toFloat(), scaleUpFactor),
                finalHeight(photoHeight.toFloat(), scaleUpFactor),
                scaleUpFactor,
                shouldScaleUp
            ), compressFormat, imgFile, quality
        )
        return if (scaledPhotoPath != null) Uri.fromFile(File(scaledPhotoPath)) else null
    }


    private fun getBitmapOptions(context: Context, imageUri: Uri): BitmapFactory.Options {
        val bmOptions = BitmapFactory.Options()
        // Fills outWidth and outHeight without allocating pixels.
        bmOptions.inJustDecodeBounds = true

        val stream = context.contentResolver.openInputStream(imageUri)
        BitmapFactory.decodeStream(stream, null, bmOptions)
        stream?.close()
        return bmOptions
    }


    private fun calculateScaleDownFactor(
        bmOptions: BitmapFactory.Options,
        useMaxScale: Boolean,
        maxWidth: Float,
        maxHeight: Float
    ): Float {
        val photoWidth = bmOptions.outWidth.toFloat()
        val photoHeight = bmOptions.outHeight.toFloat()

        val widthRatio = photoWidth / maxWidth
        val heightRatio = photoHeight / maxHeight

        // useMaxScale takes the larger ratio so both sides fit the maximum; otherwise only one
        // side must fit. Example: 4000x3000 with max 1000x1000 gives ratios 4 and 3, so 4 or 3.
        val scaleFactor = if (useMaxScale) {
            Math.max(widthRatio, heightRatio)
        } else {
            Math.min(widthRatio, heightRatio)
        }

        // Clamped to 1, so images already inside the maximum are not enlarged here.
        return if (scaleFactor < 1) 1f else scaleFactor
    }


    private fun setNearestInSampleSize(bmOptions: BitmapFactory.Options, scaleFactor: Float) {
        bmOptions.apply {
            inJustDecodeBounds = false
            inSampleSize = scaleFactor.toInt()

            // Only odd sizes are replaced by the largest power of two below them: 3 becomes 2, 5
            // becomes 4, 1 stays 1; an even size such as 6 passes through unchanged.
            if (inSampleSize % 2 != 0) {
                var sample = 1

                while (sample * 2 < inSampleSize) {
                    sample *= 2
                }

                inSampleSize = sample
            }
        }
    }


    private fun calculateImageMatrix(
        context: Context,
        imageUri: Uri,
        scaleFactor: Float,
        bmOptions: BitmapFactory.Options
    ): Matrix? {

        val input = context.contentResolver.openInputStream(imageUri) ?: return null
        val ei = ExifInterface(input)
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        val matrix = Matrix()

        // Other orientation values, flips included, leave the matrix without rotation.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                matrix.postRotate(DEGREES_90)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                matrix.postRotate(DEGREES_180)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                matrix.postRotate(DEGREES_270)
            }
        }


        // Example: factor 3 decoded with sample size 2 leaves 1.5, so the matrix scales by about
        // 0.667 to reach one third overall.
        val additionalScaleFactor = scaleFactor / bmOptions.inSampleSize

        if (additionalScaleFactor > 1f) {
            val scaleAfterDecode = 1 / additionalScaleFactor
            matrix.postScale(
                scaleAfterDecode,
                scaleAfterDecode
            )
        }

        input.close()
        return matrix
    }


    private fun generateNewBitmap(
        context: Context,
        imageUri: Uri,
        bmOptions: BitmapFactory.Options,
        matrix: Matrix
    ): Bitmap? {
        val input = context.contentResolver.openInputStream(imageUri)
        var newBitmap: Bitmap? = null

        try {
            val decodedBitmap = BitmapFactory.decodeStream(input, null, bmOptions)
            newBitmap = decodedBitmap

            decodedBitmap?.apply {
                val rotated = Bitmap.createBitmap(
                    decodedBitmap,
                    0,
                    0,
                    decodedBitmap.width,
                    decodedBitmap.height,
                    matrix,
                    true
                )
                // Bitmap.createBitmap may return the source itself, so the decoded bitmap is
                // recycled only when a distinct copy was made.
                newBitmap = if (rotated != decodedBitmap) {
                    decodedBitmap.recycle()
                    rotated
                } else {
                    decodedBitmap
                }
            }
            input?.close()

        } catch (oom: Throwable) {
            input?.close()
            oom.printStackTrace()
        }
        return newBitmap
    }


    private fun calculateScaleUpFactor(
        photoW: Float,
        photoH: Float,
        maxWidth: Float,
        maxHeight: Float,
        minWidth: Int,
        minHeight: Int,
        shouldScaleUp: Boolean
    ): Float {
        // Final size is photo size divided by this factor, so values above 1 shrink and below 1
        // enlarge; 1000x750 with max 1000x1000 gives max(1, 0.75) = 1, no change.
        var scaleUpFactor = Math.max(photoW / maxWidth, photoH / maxHeight)

        if (shouldScaleUp) {
            // When only one side is under its minimum, that side alone sets the factor: 300x800
            // with min 600x600 gives 300/600 = 0.5, so the output becomes 600x1600.
            scaleUpFactor = when {
                photoW < minWidth && photoH >= minHeight -> {
                    photoW / minWidth
                }
                photoW >= minWidth && photoH < minHeight -> {
                    photoH / minHeight
                }
                else -> {
                    Math.max(photoW / minWidth, photoH / minHeight)
                }
            }
        }
        return scaleUpFactor
    }


    private fun scaleUpBitmapIfNeeded(
        bitmap: Bitmap,
        finalWidth: Int,
        finalHeight: Int,
        scaleUpFactor: Float,
        shouldScaleUp: Boolean
    ): Bitmap {
        // Resizes when the image is still above the maximum or a scale-up was requested; otherwise
        // the same bitmap is passed on.
        val result = if (scaleUpFactor > 1f || shouldScaleUp) {
            Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
        } else {
            bitmap
        }
        // The input is recycled only when a new bitmap replaced it.
        if (result != bitmap) {
            bitmap.recycle()
        }
        return result
    }


    private fun compressImage(
        bitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat,
        imageFile: File,
        quality: Int
    ): String? {
        val out = FileOutputStream(imageFile)
        bitmap.compress(
            compressFormat,
            quality,
            out
        )
        out.close()
        // The bitmap handed in is recycled after writing, so callers must not use it afterwards;
        // the file's path is always returned.
        bitmap.recycle()
        return imageFile.absolutePath
    }


    private fun createFile(context: Context): File {
        return File.createTempFile(
            context.applicationInfo.loadLabel(context.packageManager).toString(),
            ".jpg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    }


    private fun shouldScaleUp(photoW: Int, photoH: Int, minWidth: Int, minHeight: Int): Boolean {
        // Scale-up is off when either minimum is 0, and needed when either side is below its
        // minimum.
        return (minWidth != 0 && minHeight != 0) && (photoW < minWidth || photoH < minHeight)
    }


    private fun finalWidth(photoW: Float, scaleUpFactor: Float): Int {
        // Conversion to Int truncates, so 999.9 becomes 999.
        return (photoW / scaleUpFactor).toInt()
    }


    private fun finalHeight(photoH: Float, scaleUpFactor: Float): Int {
        return (photoH / scaleUpFactor).toInt()
    }
}
