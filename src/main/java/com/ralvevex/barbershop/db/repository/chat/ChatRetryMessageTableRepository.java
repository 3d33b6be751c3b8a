/*
 * Keeps, for each conversationId, a table of chat messages queued for retry. add looks up or
 * creates the table and appends the converted message, all in one transaction. toValuesList
 * converts a conversation's queue back to ChatMessage objects. remove deletes a message by
 * randomId with no regard to its conversation. update does nothing.
 */
package com.ralvevex.barbershop.db.repository.chat;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.chat.RChatMessage;
import com.ralvevex.barbershop.db.model.chat.RChatRetryMessageTable;
import com.ralvevex.barbershop.db.repository.OneToManyRepository;
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChatRetryMessageTableRepository implements OneToManyRepository<String, ChatMessage> {

    private final Realm mRealm;

    public ChatRetryMessageTableRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    /**
     * Returns the first table whose conversationId equals key, or null.
     */
    private RChatRetryMessageTable findRChatRetryMessageTable(String key) {
        return mRealm.where(RChatRetryMessageTable.class).equalTo("conversationId", key).findFirst();
    }

    @Override
    public void add(final String key, final ChatMessage value) {
        Timber.d("add, key " + key + ", value " + value);
        // The lookup and the write share this transaction, so the table found is the one written
        // to.
        mRealm.beginTransaction();
        Timber.d("add, beginTransaction called");
        RChatRetryMessageTable existingTable = findRChatRetryMessageTable(key);
        Timber.d("add, existingTable " + existingTable);
        if (existingTable == null) {
            RChatRetryMessageTable newTable = new RChatRetryMessageTable();
            newTable.setConversationId(key);
            // toRealmObject runs inside the open transaction, so the message it returns can be
            // stored in the list.
            RChatMessage rRetryMessage = new RChatMessage().toRealmObject(mRealm, value);
            newTable.getRetryMessages().add(rRetryMessage);
            Timber.d("add, execute, retryMessages isManaged " + newTable.getRetryMessages().isManaged());
            Timber.d("add, execute, rRetryMessage isManaged " + rRetryMessage.isManaged());
            Timber.d("add, execute, add newTable " + newTable);
            // Copies the new table, including its one-message list, into the Realm.
            mRealm.copyToRealmOrUpdate(newTable);
        } else {
            Timber.d("existing table " + existingTable);
            // The existing table is already managed, so adding to its list is saved when the
            // transaction commits.
            existingTable.getRetryMessages().add(new RChatMessage().toRealmObject(mRealm, value));
        }
        mRealm.commitTransaction();
    }

    @Override
    public void update(ChatMessage value) {

    }

    @Override
    public void remove(ChatMessage value) {
        // Deletes the first RChatMessage with this randomId. Realm also removes a deleted object
        // from every RealmList that refers to it, so it drops out of its retry table.
        RealmUtils.remove(mRealm, RChatMessage.class, "randomId", value.getRandomId());
    }

    @Override
    public List<ChatMessage> toValuesList(String key) {
        // A missing table or a null list gives an empty list.
        RChatRetryMessageTable existingTable = findRChatRetryMessageTable(key);
        List<ChatMessage> retryMessageList = new ArrayList<>();
        if (existingTable != null && existingTable.getRetryMessages() != null) {
            for (RChatMessage rRetryMessage : existingTable.getRetryMessages()) {
                retryMessageList.add(rRetryMessage.fromRealm(rRetryMessage));
            }
        }
        return retryMessageList;
    }

    @Override
    public void close() {
        mRealm.close();
    }

}
