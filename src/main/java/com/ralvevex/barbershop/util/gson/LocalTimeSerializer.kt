/*
 * Gson adapter that writes a Joda LocalTime with a fixed pattern and parses it with Joda's ISO
 * time parser.
 */
package com.ralvevex.barbershop.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.LocalTime
import java.lang.reflect.Type

/** Joda LocalTime as HH:mm:ss. */
class LocalTimeSerializer : JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

    /**
     * Millis are dropped, so a value round-trips only to the whole second.
     */
    override fun serialize(src: LocalTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.toString("HH:mm:ss"))

    /**
     * Bad text throws IllegalArgumentException.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalTime =
        LocalTime.parse(json.asString)
}
