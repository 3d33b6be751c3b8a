/*
 * A fragment configures this with add* builder calls and then forwards open calls, permission
 * results, saved state and activity results through it. Each resource kind has its own opener,
 * listener and request code. Kinds that were never added stay null, and calls for them are
 * ignored. onActivityResult routes results by request code, so each code must map to exactly one
 * opener.
 */
package com.ralvevex.barbershop.util.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

class PickerOpenerHelper {

    companion object {
        /**
         * These codes must stay distinct, because they are the only way onActivityResult tells the
         * pickers' results apart.
         */
        private const val REQUEST_IMAGE_PICKER = 0
        private const val REQUEST_VIDEO_PICKER = 1
        private const val REQUEST_VIDEO_TRIMMER = 2
        private const val REQUEST_FILE_PICKER = 3
    }

    private var imagePickerOpener: ImagePickerOpener? = null
    private var videoPickerOpener: VideoPickerOpener? = null
    private var videoTrimmerOpener: VideoTrimmerOpener? = null
    private var filePickerOpener: FilePickerOpener? = null
    private var photoUriListener: ResourceUriListener? = null
    private var videoUriListener: ResourceUriListener? = null
    private var fileUriListener: ResourceUriListener? = null

    fun addImagePicker(resourceUriListener: ResourceUriListener): PickerOpenerHelper {
        photoUriListener = resourceUriListener
        imagePickerOpener = ImagePickerOpener(REQUEST_IMAGE_PICKER)
        return this
    }

    fun addVideoPicker(resourceUriListener: ResourceUriListener): PickerOpenerHelper {
        videoUriListener = resourceUriListener
        // The trimmer is built first because the video picker takes it. Results from both are
        // delivered to videoUriListener.
        videoTrimmerOpener = VideoTrimmerOpener(REQUEST_VIDEO_TRIMMER)
        videoPickerOpener =
            VideoPickerOpener(REQUEST_VIDEO_PICKER, videoTrimmerOpener!!)
        return this
    }

    fun addFilePicker(resourceUriListener: ResourceUriListener): PickerOpenerHelper {
        fileUriListener = resourceUriListener
        filePickerOpener = FilePickerOpener(REQUEST_FILE_PICKER)
        return this
    }

    fun openPhotoCamera(fragment: Fragment) {
        imagePickerOpener?.openPhotoCamera(fragment)
    }

    fun openGalleryPhotoPicker(fragment: Fragment) {
        imagePickerOpener?.openGalleryPhotoPicker(fragment)
    }

    fun openVideoCamera(fragment: Fragment) {
        videoPickerOpener?.openVideoCamera(fragment)
    }

    fun openGalleryVideoPicker(fragment: Fragment) {
        videoPickerOpener?.openGalleryVideoPicker(fragment)
    }

    fun openFilePicker(fragment: Fragment) {
        filePickerOpener?.openPicker(fragment)
    }

    /**
     * Only the image and video openers request permissions, so only they receive results.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        imagePickerOpener?.onRequestPermissionsResult(requestCode, grantResults)
        videoPickerOpener?.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Only the image opener has state to keep, namely its pending camera Uri.
     */
    fun saveState(outState: Bundle) {
        imagePickerOpener?.saveState(outState)
    }

    fun restoreState(savedInstanceState: Bundle) {
        imagePickerOpener?.restoreState(savedInstanceState)
    }

    fun onActivityResult(
        fragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Result codes other than OK and CANCELED are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // Each opener and its listener are set together in add*. Because ?. skips the
                // whole call, argument included, when the opener is null, !! only ever sees a
                // listener that was set.
                REQUEST_IMAGE_PICKER -> imagePickerOpener?.onActivityResult(fragment, data, photoUriListener!!)
                REQUEST_VIDEO_PICKER -> videoPickerOpener?.onActivityResult(fragment, data, videoUriListener!!)
                REQUEST_VIDEO_TRIMMER -> videoTrimmerOpener?.onActivityResult(data, videoUriListener!!)
                REQUEST_FILE_PICKER -> filePickerOpener?.onActivityResult(fragment.context!!, data, fileUriListener!!)
            }

            // Only the image picker holds a pending camera Uri, so a cancel clears it and a later
            // gallery pick does not read it.
            Activity.RESULT_CANCELED -> if (requestCode == REQUEST_IMAGE_PICKER) {
                imagePickerOpener?.clearPhotoPickerUri()
            }
        }
    }
}
