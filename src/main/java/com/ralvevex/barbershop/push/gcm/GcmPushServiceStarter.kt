/*
 * Starts the Firebase messaging service from an activity only after confirming Google Play
 * services are available. Otherwise it shows a resolution dialog or closes the activity.
 */
package com.ralvevex.barbershop.push.gcm

import android.app.Activity
import android.content.Intent
import com.ralvevex.barbershop.push.PushServiceStarter
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GcmPushServiceStarter : PushServiceStarter() {

    companion object {
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

        private fun checkPlayServices(activity: Activity): Boolean {
            val apiAvailability = GoogleApiAvailability.getInstance()
            val statusCode = apiAvailability.isGooglePlayServicesAvailable(activity)
            // Any non-success status returns false, so no service is started. Resolvable errors
            // show the error dialog with request code 9000, and other errors finish the activity.
            return if (statusCode != ConnectionResult.SUCCESS) {
                if (apiAvailability.isUserResolvableError(statusCode)) {
                    apiAvailability.getErrorDialog(activity, statusCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                            .show()
                } else {
                    activity.finish()
                }
                false
            } else {
                true
            }
        }
    }

    override fun start(activity: Activity) {
        if (checkPlayServices(activity)) {
            val intent = Intent(activity, FirebaseNotificationService::class.java)
            activity.startService(intent)
        }
    }
}
