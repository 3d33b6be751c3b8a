// Stand-in for the SignalR Java client's Platform: holds the component that makes HTTP clients.
package microsoft.aspnet.signalr.client

import okhttp3.OkHttpClient

interface PlatformComponent {
    fun createHttpClient(): OkHttpClient
}

object Platform {

    @Volatile
    private var component: PlatformComponent? = null

    @JvmStatic
    fun loadPlatformComponent(platformComponent: PlatformComponent) {
        component = platformComponent
    }

    @JvmStatic
    fun createHttpClient(): OkHttpClient = component?.createHttpClient() ?: OkHttpClient()
}
