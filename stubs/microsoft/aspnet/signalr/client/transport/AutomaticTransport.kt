// Stand-in for the old SignalR Java client's AutomaticTransport: the WebSocket side of the
// protocol described in hubs/HubConnection.kt, over OkHttp.
package microsoft.aspnet.signalr.client.transport

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import microsoft.aspnet.signalr.client.LogLevel
import microsoft.aspnet.signalr.client.Logger
import microsoft.aspnet.signalr.client.Platform
import microsoft.aspnet.signalr.client.hubs.HubConnection
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Unlike the SignalR client's AutomaticTransport, which negotiates and falls back to server-sent
 * events and long polling, this one only opens a WebSocket.
 */
class AutomaticTransport(private val logger: Logger) : ClientTransport {

    @Volatile
    private var socket: WebSocket? = null

    override fun start(connection: HubConnection) {
        val url = try {
            connection.url.toHttpUrl().newBuilder()
                .addPathSegment("connect")
                .encodedQuery(connection.queryString?.takeIf { it.isNotEmpty() })
                .addQueryParameter("hubs", connection.hubNames.joinToString(","))
                .build()
        } catch (e: IllegalArgumentException) {
            logger.log("Bad hub url ${connection.url}: ${e.message}", LogLevel.Critical)
            connection.onClosed(this)
            return
        }
        logger.log("Connecting to $url", LogLevel.Information)
        socket = Platform.createHttpClient().newWebSocket(
            Request.Builder().url(url).build(),
            Listener(connection)
        )
    }

    override fun stop() {
        socket?.close(NORMAL_CLOSURE, null)
        socket = null
    }

    private inner class Listener(private val connection: HubConnection) : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            connection.onConnected(this@AutomaticTransport)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            logger.log("Received $text", LogLevel.Verbose)
            val frame = try {
                JsonParser.parseString(text).asJsonObject
            } catch (e: RuntimeException) {
                logger.log("Not a hub frame: $text", LogLevel.Warning)
                return
            }
            // Each frame is read as one bare H, M, A invocation, whereas ASP.NET SignalR servers
            // wrap invocations in the M array of a message with a C cursor.
            val hub = frame.get("H")?.takeIf { it.isJsonPrimitive }?.asString
            val method = frame.get("M")?.takeIf { it.isJsonPrimitive }?.asString
            if (hub == null || method == null) {
                logger.log("Not a hub invocation: $text", LogLevel.Warning)
                return
            }
            val args = frame.get("A")?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList<JsonElement>()
            connection.onInvocation(hub, method, args.toTypedArray())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(NORMAL_CLOSURE, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            logger.log("Closed: $code $reason", LogLevel.Information)
            connection.onClosed(this@AutomaticTransport)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            logger.log("Connection failed: $t", LogLevel.Critical)
            connection.onClosed(this@AutomaticTransport)
        }
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
    }
}
