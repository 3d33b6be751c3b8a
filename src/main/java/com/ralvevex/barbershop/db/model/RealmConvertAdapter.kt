package com.ralvevex.barbershop.db.model

import io.realm.Realm
import io.realm.RealmObject

/**
 * Converts between a model and the Realm object stored for it. Implementations are Realm objects
 * themselves, so an unmanaged instance serves as the converter.
 */
interface RealmConvertAdapter<T> {

    /**
     * Creates the managed object in realm, so a write transaction must be open; null gives null.
     */
    fun toRealmObject(realm: Realm, entity: T?): RealmObject?

    fun fromRealm(realmObject: RealmObject?): T?
}
