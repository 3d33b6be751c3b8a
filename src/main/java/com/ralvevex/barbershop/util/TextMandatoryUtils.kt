/*
 * Appends a colored asterisk to the hints of input layouts or the text of text views by rebuilding
 * them through HTML parsing. It also loads typefaces from assets into one cache keyed by asset
 * path that is shared by all callers, and applies them to text views. Access to the cache is
 * synchronized on the map itself, and a failed load is stored as null, so later calls for that
 * path return null without retrying.
 */
package com.ralvevex.barbershop.util

import android.content.res.AssetManager
import android.graphics.Typeface
import android.text.Html
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import java.util.HashMap

import timber.log.Timber

/**
 * Maps each asset path to its loaded typeface; a null value marks a path whose load already
 * failed.
 */
private val sCachedFonts = HashMap<String, Typeface?>()

fun showInputsLayoutAsMandatory(vararg arrayOfTextInputLayouts: TextInputLayout) {
    for (i in arrayOfTextInputLayouts.indices) {
        // The hint goes through toString and then Html.fromHtml, so existing spans are lost,
        // characters such as < or & are read as markup, and each further call adds another
        // asterisk.
        arrayOfTextInputLayouts[i].hint = Html.fromHtml(arrayOfTextInputLayouts[i].hint.toString() + " <font color=\"#ff0000\">* </font>")
    }
}

fun showTextViewsAsMandatoryRed(vararg tvs: TextView) {
    for (i in tvs.indices) {
        tvs[i].text = Html.fromHtml(tvs[i].text.toString() + " <font color=\"#ff0000\">* </font>")
    }
}

fun showTextViewsAsMandatoryBlack(vararg tvs: TextView) {
    for (i in tvs.indices) {
        tvs[i].text = Html.fromHtml(tvs[i].text.toString() + " <font color=\"#000000\">* </font>")
    }
}

fun load(assetManager: AssetManager, filePath: String): Typeface? {
    synchronized(sCachedFonts) {
        try {
            // containsKey is used instead of a null check, so a cached failure (null) is returned
            // below rather than loaded again.
            if (!sCachedFonts.containsKey(filePath)) {
                val typeface = Typeface.createFromAsset(assetManager, filePath)
                sCachedFonts[filePath] = typeface
                return typeface
            }
        } catch (e: Exception) {
            Timber.e(e, "Can't create asset from $filePath. Make sure you have passed in the correct path and file name.")
            // Caching the failure means a bad path is logged only once.
            sCachedFonts[filePath] = null
            return null
        }

        return sCachedFonts[filePath]
    }
}

fun applyFontToTextView(textView: TextView, fontPath: String) {
    val font = load(textView.context.assets, fontPath)
    textView.typeface = font
}
