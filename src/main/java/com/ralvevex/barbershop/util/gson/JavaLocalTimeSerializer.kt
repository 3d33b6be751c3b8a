/*
 * Gson adapter that writes a java.time LocalTime as an ISO JSON string and parses it back.
 */
package com.ralvevex.barbershop.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.lang.reflect.Type

/** java.time LocalTime as HH:mm:ss. */
class JavaLocalTimeSerializer : JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

    /**
     * A nonzero fraction is also written without trailing zeros: 250 ms after 10:30 gives
     * 10:30:00.25.
     */
    override fun serialize(src: LocalTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(DateTimeFormatter.ISO_LOCAL_TIME.format(src))

    /**
     * Unreadable text throws DateTimeParseException.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalTime =
        LocalTime.parse(json.asString)
}
