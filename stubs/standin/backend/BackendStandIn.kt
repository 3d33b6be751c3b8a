// Stands in for the app's backend (REST API, chat hub and uploads folder) on a local MockWebServer.
package standin.backend

import com.google.gson.JsonObject
import java.net.InetAddress
import java.net.URLDecoder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object BackendStandIn {

    private var server: MockWebServer? = null
    private var store: Store? = null

    /** Kept after the first start, so a restart in the same JVM serves the URL the app already holds. */
    private var port: Int = System.getProperty("backend.port")?.toIntOrNull() ?: 0
    private val routes = Routes().apply {
        configRoutes()
        accountRoutes()
        feedRoutes()
        shopRoutes()
        bookingRoutes()
        eventRoutes()
        galleryRoutes()
        chatRoutes()
        fileRoutes()
    }.routes

    /**
     * Starts on a free localhost port (or -Dbackend.port; later starts reuse the first port) with a
     * store freshly read from seed.json, and returns the base URL, ending with a slash, to give the
     * app as -Dbackend.url.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return it.url("/").toString() }
        val newStore = Store.load()
        val newServer = MockWebServer()
        newServer.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(newStore, request)
        }
        newServer.start(InetAddress.getByName("localhost"), port)
        port = newServer.port
        newStore.baseUrl = newServer.url("/").toString()
        store = newStore
        server = newServer
        return newStore.baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        store?.let { Hub.closeAll() }
        server = null
        store = null
    }

    /**
     * Marks a card or web payment as paid, by its id or by the redirect URL the app was given;
     * false when there is no such payment. Nothing else ever pays.
     */
    @JvmStatic
    fun markPaid(paymentIdOrUrl: String): Boolean {
        val s = store ?: return false
        return synchronized(s) { Payments.markPaid(s, paymentIdOrUrl) }
    }

    /** Copies of the records of one table of the store ("devices", "pageShares"...), as they are now. */
    @JvmStatic
    fun records(table: String): List<JsonObject> {
        val s = store ?: return emptyList()
        return synchronized(s) { s.table(table).map { it.deepCopy() } }
    }

    private fun handle(store: Store, request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return errorResponse(400, "Bad request")
        val path = url.encodedPathSegments.filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        val method = request.method ?: "GET"
        val (route, params) = routes.mapNotNull { r -> r.match(method, path)?.let { r to it } }
            .maxByOrNull { (_, params) -> -params.size } ?: return errorResponse(404, "No endpoint $method /${path.joinToString("/")}")
        return try {
            synchronized(store) { route.handler(Call(request, params, store)).toResponse() }
        } catch (e: HttpError) {
            errorResponse(e.code, e.message)
        } catch (e: Exception) {
            errorResponse(500, e.toString())
        }
    }
}
