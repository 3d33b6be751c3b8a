/*
 * Base type for chat list rows, each of which reports a type code: 0 for a date and 1 for a
 * message.
 */
package com.ralvevex.barbershop.model.chat

abstract class ListItem {

    companion object {
        const val TYPE_DATE = 0
        const val TYPE_MESSAGE = 1
    }

    abstract val type: Int
}
