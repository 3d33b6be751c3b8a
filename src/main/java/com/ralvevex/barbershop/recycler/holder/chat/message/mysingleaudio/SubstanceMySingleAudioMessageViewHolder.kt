/*
 * Substance variant of the outgoing audio row. After the shared bind, it loads the sender's avatar
 * and restyles the audio view with this theme's text color, grey voice animation and brand-colored
 * play button.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.view.audioplayer.AudioView

class SubstanceMySingleAudioMessageViewHolder(root: View, menuController: MenuController, onMessageItemClicked:
        ChatRoomAdapter.MessagesActionCallback) : BaseMySingleAudioMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogo: ImageView = root.findViewById(R.id.user_logo)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean,
                      onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        super.bind(model, messageBackgroundType, isUploading, onPlayPauseClickListener)
        // The avatar is loaded from the message owner's image name, with the placeholder user
        // image passed as the fallback drawable.
        menuController.imageDownloader.downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)

        // This call takes a color resource id, while setPlayButtonColor below receives the brand
        // color value itself.
        audioView.setDurationViewTextColor(R.color.text_color_primary_substance)
        audioView.setLottieAnimation(R.raw.chat_voice_grey_substance)
        audioView.setPlayButtonColor(menuController.brandColor)
    }
}
