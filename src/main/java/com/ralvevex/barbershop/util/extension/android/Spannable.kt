/*
 * Converts between rich text and HTML and recognizes YouTube links. Going from a Spannable to
 * HTML, the code serializes the text and then strips dir and style attributes and a fixed set of
 * fragments. Going from a String back to rich text, it parses in legacy mode. The regexes are
 * compiled once, at file level.
 */
package com.ralvevex.barbershop.util.extension.android

import android.text.Spannable
import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat

val Spannable?.formatHtml: String
    get() {
        if (this == null) {
            return ""
        }
        var html = HtmlCompat.toHtml(this, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
        // Removes whole attributes, so a tag such as <p dir="ltr"> becomes <p>.
        html = DIR_REGEX.replace(html, "")
        html = STYLE_REGEX.replace(html, "")
        // Also removes every newline, so the result is always a single line.
        return html.replace("&nbsp; ", "")
            .replace("<br><br> ", "")
            .replace("<p><u>", "")
            .replace("</u></p>", "")
            .replace("\n", "")
    }

fun String.isYouTubeLink(): Boolean =
    this.matches(YOUTUBE_SHARE_REGEX) || this.matches(YOUTUBE_WATCH_REGEX)

val String.youTubeVideoId: String?
    get() = if (this.isYouTubeLink()) this.takeLast(YOUTUBE_VIDEO_ID_LENGTH) else null

/**
 * Null input gives an empty SpannedString, never null.
 */
val String?.parsedHtml: Spanned
    get() = this?.let { String ->
        HtmlCompat.fromHtml(String, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } ?: SpannedString("")

private const val DIR_PATTERN = """( dir=")([^"]*)(")"""
private const val STYLE_PATTERN = """( style=")([^"]*)(")"""
/**
 * The anchors reject any trailing query parameters after the 11-character id.
 */
private const val YOUTUBE_WATCH_PATTERN = """^(https://www\.youtube\.com/watch\?v=)(.{11})$"""
private const val YOUTUBE_SHARE_PATTERN = """^(https://youtu\.be/)(.{11})$"""

private const val YOUTUBE_VIDEO_ID_LENGTH = 11

private val DIR_REGEX: Regex = DIR_PATTERN.toRegex()
private val STYLE_REGEX: Regex = STYLE_PATTERN.toRegex()
private val YOUTUBE_WATCH_REGEX: Regex = YOUTUBE_WATCH_PATTERN.toRegex()
private val YOUTUBE_SHARE_REGEX: Regex = YOUTUBE_SHARE_PATTERN.toRegex()
