/*
 * Holds an id, a name and a list of locations, which Gson fills from JSON keys with the same
 * names.
 */
package com.ralvevex.barbershop.model.about

import com.ralvevex.barbershop.model.Location
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a missing key
 * leaves 0, null or an empty list.
 */
data class AppDetailsOnMapModel(@SerializedName("id")
                                private val id: Int = 0,
                                @SerializedName("name")
                                private val name: String? = null,
                                @SerializedName("locations")
                                private val locations: List<Location> = ArrayList())
