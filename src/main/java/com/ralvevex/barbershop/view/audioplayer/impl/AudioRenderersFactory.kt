/*
 * Builds the renderers for a player that only plays audio. The constructor arguments set the
 * extension mode and the video joining time on the parent factory. createRenderers then builds
 * only the audio renderers, so the video, text and metadata outputs it receives are ignored. The
 * renderers use the default codec selector and an audio sink built by the parent with every flag
 * off.
 */
package com.ralvevex.barbershop.view.audioplayer.impl

import android.content.Context
import android.os.Handler
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.video.VideoRendererEventListener

class AudioRenderersFactory @JvmOverloads constructor(
    private val context: Context,
    private val drmSessionManager: DrmSessionManager? = null,
    @ExtensionRendererMode extensionRendererMode: Int = EXTENSION_RENDERER_MODE_OFF,
    allowedVideoJoiningTimeMs: Long = DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS
) : DefaultRenderersFactory(context) {

    /**
     * This runs after the parent constructor, so the stored mode and joining time replace the
     * parent's defaults.
     */
    init {
        setExtensionRendererMode(extensionRendererMode)
        setAllowedVideoJoiningTimeMs(allowedVideoJoiningTimeMs)
    }

    override fun createRenderers(
        eventHandler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
        audioRendererEventListener: AudioRendererEventListener,
        textRendererOutput: TextOutput,
        metadataRendererOutput: MetadataOutput,
    ): Array<Renderer> {
        // buildAudioRenderers fills this list and does not return it, so the list is the only way
        // to collect the result.
        val renderersList = arrayListOf<Renderer>()
        // This always passes EXTENSION_RENDERER_MODE_OFF whatever mode was set.
        buildAudioRenderers(
            context,
            EXTENSION_RENDERER_MODE_OFF,
            MediaCodecSelector.DEFAULT,
            false,
            buildAudioSink(context, false, false, false)!!,
            eventHandler,
            audioRendererEventListener,
            renderersList
        )
        // With only audio renderers built, the returned array holds no video, text or metadata
        // renderers.
        return renderersList.toTypedArray()
    }
}
