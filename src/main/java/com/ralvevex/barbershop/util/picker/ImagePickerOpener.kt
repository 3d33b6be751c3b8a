/*
 * Runs one image pick for a fragment. It asks for the permission that fits the source, starts the
 * chooser for a result under its requestCode, and turns the returned image into a file Uri given
 * to a listener. photoPickerUri is shared state: it is set before the camera opens, kept across
 * recreation through saveState and restoreState, read in onActivityResult and then cleared.
 * permissionHelper holds the helper that made the latest request, so permission results are routed
 * to it.
 */
package com.ralvevex.barbershop.util.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.Utils
import com.ralvevex.barbershop.util.getPhotoCameraFileUri
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener

import java.io.File

internal class ImagePickerOpener(private val requestCode: Int) {

    companion object {
        private const val PHOTO_URI_EXTRA = "PHOTO_URI_EXTRA"
    }

    /**
     * This is the camera's target file. It stays null for gallery picks, so the result is read
     * from the returned data instead.
     */
    private var photoPickerUri: Uri? = null
    /**
     * Replaced on every open call; only the most recent request receives
     * onRequestPermissionsResult.
     */
    private var permissionHelper: AbstractPermissionHelper? = null

    fun openPhotoCamera(fragment: Fragment) {
        // If no camera file Uri is produced, or the fragment has no context, nothing opens and no
        // permission is requested.
        photoPickerUri = getPhotoCameraFileUri()
        photoPickerUri?.let { photoUri ->
            fragment.context?.let {
                openCameraPicker(fragment, getTakePhotoPickerIntent(it, photoUri))
            }
        }
    }

    fun openGalleryPhotoPicker(fragment: Fragment) {
        fragment.context?.let {
            openGalleryPicker(fragment, getImageGalleryPickerIntent(it))
        }
    }

    private fun openGalleryPicker(fragment: Fragment, intent: Intent?) {
        permissionHelper = WriteStoragePermissionHelper()
        permissionHelper?.requestPermission(
            fragment,
            getPermissionGrantedListener(fragment, intent),
            R.string.PERMISSION_STORAGE_TO_IMAGE_PICK
        )
    }

    private fun openCameraPicker(fragment: Fragment, intent: Intent?) {
        permissionHelper = CameraPermissionHelper()
        permissionHelper?.requestPermission(
            fragment,
            getPermissionGrantedListener(fragment, intent),
            R.string.PERMISSION_CAMERA_TO_TAKE_PHOTO
        )
    }

    /**
     * The intent is started only after permission is granted. A null chooser, meaning no apps were
     * found, makes the grant do nothing.
     */
    private fun getPermissionGrantedListener(fragment: Fragment, intent: Intent?): OnPermissionGrantedListener {
        return object : OnPermissionGrantedListener {
            override fun onPermissionGranted() {
                intent?.let {
                    fragment.startActivityForResult(it, requestCode)
                }
            }
        }
    }

    fun onActivityResult(
            fragment: Fragment,
            data: Intent?,
            resourceUriListener: ResourceUriListener
        ) {
        // The chosen image goes to a compressed file with a generated name, then to a file Uri,
        // then through Utils.getRealImagePathFromURI, and comes back as a file Uri for the
        // listener.
        fragment.context?.let { context ->
            val compressedImagePath =
                getCompressedImageFromResult(context, data, photoPickerUri, null, null)
            val compressedPhotoUri = Uri.fromFile(File(compressedImagePath))
            val realImagePath: String =
                Utils.getRealImagePathFromURI(context, compressedPhotoUri)
            val realImageUri = Uri.fromFile(File(realImagePath))
            resourceUriListener.onUriReceived(realImageUri)

            // Cleared after delivery so a later gallery pick does not read an old camera path.
            clearPhotoPickerUri()
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        permissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Saving the Uri lets a camera result still find its file if the fragment was recreated while
     * the camera app was in front.
     */
    fun saveState(outState: Bundle) {
        outState.putParcelable(PHOTO_URI_EXTRA, photoPickerUri)
    }

    fun restoreState(savedInstanceState: Bundle) {
        photoPickerUri = savedInstanceState.getParcelable(PHOTO_URI_EXTRA)
    }

    fun clearPhotoPickerUri() {
        photoPickerUri = null
    }
}
