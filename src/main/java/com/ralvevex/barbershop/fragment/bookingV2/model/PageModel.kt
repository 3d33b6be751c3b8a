/*
 * Wraps one page of Gson-read items of type T with its page size and overall item total.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import com.google.gson.annotations.SerializedName

data class PageModel<T>(
        @SerializedName("pageSize") val pageSize: Int,
        @SerializedName("totalItems") val totalItems: Int,
        @SerializedName("items") val items: List<T>
)
