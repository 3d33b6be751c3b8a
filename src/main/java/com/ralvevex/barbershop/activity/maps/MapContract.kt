/*
 * Defines the two sides of the map screen: a view that also receives the map as an
 * OnMapReadyCallback, and an abstract presenter built on BasePresenter.
 */
package com.ralvevex.barbershop.activity.maps

import android.app.Activity
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

interface MapContract {

    interface View : OnMapReadyCallback {
        val isPickLocation: Boolean
        fun goBack()
        fun showRootView()
        fun showPermissionToast()
        /**
         * isZoom selects between moving the camera at the current zoom and also applying the
         * view's default zoom.
         */
        fun showCurrentLocation(latLng: LatLng, isZoom: Boolean)
        fun showLocationError()
        fun onGetAddressSuccess(address: String)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun attemptRequestLocation(activity: Activity)
        abstract fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray)
        abstract fun getAddressFromCoordinates(latLng: LatLng)
    }

}
