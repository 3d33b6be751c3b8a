/*
 * Reads a video's duration in milliseconds from the file's metadata and returns 0 when the key is
 * absent.
 */
package com.ralvevex.barbershop.video.processing

import android.media.MediaMetadataRetriever

object VideoMetadataHelper {

    fun getDuration(videoPath: String): Int {
        return extractIntParameter(videoPath, MediaMetadataRetriever.METADATA_KEY_DURATION, 0)
    }

    private fun extractIntParameter(videoPath: String, key: Int, defaultValue: Int): Int {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(videoPath)
            val duration = mmr.extractMetadata(key)
            return duration?.toInt() ?: defaultValue
        } finally {
            mmr.release()
        }
    }
}
