/*
 * Describes the generic type List<T> at runtime for a given element class: List as the raw type,
 * that class as the single type argument, and no owner type.
 */
package com.ralvevex.barbershop.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListParameterizedType<T>(wrapper: Class<T>): ParameterizedType {

    private val wrapped: Class<*> = wrapper

    override fun getRawType(): Type = List::class.java

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(wrapped)
    }

    override fun getOwnerType(): Nothing? = null
}
