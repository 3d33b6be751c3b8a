/*
 * Requests the write external storage permission through a PermissionHelper that shows a toast
 * with the given message if the user refuses. The helper is kept until its permission result has
 * been forwarded once.
 */
package com.ralvevex.barbershop.util.picker

import android.Manifest
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper

class WriteStoragePermissionHelper : AbstractPermissionHelper() {

    override fun requestPermission(fragment: Fragment,
                                   onPermissionGrantedListener: OnPermissionGrantedListener,
                                   deniedPermissionMessageId: Int) {
        val permissionDeniedListener =
            PermissionHelper.createToastOnDeniedListener(fragment.context!!, deniedPermissionMessageId)
        // Stored so onRequestPermissionsResult can route the system callback to the same instance
        // that made the request.
        permissionHelper = PermissionHelper(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                onPermissionGrantedListener, permissionDeniedListener)
        permissionHelper!!.attemptRequestPermissions(fragment)
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        permissionHelper?.let {
            it.onRequestPermissionsResult(requestCode, grantResults)
            // Cleared after one forwarded result, so any later result is ignored until
            // requestPermission is called again.
            permissionHelper = null
        }
    }

}
