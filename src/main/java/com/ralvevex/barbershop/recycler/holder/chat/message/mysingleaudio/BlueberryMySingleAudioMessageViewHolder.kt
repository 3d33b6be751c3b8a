/*
 * Blueberry variant of the outgoing audio row. After the shared bind, it tints the bubble with the
 * brand color, sets its own voice animation and turns swiping off. It also adds a remove button
 * handler on top of the base retry handler.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio

import android.view.View
import android.widget.FrameLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.view.audioplayer.AudioView

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMySingleAudioMessageViewHolder(root: View, menuController: MenuController,
                                              onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMySingleAudioMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout: SwipeLayout = root.findViewById(R.id.swipeLayout)
    private val removeMessageBtn: FrameLayout = root.findViewById(R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean,
                      onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        super.bind(model, messageBackgroundType, isUploading, onPlayPauseClickListener)
        val drawableBackground = messageView.background
        // The background drawable is tinted in place after super.bind has styled it.
        drawableBackground.colorizeDrawable(menuController.brandColor)

        audioView.setLottieAnimation(R.raw.chat_voice_white_blueberry)
        // Swiping is turned off on each bind, so it stays off for whichever message the reused row
        // shows.
        swipeLayout.setSwipeEnabled(false)
    }

    override fun initListeners(chatMessage: ChatMessage) {
        super.initListeners(chatMessage)
        // adapterPosition is read when the button is clicked, not at bind time, so the callback
        // gets the row's position at that moment.
        removeMessageBtn.setOnClickListener({ onMessageItemClicked.removeMessage(chatMessage, adapterPosition) })
    }
}
