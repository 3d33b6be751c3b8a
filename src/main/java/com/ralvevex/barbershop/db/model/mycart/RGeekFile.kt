/*
 * Maps a GeekFile's image name, video name and media size into a Realm record and back. The nested
 * size is created through RMediaSize's adapter in the same realm.
 */
package com.ralvevex.barbershop.db.model.mycart

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.file.RMediaSize
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import io.realm.Realm
import io.realm.RealmObject

open class RGeekFile
    (
        imageName: String? = null,
        videoName: String? = null,
        mediaSize: RMediaSize? = null
) : RealmObject(), RealmConvertAdapter<GeekFile> {

    var imageName: String? = null
    var videoName: String? = null
    var mediaSize: RMediaSize? = null

    // All constructor parameters have defaults, so Realm can build the object with no arguments.
    // The init block copies any given values into the stored fields.
    init {
        this.imageName = imageName
        this.videoName = videoName
        this.mediaSize = mediaSize
    }

    override fun toRealmObject(realm: Realm, geekFile: GeekFile?): RGeekFile? {
        return geekFile?.let {
            // This is created as a managed object, so the call must run inside a write transaction
            // on realm.
            val rGeekFile = realm.createObject(RGeekFile::class.java)
            rGeekFile.imageName = it.imageName
            rGeekFile.videoName = it.videoName
            rGeekFile.mediaSize = RMediaSize().toRealmObject(realm, it.mediaSize) as RMediaSize
            rGeekFile
        }
    }

    override fun fromRealm(realmObject: RealmObject?): GeekFile? {
        return (realmObject as? RGeekFile)?.let {
            GeekFile(it.imageName, it.videoName, it.mediaSize!!.fromRealm(it.mediaSize))
        }
    }
}
