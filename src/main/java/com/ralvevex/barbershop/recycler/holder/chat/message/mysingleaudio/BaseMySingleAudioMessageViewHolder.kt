/*
 * Binds an outgoing audio chat message to a reused list row. bind gives the AudioView the player
 * from ExoAudioPlayer.from and stops it. It then styles the bubble, points the view at the first
 * attachment's file and sets up the status and retry button. It calls initListeners last, and
 * subclasses extend that method to add their own handlers. Subclasses call super.bind before their
 * own styling, so their changes to the bubble and audio view are applied over the base setup.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.chatmessage.firstAttachment
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.util.ChatMessageStatusHelper
import com.ralvevex.barbershop.util.audioUrl
import com.ralvevex.barbershop.util.setupMessageBackground
import com.ralvevex.barbershop.view.audioplayer.AudioView
import com.ralvevex.barbershop.view.audioplayer.impl.ExoAudioPlayer

abstract class BaseMySingleAudioMessageViewHolder(root: View, protected val menuController: MenuController, protected val onMessageItemClicked:
        ChatRoomAdapter.MessagesActionCallback) : RecyclerView.ViewHolder(root) {

    protected val messageView: View = root.findViewById(R.id.message_container)
    protected val audioView: AudioView = root.findViewById(R.id.audio_view)
    protected val messageDateTv: TextView = root.findViewById(R.id.message_date)
    private val retryBtn: ImageView = root.findViewById(R.id.retry_button)

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean,
                  onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        val audioPlayer = ExoAudioPlayer.from(menuController.activity)
        audioView.setPlayer(audioPlayer)
        // RecyclerView reuses this holder for other messages, so the view is stopped on every bind
        // before the new source is set.
        audioView.stop()
        setupMessageBackground(menuController, messageBackgroundType, messageView, true)

        val firstAttachment = model.firstAttachment
        audioView.setOnPlayPauseClickListener(onPlayPauseClickListener)
        // Only set when the first attachment has a file name.
        firstAttachment?.fileName?.let { audioView.setPlayingFileSource(audioUrl(it)) }

        ChatMessageStatusHelper.initStatus(model, messageDateTv, retryBtn, menuController.brandColor)
        initListeners(model)
    }

    protected open fun initListeners(chatMessage: ChatMessage) {
        // This listener is replaced on every bind, so a retry click reports the message that is
        // bound now, not an earlier one.
        retryBtn.setOnClickListener {
            onMessageItemClicked.onRetryClicked(chatMessage)
        }
    }
}
