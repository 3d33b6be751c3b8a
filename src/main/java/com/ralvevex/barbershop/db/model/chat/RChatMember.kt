/*
 * Stores a chat member in Realm: id, member type, first and last name, and image name.
 * toRealmObject copies a ChatMember into a new managed object, and fromRealm rebuilds a ChatMember
 * from one. A null entity, or a RealmObject of another class, gives null.
 */
package com.ralvevex.barbershop.db.model.chat

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatmember.ChatMember
import io.realm.Realm
import io.realm.RealmObject

/**
 * The member type is stored as its Int value.
 */
open class RChatMember(
    var id: Int = 0,
    var memberType: Int = 0,
    var firstName: String? = null,
    var lastName: String? = null,
    var imageName: String? = null
) : RealmObject(), RealmConvertAdapter<ChatMember> {

    override fun toRealmObject(realm: Realm, entity: ChatMember?): RChatMember? {
        return entity?.let {
            // Within apply the unqualified names set fields on the created object, and it is the
            // incoming ChatMember.
            realm.createObject(RChatMember::class.java).apply {
                id = it.id
                memberType = it.memberType.value
                firstName = it.firstName
                lastName = it.lastName
                imageName = it.imageName
            }
        }
    }

    override fun fromRealm(realmObject: RealmObject?): ChatMember? {
        return (realmObject as? RChatMember)?.let {
            // The Int member type goes back through MemberType.fromValue; the name and image
            // fields keep their nulls.
            ChatMember(it.id, MemberType.fromValue(it.memberType), it.firstName, it.lastName, it.imageName)
        }
    }
}
