/*
 * Stores a message recipient in Realm as a nullable id plus an Int member type. toRealmObject
 * writes a Member into a new managed object, and fromRealm builds a Member from one. A null
 * entity, or an object of another class, gives null.
 */
package com.ralvevex.barbershop.db.model.chat

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.chat.Member
import com.ralvevex.barbershop.model.chat.MemberType
import io.realm.Realm
import io.realm.RealmObject

/**
 * A member a message is addressed to; the member type is stored as its Int value.
 */
open class RChatCreateMessageMember(
    var id: Int? = null,
    var memberType: Int = 0
) : RealmObject(), RealmConvertAdapter<Member> {

    override fun toRealmObject(realm: Realm, entity: Member?): RChatCreateMessageMember? {
        return entity?.let {
            realm.createObject(RChatCreateMessageMember::class.java).apply {
                id = it.id
                // The enum is reduced to its Int value, which fromValue turns back into a
                // MemberType when the object is read.
                memberType = it.memberType.value
            }
        }
    }

    override fun fromRealm(realmObject: RealmObject?): Member? {
        return (realmObject as? RChatCreateMessageMember)?.let {
            // A null id is passed through unchanged.
            Member(it.id, MemberType.fromValue(it.memberType))
        }
    }
}
