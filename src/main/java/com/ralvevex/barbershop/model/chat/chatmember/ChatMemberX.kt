/*
 * Adds a fullName property built from firstName and lastName by buildFullName.
 */
package com.ralvevex.barbershop.model.chat.chatmember

import com.ralvevex.barbershop.util.buildFullName

val ChatMember.fullName: String
    get() = buildFullName(firstName, lastName)
