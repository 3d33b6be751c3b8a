// Stands in for the app's backend: the in-memory store, seeded from seed.json, with users and tokens.
package standin.backend

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class Stored(val bytes: ByteArray, val contentType: String)

class Store(seed: JsonObject) {

    val defaultAppId: Int = seed.int("defaultAppId") ?: 5418
    private val tables = HashMap<String, MutableList<JsonObject>>()
    val configDefaults: JsonObject = seed.o("configDefaults") ?: JsonObject()
    val currencies: List<JsonObject> = seed.objs("currencies")

    /** Files under uploads/, keyed "images/name.png". */
    val uploads = ConcurrentHashMap<String, Stored>()

    /** Access token to (user id, expiry in ms); refresh token to user id. */
    private val accessTokens = HashMap<String, Pair<Int, Long>>()
    private val refreshTokens = HashMap<String, Int>()
    private val tokenTtlMs: Long get() = (System.getProperty("backend.tokenTtlSeconds")?.toLongOrNull() ?: 3600L) * 1000L

    var baseUrl: String = "http://localhost/"

    init {
        seed.entrySet().filter { it.value.isJsonArray }.forEach { (name, value) ->
            tables[name] = value.asJsonArray.filter { it.isJsonObject }.map { it.asJsonObject }.toMutableList()
        }
        seed.o("images")?.entrySet()?.forEach { (name, color) ->
            uploads["images/$name"] = Stored(solidPng(Color.decode(color.asString)), "image/png")
        }
        seed.o("files")?.entrySet()?.forEach { (name, text) ->
            uploads["files/$name"] = Stored(text.asString.toByteArray(), "text/plain; charset=utf-8")
        }
    }

    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { ArrayList() }
    fun find(name: String, id: Int?): JsonObject? = id?.let { table(name).firstOrNull { o -> o.id() == it } }
    fun get(name: String, id: Int?, what: String = name): JsonObject = find(name, id) ?: notFound(what)
    /** The highest id each table has held, so an id is never given twice, as a database never gives it. */
    private val lastIds = HashMap<String, Int>()
    fun nextId(name: String): Int = maxOf(lastIds[name] ?: 0, table(name).maxOfOrNull { it.id() } ?: 0) + 1
    fun insert(name: String, record: JsonObject): JsonObject {
        if (record.int("id") == null) record.addProperty("id", nextId(name))
        lastIds[name] = maxOf(lastIds[name] ?: 0, record.id())
        table(name).add(record)
        return record
    }

    fun app(appId: Int): JsonObject? = table("apps").firstOrNull { it.id() == appId }
    fun currency(id: Int?): JsonObject = currencies.firstOrNull { it.id() == id } ?: currencies.first()

    fun user(id: Int?): JsonObject? = find("users", id)
    fun userByEmail(appId: Int, email: String): JsonObject? =
        table("users").firstOrNull { it.int("app") == appId && it.str("email").equals(email, true) }

    fun userByToken(token: String?): JsonObject? {
        val (userId, expiresAt) = token?.let { accessTokens[it] } ?: return null
        return if (System.currentTimeMillis() < expiresAt) user(userId) else null
    }

    /** A new access token and refresh token for [userId], as AccessTokenResponseModel. */
    fun issueTokens(userId: Int): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = userId to System.currentTimeMillis() + tokenTtlMs
        refreshTokens[refresh] = userId
        return obj("access_token" to access, "refresh_token" to refresh)
    }

    /** Trades a refresh token for new tokens; a refresh token stays good. */
    fun refresh(refreshToken: String?): JsonObject? =
        refreshToken?.let { refreshTokens[it] }?.let { issueTokens(it) }

    fun imageUrl(name: String?): String? = name?.takeIf { it.isNotEmpty() }?.let {
        if (it.startsWith("http")) it else "${baseUrl}uploads/images/$it"
    }

    fun userName(user: JsonObject?): String =
        listOfNotNull(user?.str("firstName"), user?.str("lastName")).joinToString(" ").ifEmpty { "Someone" }

    companion object {
        /** Reads seed.json from -Dbackend.seed, the class path, or stubs/ under or beside the working dir. */
        fun load(): Store {
            val text = System.getProperty("backend.seed")?.let { File(it).readText() }
                ?: Store::class.java.getResourceAsStream("/standin/backend/seed.json")?.reader()?.readText()
                ?: listOf("stubs/standin/backend/seed.json", "../stubs/standin/backend/seed.json")
                    .map(::File).firstOrNull { it.isFile }?.readText()
                ?: error("seed.json not found: set -Dbackend.seed")
            return Store(parseJson(text).asJsonObject)
        }

        fun solidPng(color: Color, width: Int = 96, height: Int = 96): ByteArray {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            val g = image.createGraphics()
            g.color = color
            g.fillRect(0, 0, width, height)
            g.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}
