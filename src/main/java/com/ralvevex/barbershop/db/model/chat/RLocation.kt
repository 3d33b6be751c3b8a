/*
 * Stores a Location as a Realm object holding an address, an id and coordinates. The coordinates
 * are kept in a separate RCoordinates object that is created through its own adapter.
 */
package com.ralvevex.barbershop.db.model.chat

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.store.RCoordinates
import com.ralvevex.barbershop.model.Location

import io.realm.Realm
import io.realm.RealmObject

open class RLocation : RealmObject(), RealmConvertAdapter<Location>
{
    private var address: String? = null
    private var rCoordinates: RCoordinates? = null
    private var id: Int = 0

    /**
     * Writes into the given Realm, and a null entity gives null.
     */
    override fun toRealmObject(realm: Realm, entity: Location?): RLocation? {
        return entity?.let {
            realm.createObject(RLocation::class.java).apply {
                this.address = it.address
                this.id = it.id
                this.rCoordinates = RCoordinates().toRealmObject(realm, it.coordinates) as RCoordinates
            }
        }
    }

    override fun fromRealm(realmObject: RealmObject?): Location? {
        return (realmObject as RLocation?)?.let {
            Location(
                    address = it.address!!,
                    coordinates = it.rCoordinates?.fromRealm(it.rCoordinates) ?: null!!,
                    id = it.id)
        }
    }
}
