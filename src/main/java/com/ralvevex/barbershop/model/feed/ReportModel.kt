/*
 * Gson-mapped request body that pairs a feed item id with a numeric report reason.
 */
package com.ralvevex.barbershop.model.feed

import com.google.gson.annotations.SerializedName

data class ReportModel(
    @SerializedName("feedId")
    val feedId: Int,
    @SerializedName("reason")
    val reason: Int
)
