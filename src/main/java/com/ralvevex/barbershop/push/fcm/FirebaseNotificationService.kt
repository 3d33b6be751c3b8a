/*
 * Handles Firebase Cloud Messaging callbacks. A new token is saved to shared preferences and
 * registered with the backend together with the device id. Each incoming message's data map is
 * passed to the notification handler. The registration job is kept so that onDestroy can cancel
 * it.
 */
package com.ralvevex.barbershop.push.fcm

import android.content.SharedPreferences
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
import com.ralvevex.barbershop.component.notification.NotificationHandler
import com.ralvevex.barbershop.model.push.RegisterGcmDeviceModel
import com.ralvevex.barbershop.util.getDeviceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlinx.coroutines.Job
import timber.log.Timber

@AndroidEntryPoint
class FirebaseNotificationService : Hilt_FirebaseNotificationService() {

    companion object {

        private const val TAG = "FirebaseNotificationService"

        /**
         * Preference key under which onNewToken stores the latest token.
         */
        const val PREFERENCE_FIRE_BASE_TOKEN_KEY = "fire_base_token"
    }

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    @Inject
    lateinit var notificationHandler: NotificationHandler

    private var job: Job? = null
    private val latch = CountDownLatch(1)

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        // takeIf skips cancel on an already cancelled job, and a null job means no registration
        // has started.
        job?.takeIf {!it.isCancelled }?.cancel()
    }

    override fun onNewToken(token: String) {
        Timber.d("onTokenRefresh: $token")

        // The token is stored locally before the server call starts, whatever that call's outcome.
        sharedPreferences.edit()
                .putString(PREFERENCE_FIRE_BASE_TOKEN_KEY, token)
                .apply()

        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        val deviceId = getDeviceId(this)
        val registerDevice = RegisterGcmDeviceModel(token, deviceId)
        Timber.d("sendRegistrationToServer, token $registerDevice")
        // The returned job replaces any earlier one. Both the success and failure callbacks count
        // the single-count latch down, so whichever outcome arrives releases it.
        job = appConfigRepository.registerFcmDevice(registerDevice, Job(), {
            latch.countDown()
        }, { _, _ ->
            latch.countDown()
        })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("onMessageReceived: From ${remoteMessage.from} Bundle = ${remoteMessage.data}")
        notificationHandler.post(remoteMessage.data)
    }
}
