/*
 * Converts the app's Coordinates value to and from a Realm record with latitude and longitude.
 * Writes go through toRealmObject and reads go through fromRealm, and null input maps to null in
 * both directions.
 */
package com.ralvevex.barbershop.db.model.store

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.about.Coordinates
import io.realm.Realm
import io.realm.RealmObject

open class RCoordinates : RealmObject(),
    RealmConvertAdapter<Coordinates> {

    var latitude: Double = 0.0
    var longitude: Double = 0.0

    override fun toRealmObject(realm: Realm, coordinates: Coordinates?): RealmObject? {
        return if (coordinates == null) {
            null
        } else {
            // Realm's createObject needs an open write transaction on this realm, so callers must
            // run this inside one.
            realm.createObject(RCoordinates::class.java).apply {
                latitude = coordinates.latitude
                longitude = coordinates.longitude
            }
        }
    }

    override fun fromRealm(realmObject: RealmObject?): Coordinates? {
        return (realmObject as? RCoordinates)?.let {
            Coordinates(
                it.latitude,
                it.longitude
            )
        }
    }
}
