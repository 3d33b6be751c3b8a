/*
 * Parses an HTML string with Jsoup and reads the content attribute of the Open Graph title, image,
 * type, url and description meta tags into an OgTagModel. Each value comes from one CSS attribute
 * selector on the parsed document.
 */
package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.model.OgTagModel
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

private const val META_PROPERTY_OG_TITLE = "meta[property=og:title]"
private const val META_PROPERTY_OG_IMAGE = "meta[property=og:image]"
private const val META_PROPERTY_OG_TYPE = "meta[property=og:type]"
private const val META_PROPERTY_OG_URL = "meta[property=og:url]"
private const val META_PROPERTY_OG_DESCRIPTION = "meta[property=og:description]"

private const val ATTRIBUTE_KEY = "content"

fun parseHtmlForOgTags(html: String): OgTagModel {
    val doc = Jsoup.parse(html)
    val title = getOgTag(doc, META_PROPERTY_OG_TITLE)
    val imageUrl = getOgTag(doc, META_PROPERTY_OG_IMAGE)
    val type = getOgTag(doc, META_PROPERTY_OG_TYPE)
    val url = getOgTag(doc, META_PROPERTY_OG_URL)
    val desc = getOgTag(doc, META_PROPERTY_OG_DESCRIPTION)
    return OgTagModel(
        title,
        imageUrl,
        type,
        url,
        desc
    )
}

/**
 * Elements.attr reads the attribute from the first matched element that has it, and gives an empty
 * value when no tag matches, so absent tags never stop parsing.
 */
private fun getOgTag(doc: Document, cssQuery: String): String = doc.select(cssQuery)?.attr(ATTRIBUTE_KEY) ?: ""
