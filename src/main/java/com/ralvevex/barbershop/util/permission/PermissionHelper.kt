/*
 * Checks and requests a fixed set of runtime permissions from a fragment or activity, and reports
 * the outcome through optional granted and denied listeners. A request either resolves at once
 * when every permission is already granted, or starts the system request. In that case the host
 * must forward the result to onRequestPermissionsResult so the right listener fires.
 */
package com.ralvevex.barbershop.util.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.util.toast.showErrorToast

class PermissionHelper(private val mPermissions: Array<String>, private val mOnPermissionGrantedListener: OnPermissionGrantedListener?,
                       private val mOnPermissionDeniedListener: OnPermissionDeniedListener?) {

    companion object {

        /**
         * Every instance uses this one code, so onRequestPermissionsResult ignores results that
         * carry any other code.
         */
        private const val REQUEST_CODE = 1000

        fun isPermissionGranted(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        fun createToastOnDeniedListener(context: Context, textId: Int): OnPermissionDeniedListener =
                OnPermissionDeniedListener { context.showErrorToast(textId) }
    }

    constructor(permission: String,
                onPermissionGrantedListener: OnPermissionGrantedListener?,
                onPermissionDeniedListener: OnPermissionDeniedListener?) : this(arrayOf(permission), onPermissionGrantedListener, onPermissionDeniedListener)

    fun attemptRequestPermissions(fragment: Fragment) {
        // Already-granted permissions skip the system request and fire the granted listener
        // synchronously. The denied listener can only fire from a forwarded result.
        if (!arePermissionsGranted(fragment.context)) {
            fragment.requestPermissions(mPermissions, REQUEST_CODE)
        } else {
            mOnPermissionGrantedListener?.onPermissionGranted()
        }
    }

    fun attemptRequestPermissions(activity: Activity) {
        if (arePermissionsGranted(activity)) {
            mOnPermissionGrantedListener?.onPermissionGranted()
        } else {
            ActivityCompat.requestPermissions(activity, mPermissions, REQUEST_CODE)
        }
    }

    /**
     * The context must be non-null, so the fragment has to be attached. An empty permission array
     * counts as granted.
     */
    private fun arePermissionsGranted(context: Context?) = mPermissions.all {
        ContextCompat.checkSelfPermission(context!!, it) == PackageManager.PERMISSION_GRANTED
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE) {
            if (allGranted(grantResults)) {
                mOnPermissionGrantedListener?.onPermissionGranted()
            } else {
                mOnPermissionDeniedListener?.onPermissionDenied()
            }
        }
    }

    /**
     * An empty result array counts as denied, and so does any non-granted entry, e.g. [GRANTED,
     * DENIED].
     */
    private fun allGranted(grantResults: IntArray) =
            grantResults.none { it != PackageManager.PERMISSION_GRANTED } && !grantResults.isEmpty()
}
