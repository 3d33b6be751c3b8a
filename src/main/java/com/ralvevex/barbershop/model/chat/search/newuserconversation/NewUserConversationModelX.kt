/*
 * Adds a fullName property that joins firstName and lastName through buildFullName.
 */
package com.ralvevex.barbershop.model.chat.search.newuserconversation

import com.ralvevex.barbershop.util.buildFullName

val NewUserConversationModel.fullName: String
    get() = buildFullName(firstName, lastName)
