/*
 * Wraps one page of items of a generic type T for Gson mapping.
 */
package com.ralvevex.barbershop.model

import com.google.gson.annotations.SerializedName

/**
 * count is stored as given, not computed from data, so the two can differ.
 */
data class PaginationResponse<T>(
        @SerializedName("isLast")
        val isLast: Boolean,
        @SerializedName("data")
        val data: List<T>,
        @SerializedName("count")
        val count: Int)
