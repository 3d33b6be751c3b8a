/*
 * Holds static helpers: a null-or-empty string check, and a lookup that turns a content URI into
 * the image's file path through the content resolver. When the query returns no cursor, the lookup
 * uses the URI's own path instead.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object Utils {

    @JvmStatic
    @Deprecated("Use standard function str.isNullOrEmpty()", ReplaceWith("str.isNullOrEmpty()"))
    fun isEmptyOrNullString(str: String?): Boolean {
        return str == null || str.isEmpty()
    }

    @JvmStatic
    fun getRealImagePathFromURI(context: Context, contentURI: Uri): String {
        val result: String?
        val cursor = context.contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path
        } else {
            result = try {
                // The return value of moveToFirst is not checked; the finally block closes the
                // cursor even if the read throws.
                cursor.moveToFirst()
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                cursor.getString(idx)
            } finally {
                cursor.close()
            }
        }
        // Throws NullPointerException when the URI path or the DATA value is null.
        return result!!
    }

}
