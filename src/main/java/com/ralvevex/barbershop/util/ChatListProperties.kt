/*
 * Lets a chat item list read isExistMoreThenOneMessage as a property.
 */
package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.model.chat.ListItem

val List<ListItem>.isExistMoreThenOneMessage: Boolean
    get() = isExistMoreThenOneMessage(this)
