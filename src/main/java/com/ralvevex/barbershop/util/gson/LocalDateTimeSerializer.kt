/*
 * Gson adapter that writes a Joda LocalDateTime with a fixed pattern and parses it with Joda's ISO
 * local date-time parser.
 */
package com.ralvevex.barbershop.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.LocalDateTime
import java.lang.reflect.Type

/** Joda LocalDateTime as yyyy-MM-dd'T'HH:mm:ss; reading also takes a fraction of a second. */
class LocalDateTimeSerializer : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

    /**
     * Millis are dropped on write: 10:15:30.500 is stored as 10:15:30 and reads back with zero
     * millis.
     */
    override fun serialize(src: LocalDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.toString("yyyy-MM-dd'T'HH:mm:ss"))

    /**
     * Bad text throws IllegalArgumentException.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDateTime =
        LocalDateTime.parse(json.asString)
}
