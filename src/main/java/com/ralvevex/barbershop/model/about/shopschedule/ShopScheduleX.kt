/*
 * Valid means at least one daily entry; the offset is never checked.
 */
package com.ralvevex.barbershop.model.about.shopschedule

fun ShopSchedule.isValid(): Boolean {
    return dailySchedules.isNotEmpty()
}
