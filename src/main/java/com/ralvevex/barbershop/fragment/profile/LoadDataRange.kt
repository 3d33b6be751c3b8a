/*
 * Pairs a start and an end YearMonth that bound which months of data to load.
 */
package com.ralvevex.barbershop.fragment.profile

import java.time.YearMonth

data class LoadDataRange(val startDate: YearMonth, val endDate: YearMonth)
