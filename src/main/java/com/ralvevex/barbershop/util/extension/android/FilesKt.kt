/*
 * Empties the app's external cache directory by deleting its contents recursively; the directory
 * itself is kept.
 */
package com.ralvevex.barbershop.util.extension.android

import android.content.Context
import java.io.File

fun Context.clearCache() {
    externalCacheDir?.let { deleteDir(it) }
}

/**
 * A null dir or a failed listing yields an empty array. Children go first because deleting a
 * non-empty directory fails; delete results are ignored.
 */
private fun deleteDir(dir: File?) {
    val files = dir?.listFiles() ?: emptyArray()
    for (file in files) {
        if (file.isDirectory) {
            deleteDir(file)
            file.delete()
        } else {
            file.delete()
        }
    }
}
