/*
 * Defines the contract for a permission requester that a fragment drives. requestPermission starts
 * a request with a denial message, and the fragment later forwards the system result through
 * onRequestPermissionsResult.
 */
package com.ralvevex.barbershop.util.picker

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper

abstract class AbstractPermissionHelper {

    /**
     * Subclasses keep the in-flight PermissionHelper here. Null means none is set.
     */
    var permissionHelper: PermissionHelper? = null

    abstract fun requestPermission(fragment: Fragment, onPermissionGrantedListener: OnPermissionGrantedListener,
                                   @StringRes deniedPermissionMessageId: Int)

    abstract fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray)
}
