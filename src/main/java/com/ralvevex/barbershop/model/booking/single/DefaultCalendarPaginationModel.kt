/*
 * Groups a list of recommended dates with a default calendar in one plain value object.
 */
package com.ralvevex.barbershop.model.booking.single

import com.ralvevex.barbershop.model.booking.RecommendedDate

data class DefaultCalendarPaginationModel(
    val recommendedDates: List<RecommendedDate>,
    val defaultCalendar: DefaultCalendar
)
