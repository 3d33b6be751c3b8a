/*
 * A chat list entry holding an optional date, whose type is always TYPE_DATE.
 */
package com.ralvevex.barbershop.model.chat

import java.util.Date

data class DateItem(var date: Date? = null) : ListItem() {
    override val type: Int
        get() = ListItem.TYPE_DATE
}
