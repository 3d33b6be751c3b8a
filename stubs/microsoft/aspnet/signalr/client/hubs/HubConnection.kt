// Stand-in for the old SignalR Java client's HubConnection, speaking a plain JSON protocol over
// one WebSocket (OkHttp) to the backend's hub endpoint:
//
//   Connect: WebSocket upgrade of GET <url>/connect?<queryString>&hubs=<hub>[,<hub>...]
//            where <url> is the URL given to the constructor, with "/signalr" appended when
//            useDefaultUrl is true and the path does not already end with it; <queryString> is
//            passed as given (e.g. "bearer_token=<access token>"); hub names as given to
//            createHubProxy.
//   Server to client: text frames {"H":"<hub>","M":"<method>","A":[<arg>, ...]}; each arg is any
//            JSON value and reaches the handlers subscribed to that method of that hub (names
//            match ignoring case) as one element of the handler's array.
//   Client to server: no frames; the socket is closed with code 1000 on disconnect.
package microsoft.aspnet.signalr.client.hubs

import microsoft.aspnet.signalr.client.ConnectionState
import microsoft.aspnet.signalr.client.LogLevel
import microsoft.aspnet.signalr.client.Logger
import microsoft.aspnet.signalr.client.StateChangedCallback
import microsoft.aspnet.signalr.client.transport.AutomaticTransport
import microsoft.aspnet.signalr.client.transport.ClientTransport
import com.google.gson.JsonElement
import java.util.concurrent.CopyOnWriteArrayList

class HubConnection(
    url: String,
    internal val queryString: String?,
    useDefaultUrl: Boolean,
    val logger: Logger
) {

    /** The hub endpoint, without the trailing slash. */
    internal val url: String = url.trimEnd('/').let {
        if (useDefaultUrl && !it.endsWith("/$DEFAULT_PATH")) "$it/$DEFAULT_PATH" else it
    }

    @Volatile
    var state: ConnectionState = ConnectionState.Disconnected
        private set

    private val proxies = linkedMapOf<String, HubProxy>()
    private val stateCallbacks = CopyOnWriteArrayList<StateChangedCallback>()
    private var transport: ClientTransport? = null

    internal val hubNames: List<String>
        get() = synchronized(proxies) { proxies.values.map { it.hubName } }

    fun createHubProxy(hubName: String): HubProxy = synchronized(proxies) {
        proxies.getOrPut(hubName.lowercase()) { HubProxy(hubName) }
    }

    fun stateChanged(callback: StateChangedCallback) {
        stateCallbacks.add(callback)
    }

    /** Connects through [transport], or a new [AutomaticTransport] when none is given. */
    fun start(transport: ClientTransport?) {
        if (state != ConnectionState.Disconnected) return
        val chosen = transport ?: AutomaticTransport(logger)
        this.transport = chosen
        changeState(ConnectionState.Connecting)
        chosen.start(this)
    }

    fun disconnect() {
        val current = transport
        transport = null
        current?.stop()
        changeState(ConnectionState.Disconnected)
    }

    /** Called by the transport once its socket is open. */
    internal fun onConnected(from: ClientTransport) {
        if (from === transport) changeState(ConnectionState.Connected)
    }

    /** Called by the transport when its socket has closed or failed. */
    internal fun onClosed(from: ClientTransport) {
        if (from === transport) {
            transport = null
            changeState(ConnectionState.Disconnected)
        }
    }

    /** Called by the transport for each hub invocation the server pushes. */
    internal fun onInvocation(hubName: String, method: String, args: Array<JsonElement>) {
        val proxy = synchronized(proxies) { proxies[hubName.lowercase()] }
        if (proxy == null) {
            logger.log("No proxy for hub $hubName", LogLevel.Warning)
            return
        }
        proxy.dispatch(method, args, logger)
    }

    private fun changeState(newState: ConnectionState) {
        val oldState = state
        if (oldState == newState) return
        state = newState
        logger.log("State $oldState -> $newState", LogLevel.Information)
        stateCallbacks.forEach { it.stateChanged(oldState, newState) }
    }

    private companion object {
        const val DEFAULT_PATH = "signalr"
    }
}
