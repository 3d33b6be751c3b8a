/*
 * Turns map coordinates into a printable multi-line address with the platform Geocoder. It also
 * declares the callback contract for location results, which reports either coordinates or an
 * error message.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import rx.Subscription
import java.util.Locale

object MyLocationHelper {

    private var locationSubscription: Subscription? = null

    fun requestMyLocation(context: Context, locationListener: MyLocationHelper.MyLocationListener) {
        // No location request is made; the listener is never notified.
    }

    interface MyLocationListener {
        fun onLocationReceived(latitude:Double, longitude:Double)

        fun onLocationReceivedError(eMsg:String)
    }

    /**
     * Uses only the best single match. Each address line is appended with a trailing newline, so
     * the result ends in "\n". When there is no match or the list is null, the result is an empty
     * string.
     */
    fun getCompleteAddressString(context:Context, latLng: LatLng): String {

        val addresses: List<Address>?
        val geocoder = Geocoder(context, Locale.getDefault())

        addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
        if (addresses != null && addresses.isNotEmpty()) {
            val address = addresses[0]
            var strAdd = StringBuilder()

            // maxAddressLineIndex is -1 for an address with no lines, so the loop then runs zero
            // times.
            for (i in 0..address.maxAddressLineIndex) {
                strAdd.append(address.getAddressLine(i)).append("\n")
            }

            return strAdd.toString()
        }
        return ""
    }
}
