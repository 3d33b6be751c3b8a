/*
 * Stores an edited feed entry in Realm and converts it to and from EditFeedModel. The model's
 * description maps to text. Attachments go through RealmUtils helpers, with an unmanaged
 * RServerAttachment as the element converter.
 */
package com.ralvevex.barbershop.db.model.feed

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.file.RServerAttachment
import com.ralvevex.barbershop.model.feed.EditFeedModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class REditFeedModel(
        var id: Int = 0,
        var text: String? = null,
        var attachments: RealmList<RServerAttachment>? = null
) : RealmObject(), RealmConvertAdapter<EditFeedModel> {

    override fun toRealmObject(realm: Realm, editFeedModel: EditFeedModel?): REditFeedModel? {
        return editFeedModel?.let {
            // Creates a managed object, so the caller must hold an open Realm write transaction;
            // the receiver's own fields are never read.
            val realmEditFeedModel = realm.createObject(REditFeedModel::class.java)

            realmEditFeedModel.apply {
                id = it.id
                text = it.description
                RealmUtils.fillRealmList(realm, attachments, it.attachments, RServerAttachment())
            }
        }
    }

    override fun fromRealm(realmObject: RealmObject?): EditFeedModel? {
        (realmObject as? REditFeedModel)?.also {
            // Throws if the stored attachments list is null; a null or non-REditFeedModel argument
            // skips this block and yields null.
            return EditFeedModel(
                    it.id,
                    it.text,
                    attachments = RealmUtils.createListFromRealmList(it.attachments!!, RServerAttachment())
            )
        }
        return null
    }
}
