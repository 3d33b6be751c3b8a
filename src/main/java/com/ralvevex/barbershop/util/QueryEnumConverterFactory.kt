/*
 * Lets Retrofit turn enum values into strings by reading the Gson annotation on each constant,
 * leaving every other type to the default factory behaviour.
 */
package com.ralvevex.barbershop.util

import com.google.gson.annotations.SerializedName
import retrofit2.Retrofit
import java.lang.reflect.Type

// Enum query parameters are sent as their @SerializedName value
class QueryEnumConverterFactory : retrofit2.Converter.Factory() {
    /**
     * Only enum classes match. Other types go to super, which returns null, so Retrofit tries its
     * next factory.
     */
    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): retrofit2.Converter<*, String>? =
            if (type is Class<*> && type.isEnum) {
                retrofit2.Converter<Enum<*>, String> { value -> getSerializedName(value) }
            } else {
                super.stringConverter(type, annotations, retrofit)
            }

    private fun getSerializedName(value: Enum<*>): String? {
        return try {
            // The constant's public static field is looked up by name. A missing annotation or any
            // reflection failure yields null.
            value.javaClass.getField(value.name).getAnnotation(SerializedName::class.java)?.value
        } catch (e: Exception) {
            null
        }
    }
}
