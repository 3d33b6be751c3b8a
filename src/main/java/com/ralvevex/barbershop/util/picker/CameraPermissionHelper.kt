/*
 * Requests the camera permission for a fragment and shows an error toast with the given message
 * when it is denied. The helper created for each request is kept only until one forwarded result
 * arrives.
 */
package com.ralvevex.barbershop.util.picker

import android.Manifest

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper

class CameraPermissionHelper : AbstractPermissionHelper() {

    override fun requestPermission(fragment: Fragment, onPermissionGrantedListener: OnPermissionGrantedListener,
                                   @StringRes deniedPermissionMessageId: Int) {
        val onPermissionDeniedListener = PermissionHelper.createToastOnDeniedListener(fragment.context!!, deniedPermissionMessageId)
        // A new request replaces any helper still waiting for a result.
        permissionHelper = PermissionHelper(Manifest.permission.CAMERA, onPermissionGrantedListener, onPermissionDeniedListener)
        permissionHelper!!.attemptRequestPermissions(fragment)
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        permissionHelper?.let {
            it.onRequestPermissionsResult(requestCode, grantResults)
            // Clearing after one result makes later forwarded results no-ops until the next
            // requestPermission call. When the permission was already granted, no result arrives
            // and the helper stays set until it is replaced.
            permissionHelper = null
        }
    }
}
