/*
 * Gives the base chat room screen the substance look. It supplies its own layout, sets the toolbar
 * title on the substance toolbar and builds the toolbar through initSubstanceToolbar. After the
 * base view setup it pads the message field and collapses the toolbar.
 */
package com.ralvevex.barbershop.fragment.chat.room

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceChatRoomFragment : BaseChatRoomFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    companion object {
        // The conversation travels in the fragment arguments built by
        // getChatConversationArgBundle, so it is stored with the fragment rather than in a
        // constructor parameter.
        fun newInstance(conversationData: ChatConversationData): SubstanceChatRoomFragment {
            val fragment = SubstanceChatRoomFragment()
            fragment.arguments = getChatConversationArgBundle(conversationData)
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_chat_room_substance

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so the padding and the collapse below are applied last and
        // override any earlier settings.
        super.onViewCreated(view, savedInstanceState)
        initEditTextPadding()
        substanceToolbar.collapseToolbar()
    }

    private fun initEditTextPadding() {
        // A single dimension is used for all four sides, giving the message field equal padding on
        // every edge.
        val padding = resources.getDimensionPixelSize(R.dimen.substance_chat_room_edit_text_padding)
        messageEdit.setPadding(padding, padding, padding, padding)
    }
}
