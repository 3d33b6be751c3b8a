/*
 * Starts VideoTrimmerActivity for a result under its own request code and passes the trimmed
 * video's path back to the listener as a file URI.
 */
package com.ralvevex.barbershop.util.picker

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.activity.VideoTrimmerActivity
import java.io.File

class VideoTrimmerOpener(private val requestCode: Int) {

    fun openPicker(fragment: Fragment, videoUri: Uri) {
        VideoTrimmerActivity.startForResult(fragment, requestCode, videoUri)
    }

    fun onActivityResult(data: Intent?, resourceUriListener: ResourceUriListener) {
        val myUri = data?.data
        // Only the path of the returned URI is used; it is wrapped again as a file URI.
        resourceUriListener.onUriReceived(Uri.fromFile(File(myUri?.path)))
    }
}
