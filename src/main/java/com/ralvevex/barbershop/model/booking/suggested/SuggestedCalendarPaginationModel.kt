/*
 * Bundles a list of recommended dates with one suggested calendar into a single immutable value.
 */
package com.ralvevex.barbershop.model.booking.suggested

import com.ralvevex.barbershop.model.booking.RecommendedDate

data class SuggestedCalendarPaginationModel(val recommendedDates: List<RecommendedDate>,
                                            val suggestedCalendar: SuggestedCalendar)
