/*
 * Realm-stored owner fields (id, name, photo and cover photo), with no converter.
 */
package com.ralvevex.barbershop.db.model.feed

import io.realm.RealmObject

open class REditOwnerModel(
        var id: Int = 0,
        var name: String? = null,
        var photo: String? = null,
        var coverPhoto: String? = null
) : RealmObject()
