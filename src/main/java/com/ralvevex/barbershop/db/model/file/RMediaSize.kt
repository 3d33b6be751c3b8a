/*
 * Converts a MediaSize of width and height to a stored Realm record and back, through the two
 * RealmConvertAdapter methods.
 */
package com.ralvevex.barbershop.db.model.file

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import io.realm.Realm
import io.realm.RealmObject

open class RMediaSize
    (
        width: Int = 0,
        height: Int = 0
) : RealmObject(), RealmConvertAdapter<MediaSize> {

    var width: Int = 0
    var height: Int = 0

    init {
        this.width = width
        this.height = height
    }

    // A null input gives null. Otherwise a new managed object is created in realm, which needs an
    // open write transaction. The receiver is only a converter and is left unchanged.
    override fun toRealmObject(realm: Realm, mediaSize: MediaSize?): RMediaSize? {
        return mediaSize?.let {
            realm.createObject(RMediaSize::class.java).apply {
                this.width = it.width
                this.height = it.height
            }
        }
    }

    // Null or any object that is not an RMediaSize gives null.
    override fun fromRealm(realmObject: RealmObject?): MediaSize? {
        return (realmObject as? RMediaSize)?.let {
            MediaSize(it.width, it.height)
        }
    }
}
