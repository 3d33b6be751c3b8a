package com.ralvevex.barbershop.model.addon

import com.google.gson.annotations.SerializedName

/**
 * How an addon page is laid out: as tabs of sections or as one page. Gson reads the numeric codes.
 */
enum class PageType {
    @SerializedName("0")
    TABS,

    @SerializedName("1")
    ONE_PAGE
}
