/*
 * Turns the brand's nullable image and watermark file names into URIs through the context's
 * getFileUri.
 */
package com.ralvevex.barbershop.model.settings.appbrand

import android.content.Context
import com.ralvevex.barbershop.util.getFileUri

fun AppBrand.localImagePath(context: Context) =
        context.getFileUri(imageName)

fun AppBrand.localWatermark(context: Context) =
        context.getFileUri(watermark)
