/*
 * Renders a chat message from another member that carries a single audio attachment into one
 * recycler row. It loads the sender's avatar, styles and tints the bubble, points the audio view
 * at the attachment's URL and shows the send time. The player is attached once per holder at
 * construction, and each bind first stops playback left over from the row's previous message.
 * Theme subclasses call super.bind first and then restyle the audio view. Tapping the avatar opens
 * a profile, but only for client members.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.chatmessage.firstAttachment
import com.ralvevex.barbershop.util.audioUrl
import com.ralvevex.barbershop.util.getDefaultTime
import com.ralvevex.barbershop.util.setupMessageBackground
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.view.audioplayer.AudioView
import com.ralvevex.barbershop.view.audioplayer.impl.ExoAudioPlayer

abstract class BaseSomebodySingleAudioMessageViewHolder(root: View, protected val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    protected val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    protected val messageContainer = root.findViewById<View>(R.id.message_container)
    protected val audioView = root.findViewById<AudioView>(R.id.audio_view)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)

    init {
        // Runs once per holder, so every message later bound to this recycled row shares the same
        // player instance.
        audioView.setPlayer(ExoAudioPlayer.from(menuController.activity))
    }

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType,
                  onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        // Stopping first keeps a recycled row from continuing to play the audio of the message it
        // showed before.
        audioView.stop()
        setupMessageBackground(menuController, messageBackgroundType, messageContainer, false)

        // The colour is applied after setupMessageBackground, so it acts on whatever drawable that
        // call left on the container.
        with(messageContainer.background) {
            colorizeDrawable(menuController.mainTemplate
                    .getChatRoomSomebodyMessageBackgroundColor(menuController))
        }
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)

        model.firstAttachment?.fileName?.let { fileName ->
            with(audioView) {
                setOnPlayPauseClickListener(onPlayPauseClickListener)
                // Only reached when the first attachment has a file name.
                setPlayingFileSource(audioUrl(fileName))
            }
        }
        messageDate.text = model.createdOn.getDefaultTime()
        setListeners(model)
    }

    private fun setListeners(model: ChatMessage) {
        // The listener is replaced on each bind, so the lambda always reads the owner of the
        // message currently shown.
        userLogo.setOnClickListener {
            val owner = model.owner
            // Taps on avatars of members who are not clients do nothing.
            if (owner.memberType == MemberType.CLIENT) {
                menuController.navigationController.goProfile(owner.id)
            }
        }
    }
}
