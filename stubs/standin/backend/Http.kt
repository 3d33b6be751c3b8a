// Stands in for the app's backend: request reading, routing and responses.
package standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URLDecoder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** A refusal with an HTTP status and the message the app reads from the error body. */
class HttpError(val code: Int, message: String) : RuntimeException(message)

fun fail(code: Int, message: String): Nothing = throw HttpError(code, message)
fun notFound(what: String): Nothing = fail(404, "$what not found")
fun badRequest(message: String): Nothing = fail(400, message)

class Part(val name: String?, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** One request, with its path parameters, its caller and the app it names. */
class Call(val req: RecordedRequest, val params: Map<String, String>, val store: Store) {
    private val url = req.requestUrl!!
    val method: String = req.method ?: "GET"
    val bytes: ByteArray = req.body.readByteArray()
    val appId: Int = req.getHeader("appId")?.toIntOrNull() ?: store.defaultAppId
    val token: String? = (req.getHeader("Authorization") ?: url.queryParameter("bearer_token"))
        ?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    /** The signed-in user, or null for a guest or a token that is no longer valid. */
    val user: JsonObject? by lazy { store.userByToken(token) }

    /** The signed-in user; a missing, unknown or expired token is refused with 401. */
    fun me(): JsonObject = user ?: fail(401, "ERROR_USER_IS_UNAUTHORIZED")
    val myId: Int? get() = user?.id()

    fun path(name: String): String = params[name] ?: badRequest("Missing $name")
    fun pathInt(name: String): Int = path(name).toIntOrNull() ?: badRequest("Bad $name")
    fun query(name: String): String? = url.queryParameter(name)
    fun queryInt(name: String): Int? = query(name)?.toIntOrNull()
    fun queryList(name: String): List<String> = url.queryParameterValues(name).filterNotNull()
    fun queryNames(): Set<String> = url.queryParameterNames

    val json: JsonElement by lazy { parseJson(String(bytes, Charsets.UTF_8)) }
    val body: JsonObject get() = json.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    /** Form fields of an application/x-www-form-urlencoded body. */
    val form: Map<String, String> by lazy {
        String(bytes, Charsets.UTF_8).split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }

    /** Parts of a multipart/form-data body. */
    val parts: List<Part> by lazy {
        val type = req.getHeader("Content-Type") ?: return@lazy emptyList()
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1) ?: return@lazy emptyList()
        splitMultipart(bytes, boundary)
    }
}

private fun splitMultipart(body: ByteArray, boundary: String): List<Part> {
    val text = String(body, Charsets.ISO_8859_1)
    val delimiter = "--$boundary"
    return text.split(delimiter).drop(1).filterNot { it.startsWith("--") }.mapNotNull { chunk ->
        val headerEnd = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
        val headers = chunk.substring(0, headerEnd).lines().map { it.trim() }.filter { it.isNotEmpty() }
        val content = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
        val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
        Part(
            Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1),
            Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1),
            headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
            content.toByteArray(Charsets.ISO_8859_1)
        )
    }
}

/** What a route hands back: a JSON value, raw bytes, an empty 200, or a full response. */
sealed class Reply {
    class Json(val value: Any?, val code: Int = 200) : Reply()
    class Bytes(val bytes: ByteArray, val contentType: String) : Reply()
    class Raw(val response: MockResponse) : Reply()
    object Empty : Reply()
}

fun json(value: Any?) = Reply.Json(value)

fun Reply.toResponse(): MockResponse = when (this) {
    is Reply.Json -> MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(value.toJson().toString())
    is Reply.Bytes -> MockResponse().setHeader("Content-Type", contentType).setBody(Buffer().write(bytes))
    is Reply.Raw -> response
    Reply.Empty -> MockResponse().setResponseCode(200)
}

fun errorResponse(code: Int, message: String?): MockResponse = MockResponse().setResponseCode(code)
    .setHeader("Content-Type", "application/json; charset=utf-8")
    .setBody(obj("message" to message, "error" to message).toString())

class Route(val method: String, pattern: String, val handler: (Call) -> Reply) {
    private val segments = pattern.trim('/').split('/').filter { it.isNotEmpty() }

    /** Path parameters when the path matches, ignoring case; null otherwise. */
    fun match(method: String, path: List<String>): Map<String, String>? {
        if (!this.method.equals(method, true) || path.size != segments.size) return null
        val params = HashMap<String, String>()
        segments.forEachIndexed { i, s ->
            if (s.startsWith("{")) params[s.trim('{', '}')] = path[i]
            else if (!s.equals(path[i], true)) return null
        }
        return params
    }
}

/** A set of routes written as get("path/{id}") { call -> ... }. */
open class Routes {
    val routes = ArrayList<Route>()
    fun get(p: String, h: (Call) -> Reply) { routes += Route("GET", p, h) }
    fun post(p: String, h: (Call) -> Reply) { routes += Route("POST", p, h) }
    fun put(p: String, h: (Call) -> Reply) { routes += Route("PUT", p, h) }
    fun delete(p: String, h: (Call) -> Reply) { routes += Route("DELETE", p, h) }
    fun patch(p: String, h: (Call) -> Reply) { routes += Route("PATCH", p, h) }
    fun options(p: String, h: (Call) -> Reply) { routes += Route("OPTIONS", p, h) }
}

/** One page of a page-numbered list (pages count from 1), as PageModel. */
fun <T> page(items: List<T>, pageNumber: Int?, pageSize: Int?, map: (T) -> Any?): JsonObject {
    val size = (pageSize ?: 20).coerceAtLeast(1)
    val from = ((pageNumber ?: 1).coerceAtLeast(1) - 1) * size
    return obj("pageSize" to size, "totalItems" to items.size,
        "items" to items.drop(from).take(size).map(map))
}

/** The items after the one whose id is [lastItemId] (from the start when null or 0), as PaginationResponse. */
fun <T> afterId(items: List<T>, lastItemId: Int?, count: Int?, idOf: (T) -> Int, map: (T) -> Any?): JsonObject {
    val lastId = lastItemId?.takeIf { it > 0 }
    val start = if (lastId == null) 0 else items.indexOfFirst { idOf(it) == lastId } + 1
    val size = (count ?: 20).coerceAtLeast(1)
    val chunk = if (start <= 0 && lastId != null) emptyList() else items.drop(start).take(size)
    return obj("isLast" to (start + size >= items.size || chunk.isEmpty()), "data" to chunk.map(map), "count" to items.size)
}
