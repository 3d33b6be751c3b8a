/*
 * Blueberry variant of the incoming single-audio row that applies its own styling after the base
 * bind.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.view.audioplayer.AudioView

class BlueberrySomebodySingleAudioMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleAudioMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType,
                      onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        // The base bind runs first and the styling follows, so each rebind of a recycled row
        // reapplies the brand colour and the grey blueberry animation.
        super.bind(model, messageBackgroundType, onPlayPauseClickListener)
        with(audioView) {
            setDurationViewTextColor(menuController.brandColor)
            setPlayButtonColor(menuController.brandColor)
            setLottieAnimation(R.raw.chat_voice_grey_blueberry)
        }
    }
}
