/*
 * Declares ways to load images into an ImageView: from a URL, by image name, from a local file,
 * resized, or center-cropped over a center-inside placeholder. Images can also be prefetched, or
 * handed back as a Drawable through a callback. The name-based overload takes optional placeholder
 * and error resources and a Boolean listener for when loading finishes.
 */
package com.ralvevex.barbershop.component.network

import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.io.File

interface ImageDownloader {

    fun downloadSimpleImage(simpleImageUrl: String?, placeholderId: Int, target: ImageView)

    fun downloadArtyGeekImage(target: ImageView, imageName: String?,
            placeholderId: Int? = null, errorResId: Int? = null,
            onLoadFinishedListener: ((Boolean) -> Unit)? = null)

    fun downloadArtyGeekImage(localImage: File, placeholderId: Int, target: ImageView)

    fun downloadResizedArtyGeekImage(imageName: String?, placeholderId: Int, targetWidth: Int, targetHeight: Int, target: ImageView)

    fun prefetchArtyGeekImage(imageName: String?)

    fun downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(imageName: String?, placeholderId: Int, target: ImageView)

    fun downloadArtyGeekDrawable(imageName: String?, callback: (Drawable) -> Unit)
}
