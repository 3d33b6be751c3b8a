/*
 * Abstract entry point for starting push handling from an activity; create always returns the
 * Play-services-based starter.
 */
package com.ralvevex.barbershop.push

import android.app.Activity
import com.ralvevex.barbershop.push.gcm.GcmPushServiceStarter

abstract class PushServiceStarter {

    companion object {
        @JvmStatic
        fun create(): PushServiceStarter =
                GcmPushServiceStarter()
    }

    abstract fun start(activity: Activity)


}
