/*
 * Gson adapter that writes a Joda LocalDate as a JSON string with an explicit pattern and parses
 * it with Joda's ISO date parser.
 */
package com.ralvevex.barbershop.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.LocalDate
import java.lang.reflect.Type

/** Joda LocalDate as yyyy-MM-dd. */
class LocalDateSerializer : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    /**
     * Month and day are zero-padded to two digits.
     */
    override fun serialize(src: LocalDate, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.toString("yyyy-MM-dd"))

    /**
     * Text Joda cannot parse throws IllegalArgumentException.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDate =
        LocalDate.parse(json.asString)
}
