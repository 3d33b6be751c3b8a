/*
 * Maps a chat message between the app's ChatMessage model and a Realm-stored RChatMessage row.
 * toRealmObject creates a managed object in the given Realm and converts the nested owner,
 * location, attachments and members through their own adapters. fromRealm reads such a row back
 * into a new ChatMessage. Status and message type are stored as Ints and restored with fromValue.
 */
package com.ralvevex.barbershop.db.model.chat

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.file.RServerAttachment
import com.ralvevex.barbershop.model.chat.MessageStatus
import com.ralvevex.barbershop.model.chat.MessageType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RChatMessage constructor(
    var id: Int = 0,
    var createdOn: Long = 0,
    var isOwn: Boolean = false,
    var status: Int = 0,
    var rOwner: RChatMember? = null,
    var messageType: Int = 0,
    var conversationId: String? = null,
    var randomId: String? = null,
    var body: String? = null,
    var rLocation: RLocation? = null
) : RealmObject(), RealmConvertAdapter<ChatMessage>
{
    var attachments: RealmList<RServerAttachment>? = null
    var members: RealmList<RChatCreateMessageMember>? = null

    /**
     * Needs a Realm in a write transaction, since createObject adds the object to it. A null
     * entity yields null and writes nothing.
     */
    override fun toRealmObject(realm: Realm, entity: ChatMessage?): RChatMessage? {
        return entity?.let {
            realm.createObject(RChatMessage::class.java).apply {
                this.id = it.id
                this.createdOn = it.createdOn
                this.isOwn = it.isOwn
                this.status = it.status.statusValue
                this.rOwner = RChatMember().toRealmObject(realm, it.owner) as RChatMember

                // The entity must have a messageType, because the !! throws otherwise.
                this.messageType = it.messageType!!.value
                this.conversationId = it.conversationId
                this.randomId = it.randomId
                this.body = it.body
                this.rLocation = RLocation().toRealmObject(realm, it.location)

                // Both lists are filled through RealmUtils from the entity's lists, with a fresh
                // instance of the item type passed along.
                RealmUtils.fillRealmList(realm, this.attachments, it.attachments, RServerAttachment())
                RealmUtils.fillRealmList(realm, this.members, it.members, RChatCreateMessageMember())
            }
        }
    }

    /**
     * Accepts any RealmObject but converts only an RChatMessage, so other types give null. The
     * stored row must have an owner, randomId, attachments and members, because a missing one
     * throws.
     */
    override fun fromRealm(realmObject: RealmObject?): ChatMessage? {
        return (realmObject as? RChatMessage)?.let {
            ChatMessage(
                    id = it.id,
                    createdOn = it.createdOn,
                    isOwn = it.isOwn,
                    status = MessageStatus.fromValue(it.status),
                    owner = it.rOwner?.fromRealm(it.rOwner) ?: null!!,

                    messageType = MessageType.fromValue(it.messageType),
                    conversationId = it.conversationId,
                    randomId = it.randomId!!,
                    body = it.body,
                    location = it.rLocation?.fromRealm(it.rLocation),

                    attachments = RealmUtils.createListFromRealmList(it.attachments!!, RServerAttachment()),
                    members = RealmUtils.createListFromRealmList(it.members!!, RChatCreateMessageMember()))
        }
    }
}
