/*
 * Blueberry-styled chat room on BaseChatRoomFragment. It fills in the base's toolbar hooks: titles
 * go to the inherited toolbar, and initToolbar applies the same essential toolbar and status bar
 * styling used by the Blueberry history screen. After the base view setup it sets the message
 * input hint. The factory packs the conversation data into the fragment's arguments.
 */
package com.ralvevex.barbershop.fragment.chat.room

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryChatRoomFragment : BaseChatRoomFragment() {

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun initToolbar() {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hint is set after super, so messageEdit is used only once the base view setup has
        // finished.
        initMessageEditText()
    }

    private fun initMessageEditText() {
        messageEdit.setHint(R.string.TYPE_MESSAGE_HERE)
    }

    override fun getLayoutResId() = R.layout.fragment_chat_room_blueberry

    companion object {
        fun newInstance(conversationData: ChatConversationData): BlueberryChatRoomFragment {
            return BlueberryChatRoomFragment().apply {
                // The conversation data is stored in arguments through
                // getChatConversationArgBundle instead of a constructor parameter.
                arguments = getChatConversationArgBundle(conversationData)
            }
        }
    }

}
