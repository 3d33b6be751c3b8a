// Stand-in for the Places compat library's Places entry point; no network host is asked, the
// clients answer from knownPlaces, which starts with the place texts of places.txt beside this file.
package com.google.android.libraries.places.compat

import android.content.Context

object Places {

    /** Full place texts the clients suggest from, e.g. "221B Baker Street, London, UK". */
    @JvmStatic
    val knownPlaces: MutableList<String> = (Places::class.java.getResource("places.txt") ?: error("places.txt is not on the class path"))
        .readText().lines().filter { it.isNotBlank() }.toMutableList()

    @JvmStatic
    fun getGeoDataClient(context: Context): GeoDataClient = GeoDataClient(knownPlaces)
}
