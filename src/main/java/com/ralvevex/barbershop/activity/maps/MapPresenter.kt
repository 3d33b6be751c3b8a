/*
 * Drives the map screen's location flow. It requests coarse and fine location permission; on grant
 * it reveals the view and asks MyLocationHelper for a device fix, which returns through
 * onLocationReceived or onLocationReceivedError. On denial it shows a toast and closes the screen.
 * attemptRequestLocation must run before onRequestPermissionsResult, because the helper it creates
 * handles the result. Address lookups go straight to MyLocationHelper, and the string is handed
 * back to the view.
 */
package com.ralvevex.barbershop.activity.maps

import android.Manifest
import android.app.Activity
import android.content.Context
import com.ralvevex.barbershop.util.MyLocationHelper
import com.ralvevex.barbershop.util.permission.OnPermissionDeniedListener
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber

class MapPresenter(private val mView: MapContract.View,
                   private val mContext: Context) : MapContract.Presenter(), MyLocationHelper.MyLocationListener {

    /**
     * Null until attemptRequestLocation, so an earlier permission result is ignored; each call
     * replaces it.
     */
    private var mPermissionHelper: PermissionHelper? = null

    override fun attemptRequestLocation(activity: Activity) {
        // The root view is revealed before the fix is requested, so the map is visible while the
        // location is pending.
        val grantedL = OnPermissionGrantedListener { Timber.d("attemptRequestLocation permission granted"); mView.showRootView();  requestMyLocation() }

        val deniedL = OnPermissionDeniedListener { Timber.d("attemptRequestLocation permission denied");
            mView.showPermissionToast(); mView.goBack()
        }

        mPermissionHelper = PermissionHelper(REQUIRED_PERMISSIONS, grantedL, deniedL)
        mPermissionHelper!!.attemptRequestPermissions(activity)
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        mPermissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun getAddressFromCoordinates(latLng: LatLng) {
        mView.onGetAddressSuccess(MyLocationHelper.getCompleteAddressString(mContext, latLng))
    }

    private fun requestMyLocation() {
        MyLocationHelper.requestMyLocation(mContext, this)
    }

    override fun onLocationReceived(latitude: Double, longitude: Double) {
        Timber.d("Location = lat(%s), lng(%s)", latitude, longitude)

        val latLng = LatLng(latitude, longitude)

        // Only pick mode moves the camera to the device fix, at the default zoom; in show mode the
        // fix is dropped.
        if (mView.isPickLocation)
            mView.showCurrentLocation(latLng, true)
    }

    override fun onLocationReceivedError(eMsg: String) {
        Timber.e("onLocationReceivedError: %s", eMsg)
        // The view only shows a toast; the screen stays open with no current location, so sending
        // does nothing.
        mView.showLocationError()
    }

    companion object {
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

}
