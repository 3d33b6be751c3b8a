/*
 * Turns a camera or gallery video request into a file URI for the caller, sending long videos
 * through the trimmer first. Each open call stores a permission helper in permissionHelper, so the
 * host must forward permission results through onRequestPermissionsResult to reach the granted
 * listener. Once permission is granted the intent is launched for a result with requestCode. The
 * host then passes that result to onActivityResult, which either gives the URI to the listener or
 * hands it to VideoTrimmerOpener, whose own result arrives under its own request code.
 */
package com.ralvevex.barbershop.util.picker

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.video.processing.VideoMetadataHelper
import life.knowledge4.videotrimmer.utils.FileUtils
import java.io.File

class VideoPickerOpener(private val requestCode: Int,
                        private val videoTrimmerOpener: VideoTrimmerOpener) {

    private var videoUri: Uri? = null
    /**
     * Holds the helper from the latest open call; a new request replaces it, so only the most
     * recent request gets its permission result.
     */
    private var permissionHelper: AbstractPermissionHelper? = null

    fun openVideoCamera(fragment: Fragment) {
        openPhotoCamera(fragment, getVideoCameraIntent(fragment.context!!))
    }

    fun openGalleryVideoPicker(fragment: Fragment) {
        openGalleryPicker(fragment, getVideoGalleryPickerIntent(fragment.context!!))
    }

    private fun openPhotoCamera(fragment: Fragment, intent: Intent?) {
        permissionHelper = CameraPermissionHelper()
        permissionHelper!!.requestPermission(fragment, getPermissionGrantedListener(fragment, intent), R.string.PERMISSION_CAMERA_TO_TAKE_VIDEO)
    }

    private fun openGalleryPicker(fragment: Fragment, intent: Intent?) {
        permissionHelper = WriteStoragePermissionHelper()
        permissionHelper!!.requestPermission(fragment, getPermissionGrantedListener(fragment, intent), R.string.PERMISSION_STORAGE_TO_VIDEO_PICK)
    }

    private fun getPermissionGrantedListener(fragment: Fragment, intent: Intent?): OnPermissionGrantedListener {
        return object : OnPermissionGrantedListener {
            override fun onPermissionGranted() {
                // EXTRA_DURATION_LIMIT is in seconds, and this is the same limit used by the trimmer
                // check in onActivityResult.
                intent?.putExtra(MediaStore.EXTRA_DURATION_LIMIT, Configuration.UPLOAD_VIDEO_MAX_DURATION_SEC)
                // If the fragment has no activity, or the intent is null or no app can handle it,
                // nothing is launched and the caller gets no result.
                fragment.lifecycleActivity?.apply {
                    if (intent != null && intent.resolveActivity(packageManager) != null) {
                        fragment.startActivityForResult(intent, requestCode)
                    }
                }
            }
        }
    }

    fun onActivityResult(fragment: Fragment, data: Intent?, resourceUriListener: ResourceUriListener) {
        try {
            // The URI returned by the picked activity wins, and the stored videoUri is only the
            // fallback.
            val uri = data?.data ?: videoUri
            val path = uri?.let { FileUtils.getPath(fragment.context!!, it) }
            // Dividing by 1000 gives seconds to compare with the seconds limit. A null URI or path
            // makes the !! throw, which the catch turns into an error toast.
            val videoDuration = VideoMetadataHelper.getDuration(path!!)/1000
            // Videos longer than 15 seconds go through the trimmer first
            if (videoDuration > Configuration.UPLOAD_VIDEO_MAX_DURATION_SEC) {
                val myUri = Uri.fromFile(File(path))
                videoTrimmerOpener.openPicker(fragment, myUri)
            } else {
                val myUri = Uri.fromFile(File(path))
                resourceUriListener.onUriReceived(myUri)
            }
        } catch (e: Exception) {
            showErrorToast(fragment.context!!, R.string.SELECTED_TYPE_OF_FILE_IS_NOT_ALLOWED)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        permissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }
}
