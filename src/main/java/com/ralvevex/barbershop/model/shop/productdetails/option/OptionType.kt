/*
 * Kind of a product option, from colour and sizes to CUSTOM; Gson maps the codes "0" to "8" in
 * declaration order.
 */
package com.ralvevex.barbershop.model.shop.productdetails.option

import com.google.gson.annotations.SerializedName

enum class OptionType {
    @SerializedName("0") COLOR,
    @SerializedName("1") SIZE,
    @SerializedName("2") WEIGHT,
    @SerializedName("3") VOLUME,
    @SerializedName("4") DIAGONAL,
    @SerializedName("5") LENGTH,
    @SerializedName("6") WIDTH,
    @SerializedName("7") HEIGHT,
    @SerializedName("8") CUSTOM
}
