// Stands in for the app's backend: JSON building and reading helpers over Gson's tree.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, v.toJson()) }
}

fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(it.toJson()) } }

fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull.INSTANCE
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Char -> JsonPrimitive(this.toString())
    is LocalDateTime -> JsonPrimitive(this.fmt())
    is LocalDate -> JsonPrimitive(this.toString())
    is LocalTime -> JsonPrimitive(this.fmt())
    is Map<*, *> -> JsonObject().also { o -> forEach { (k, v) -> o.add(k.toString(), v.toJson()) } }
    is Iterable<*> -> arr(this)
    is Array<*> -> arr(this.asIterable())
    is IntArray -> arr(this.asIterable())
    else -> JsonPrimitive(this.toString())
}

fun parseJson(text: String): JsonElement =
    if (text.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(text)

private fun JsonObject.prim(key: String): JsonPrimitive? = get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

fun JsonObject.str(key: String): String? = prim(key)?.asString
fun JsonObject.int(key: String): Int? = prim(key)?.let { if (it.isNumber) it.asInt else it.asString.toIntOrNull() }
fun JsonObject.long(key: String): Long? = prim(key)?.let { if (it.isNumber) it.asLong else it.asString.toLongOrNull() }
fun JsonObject.dbl(key: String): Double? = prim(key)?.let { if (it.isNumber) it.asDouble else it.asString.toDoubleOrNull() }
fun JsonObject.bool(key: String): Boolean = prim(key)?.let { if (it.isBoolean) it.asBoolean else it.asString == "true" } ?: false
fun JsonObject.o(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.a(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
fun JsonObject.objs(key: String): List<JsonObject> = a(key).filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonObject.ints(key: String): List<Int> = a(key).filter { it.isJsonPrimitive }.map { it.asInt }
fun JsonObject.strs(key: String): List<String> = a(key).filter { it.isJsonPrimitive }.map { it.asString }
fun JsonObject.id(): Int = int("id") ?: 0

/** A deep copy of [base] with [over]'s keys laid on top; nested objects merge, anything else is replaced. */
fun merge(base: JsonObject?, over: JsonObject?): JsonObject {
    val out = base?.deepCopy() ?: JsonObject()
    over?.entrySet()?.forEach { (k, v) ->
        val old = out.get(k)
        out.add(k, if (old != null && old.isJsonObject && v.isJsonObject) merge(old.asJsonObject, v.asJsonObject) else v.deepCopy())
    }
    return out
}

// Dates travel as yyyy-MM-dd'T'HH:mm:ss and times as HH:mm:ss; V1 models carry epoch milliseconds.
private val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
val ZONE: ZoneId = ZoneId.systemDefault()

fun LocalDateTime.fmt(): String = DATE_TIME.format(this)
fun LocalTime.fmt(): String = TIME.format(this)
fun LocalDateTime.millis(): Long = atZone(ZONE).toInstant().toEpochMilli()
fun millisToDateTime(ms: Long): LocalDateTime = java.time.Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDateTime()
fun now(): LocalDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)

/** Reads a date-time as the app sends it, as epoch milliseconds, or as the seed's relative "+3d18:00" / "-2d" / "+1h". */
fun parseDateTime(value: String?): LocalDateTime? {
    if (value.isNullOrBlank()) return null
    Regex("""^([+-]\d+)h$""").matchEntire(value)?.let { return now().plusHours(it.groupValues[1].toLong()) }
    Regex("""^([+-]\d+)d(\d{1,2}:\d{2})?$""").matchEntire(value)?.let { m ->
        val day = LocalDate.now().plusDays(m.groupValues[1].toLong())
        return day.atTime(m.groupValues[2].takeIf { it.isNotEmpty() }?.let { parseTime(it) } ?: LocalTime.NOON)
    }
    value.toLongOrNull()?.let { return millisToDateTime(it) }
    return runCatching { LocalDateTime.parse(value.take(19)) }.getOrNull()
        ?: runCatching { LocalDate.parse(value.take(10)).atStartOfDay() }.getOrNull()
}

fun parseTime(value: String): LocalTime = LocalTime.parse(if (value.length == 4) "0$value" else value)

fun minutesToTime(minutes: Int): LocalTime = LocalTime.MIDNIGHT.plusMinutes(minutes.toLong())
