/*
 * A tab's name and id, read by Gson from JSON keys of the same names.
 */
package com.ralvevex.barbershop.model.addon

import com.google.gson.annotations.SerializedName

data class TabsItem(@SerializedName("name") val name: String,
                    @SerializedName("id") val id: Int)
