package com.ralvevex.barbershop.util

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.util.permission.PermissionHelper

/**
 * The texts of the business details that the about screen lists, and the actions behind them.
 */
class AboutUsHelper(private val appDetails: AppDetailsModel) {

    val simpleLocations: List<String> = appDetails.locations.map { it.address }

    val simplePhones: List<String> = appDetails.phoneNumbers.map { it.phoneNumber }

    /**
     * The single address as a list, so it shows like the other sections; empty without one.
     */
    val email: List<String> = appDetails.email.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()

    private var callPermissionHelper: PermissionHelper? = null

    /**
     * Opens the map application at the location with that address; an unknown address does
     * nothing.
     */
    fun handleLocationClick(address: String, zoomLevel: Float, fragment: Fragment) {
        val location = appDetails.locations.firstOrNull { it.address == address } ?: return
        openMapApplication(fragment, zoomLevel, location.coordinates.latitude, location.coordinates.longitude)
    }

    /**
     * Runs onGranted at once when calls are allowed; otherwise after the user allows them, with the
     * fragment forwarding its permission result to onRequestPermissionsResult.
     */
    fun requestCallPhonePermission(context: Context, fragment: Fragment, onGranted: () -> Unit) {
        callPermissionHelper = PermissionHelper(
                Manifest.permission.CALL_PHONE,
                { onGranted() },
                PermissionHelper.createToastOnDeniedListener(context, R.string.PERMISSION_DENIED)
        ).also { it.attemptRequestPermissions(fragment) }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        callPermissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }
}
