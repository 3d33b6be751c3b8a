package com.ralvevex.barbershop.util.picker

import android.net.Uri

/**
 * Receives the local uri of the picture, video or file a picker produced.
 */
fun interface ResourceUriListener {
    fun onUriReceived(resourceUri: Uri)
}
