package com.ralvevex.barbershop.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.io.InputStream

object FileUtils {

    /**
     * A file path for the uri: a file uri gives its own path, a content uri the path the provider
     * reports, or else a copy of its content in the cache folder under the shown name. Null when
     * the content can't be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null

        queryDataColumn(context, uri)?.takeIf { File(it).exists() }?.let { return it }

        val shownName = displayName(context, uri)?.substringAfterLast('/')?.takeIf { it.isNotBlank() && it != "." && it != ".." }
        val target = File(context.cacheDir, shownName ?: "picked_${System.currentTimeMillis()}")
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { copyToFile(it, target) }
            target.absolutePath
        } catch (e: Exception) {
            Timber.e(e, "getPath")
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun queryDataColumn(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        }
    } catch (e: Exception) {
        null
    }

    private fun displayName(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Where a file downloaded under this name is kept in the app's own storage. Only the last part of
 * the name counts, so "images/logo.png" and "logo.png" share one file. Null for no name.
 */
fun Context.getFileUri(fileName: String?): String? {
    val name = fileName?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: return null
    return File(filesDir, name).absolutePath
}

/**
 * Writes the body to the place getFileUri gives for the name. False when nothing was written.
 */
fun writeResponseBodyToDisk(context: Context, fileName: String, body: ResponseBody): Boolean {
    val path = context.getFileUri(fileName) ?: return false
    return try {
        body.byteStream().use { copyToFile(it, File(path)) }
        true
    } catch (e: IOException) {
        Timber.e(e, "writeResponseBodyToDisk")
        File("$path.part").delete()
        false
    }
}

/**
 * Writes the body into the cache folder under the name and returns the file's path, or null when
 * it could not be written.
 */
fun Context.saveResponseToFile(fileName: String, body: ResponseBody): String? {
    val target = File(cacheDir, fileName.substringAfterLast('/'))
    return try {
        body.byteStream().use { copyToFile(it, target) }
        target.absolutePath
    } catch (e: IOException) {
        Timber.e(e, "saveResponseToFile")
        File(target.path + ".part").delete()
        null
    }
}

/**
 * A frame of the video at that path, or null when it can't be decoded.
 */
@Suppress("DEPRECATION")
fun getThumbnailFromVideo(videoPath: String): Bitmap? =
        ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND)

/**
 * Written to a temporary file first, so a broken download never replaces a good file.
 */
private fun copyToFile(input: InputStream, target: File) {
    target.parentFile?.mkdirs()
    val temporary = File(target.parentFile, target.name + ".part")
    temporary.outputStream().use { output -> input.copyTo(output) }
    if (!temporary.renameTo(target)) {
        temporary.copyTo(target, overwrite = true)
        temporary.delete()
    }
}
