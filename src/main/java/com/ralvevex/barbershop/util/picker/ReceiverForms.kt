package com.ralvevex.barbershop.util.picker

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri

/*
 * Receiver forms of the picker helpers, for callers that call them on the context.
 */

fun Context.getPickImageIntent(filePath: Uri): Intent? = getPickImageIntent(this, filePath)

fun Context.getCompressedImageFromResultEditProfile(selectedImage: String, definedOutputPath: String?, requiredSize: Point?): String =
        getCompressedImageFromResultEditProfile(this, selectedImage, definedOutputPath, requiredSize)
