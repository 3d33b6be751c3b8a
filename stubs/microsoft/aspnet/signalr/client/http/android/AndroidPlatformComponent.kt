// Stand-in for the SignalR Java client's AndroidPlatformComponent: an OkHttp client that keeps
// a hub socket alive with pings.
package microsoft.aspnet.signalr.client.http.android

import java.util.concurrent.TimeUnit
import microsoft.aspnet.signalr.client.PlatformComponent
import okhttp3.OkHttpClient

class AndroidPlatformComponent : PlatformComponent {

    override fun createHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .pingInterval(PING_INTERVAL_SECONDS, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.SECONDS)
        .build()

    private companion object {
        const val PING_INTERVAL_SECONDS = 20L
    }
}
