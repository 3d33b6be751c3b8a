/*
 * Stores a list of chat messages for each conversation, with the conversation id as primary key.
 */
package com.ralvevex.barbershop.db.model.chat

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RChatRetryMessageTable constructor(
    @PrimaryKey var conversationId: String? = null,
    var retryMessages: RealmList<RChatMessage> = RealmList()
) : RealmObject()
