/*
 * Lets Room keep a list of OptionDto in one text column by writing it as JSON with Gson and
 * parsing it back.
 */
package com.ralvevex.barbershop.db.room

import androidx.room.TypeConverter
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RoomTypeConverter {

    private val gson = Gson()

    @TypeConverter
    fun optionsToJson(options: List<OptionDto>): String = gson.toJson(options)

    @TypeConverter
    fun jsonToOptions(json: String): List<OptionDto> {
        // TypeToken keeps the generic element type that a plain class literal would lose.
        val type = object : TypeToken<List<OptionDto>>() {}.type
        return gson.fromJson(json, type)
    }
}
