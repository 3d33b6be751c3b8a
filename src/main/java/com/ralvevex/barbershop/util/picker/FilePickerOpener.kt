/*
 * Opens a system chooser for picking any file and, on the result, turns the picked content into a
 * file URI for the listener. openPicker starts the activity with the request code given at
 * construction. The host must route the matching result back to onActivityResult, which resolves a
 * real path, enforces a size limit and reports problems as toasts.
 */
package com.ralvevex.barbershop.util.picker

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast

import java.io.File

import life.knowledge4.videotrimmer.utils.FileUtils

class FilePickerOpener(private val mRequestCode: Int) {

    companion object {
        private const val MAX_FILE_SIZE_MB = (50).toLong()
        /**
         * These are decimal megabytes: 50 * 1,000,000 = 50,000,000 bytes.
         */
        private const val MAX_FILE_SIZE_BYTES = MAX_FILE_SIZE_MB * 1000000
    }

    fun openPicker(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"

        val context = fragment.context
        try {
            fragment.startActivityForResult(Intent.createChooser(intent, context!!.getString(R.string.CHOOSE_OPTION)), mRequestCode)
        } catch (e: ActivityNotFoundException) {
            context!!.showToast("Please install a File Manager", ToastType.INFO)
        }
    }

    fun onActivityResult(context: Context, data: Intent?, resourceUriListener: ResourceUriListener) {
        try {
            val filePath = data?.data?.let { FileUtils.getPath(context, it) }
            // Covers both a null result intent and a content URI that cannot be mapped to a file
            // path.
            if (filePath.isNullOrEmpty()) {
                context.showToast(R.string.FILE_IS_NOT_SUPPORTED, ToastType.INFO)
                return
            }
            val file = File(filePath)
            // The check is strictly greater, so a file of exactly 50,000,000 bytes passes.
            // File.length() returns 0 for a missing file, so such a path also passes.
            if (file.length() > MAX_FILE_SIZE_BYTES) {
                context.showErrorToast(null, context.getString(R.string.FILE_IS_TOO_LARGE, MAX_FILE_SIZE_MB))
            } else {
                val asset = Uri.fromFile(File(filePath))
                resourceUriListener.onUriReceived(asset)
            }
        } catch (e: SecurityException) {
            context.showToast(R.string.FILE_IS_NOT_SUPPORTED, ToastType.INFO)
        }
    }
}
