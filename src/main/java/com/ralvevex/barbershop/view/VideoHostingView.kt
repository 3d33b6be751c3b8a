package com.ralvevex.barbershop.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralvevex.barbershop.YOUTUBE_EMBED_PREFIX
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.util.extension.android.youTubeVideoId

/**
 * Plays a video of a hosting site inside the app through the site's own web player.
 */
class VideoHostingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * A YouTube watch or share link is turned into YouTube's embedded player; other links, such as
     * a Youku player address, load as they are. A blank link loads nothing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(url: String?, hostingType: ServerAttachmentType) {
        val link = url?.trim()?.takeIf { it.isNotEmpty() } ?: return
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        webViewClient = WebViewClient()
        webChromeClient = WebChromeClient()
        val address = when (hostingType) {
            ServerAttachmentType.YOUTUBE -> link.youTubeVideoId?.let { YOUTUBE_EMBED_PREFIX + it } ?: link
            else -> link
        }
        loadUrl(address)
    }
}
