package com.ralvevex.barbershop.view.audioplayer

enum class AudioPlayerState {
    NONE,
    PLAY
}
