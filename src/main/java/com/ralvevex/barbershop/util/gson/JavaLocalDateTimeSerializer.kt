/*
 * Gson adapter that writes a java.time LocalDateTime as an ISO JSON string and reads the same
 * layout back.
 */
package com.ralvevex.barbershop.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.lang.reflect.Type

/** java.time LocalDateTime as yyyy-MM-dd'T'HH:mm:ss, with a fraction only when there is one. */
class JavaLocalDateTimeSerializer : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

    /**
     * Seconds are always written; a fraction drops trailing zeros, so 10:15:30 with 500 ms gives
     * T10:15:30.5.
     */
    override fun serialize(src: LocalDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(src))

    /**
     * Parsing takes up to nine fraction digits; other text throws DateTimeParseException.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDateTime =
        LocalDateTime.parse(json.asString)
}
