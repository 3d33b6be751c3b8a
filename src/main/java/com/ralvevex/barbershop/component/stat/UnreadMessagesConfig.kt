package com.ralvevex.barbershop.component.stat

import android.content.SharedPreferences

/**
 * Unread chat messages counted per conversation id.
 */
class UnreadMessagesConfig(private val sharedPreferences: SharedPreferences) {

    fun increaseCounter(conversationId: String) {
        val key = UNREAD_CHAT_PREF_PREFIX + conversationId
        sharedPreferences.edit().putInt(key, sharedPreferences.getInt(key, 0) + 1).apply()
    }

    fun removeUnreadChat(conversationId: String) {
        sharedPreferences.edit().remove(UNREAD_CHAT_PREF_PREFIX + conversationId).apply()
    }

    fun clearUnreadCounter() {
        val editor = sharedPreferences.edit()
        sharedPreferences.all.keys
            .filter { it.startsWith(UNREAD_CHAT_PREF_PREFIX) }
            .forEach { editor.remove(it) }
        editor.apply()
    }

    companion object {
        private const val UNREAD_CHAT_PREF_PREFIX = "UNREAD_CHAT_PREF_"
    }
}
