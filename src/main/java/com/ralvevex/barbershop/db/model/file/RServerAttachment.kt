/*
 * Copies a ServerAttachment into a Realm record and back. It stores the type enum as an Int and
 * hands the nested media size to RMediaSize's adapter, so both records are created in the same
 * realm.
 */
package com.ralvevex.barbershop.db.model.file

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import io.realm.Realm
import io.realm.RealmObject

open class RServerAttachment : RealmObject(), RealmConvertAdapter<ServerAttachment> {
    var fileName: String? = null
    var displayName: String? = null
    var thumbnail: String? = null
    /**
     * Holds the enum's value; fromRealm maps it back with ServerAttachmentType.toEnumValue.
     */
    var type: Int = 0
    var length: Long = 0
    var mediaSize: RMediaSize? = null

    override fun toRealmObject(realm: Realm, serverAttachment: ServerAttachment?): RealmObject? {
        return serverAttachment?.let {
            realm.createObject(RServerAttachment::class.java).apply {
                fileName = it.fileName
                displayName = it.displayName
                thumbnail = it.thumbnail
                type = it.type.value
                // A missing length is stored as 0, so reading it back gives 0, not null.
                length = it.length ?: 0
                // A fresh RMediaSize only acts as the converter; a null mediaSize stays null.
                mediaSize = RMediaSize().toRealmObject(realm, it.mediaSize) as RMediaSize?
            }
        }
    }

    override fun fromRealm(realmObject: RealmObject?): ServerAttachment? {
        return (realmObject as RServerAttachment?)?.let {
            ServerAttachment().apply {
                fileName = it.fileName
                displayName = it.displayName
                thumbnail = it.thumbnail
                type = ServerAttachmentType.toEnumValue(it.type)
                length = it.length
                // The stored size converts itself, and a null size gives null.
                mediaSize = it.mediaSize?.fromRealm(it.mediaSize)
            }
        }
    }
}
