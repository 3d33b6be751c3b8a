/*
 * Builds plain-text share messages for a product, a gallery item and an event from string
 * resources. Product and event messages also get a link built from ShareConfig.
 */
package com.ralvevex.barbershop.model.tool

import android.content.Context

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.settings.ShareConfig
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.simpleDescription

import org.joda.time.format.DateTimeFormat

object ShareMessageBuilder {

    fun createShareProductMessage(context: Context, shareConfig: ShareConfig, product: ProductModel,
                                  formattedPrice: String): String {
        return StringBuilder()
                .append(context.getString(R.string.PRODUCT_SHARE_INVITATION, context.getString(R.string.app_name)) + "\n\n")
                .append(product.name + " " + formattedPrice + "\n")
                .append((product.simpleDescription() ?: context.getString(R.string.NO_DESCRIPTION)) + "\n\n")
                .append(getProductShareLink(shareConfig, product.id.toString()) + "\n")
                .toString()
    }

    /**
     * With a replaceable key and a product pattern, the key is replaced by the id: pattern
     * "shop/KEY" with key "KEY" and id 42 gives "shop/42". If either is null, the app link is
     * used.
     */
    private fun getProductShareLink(shareConfig: ShareConfig, productId: String): String? {
        return shareConfig.replaceableKey?.let { placeholder ->
            shareConfig.productPattern?.replace(placeholder, productId)
        } ?: shareConfig.app
    }

    /**
     * Separates the invitation from the URL with the system line separator rather than the "\n"
     * the other messages use.
     */
    fun createShareGalleryMessage(context: Context, shareUrl: String): String {
        val appName = context.getString(R.string.app_name)
        return context.getString(R.string.GALLERY_SHARE_INVITATION, appName) +
                System.getProperty("line.separator") +
                System.getProperty("line.separator") +
                shareUrl
    }

    /**
     * The address and start-time lines appear only when present. The start time shows as a locale
     * short time of day, without its date.
     */
    fun createShareEventMessage(context: Context, shareConfig: ShareConfig, event: Event): String {
        return StringBuilder()
                .append(context.getString(R.string.EVENT_SHARE_INVITATION) + "\n")
                .append(event.title + "\n")
                .append(event.description + "\n\n")
                .append(event.location?.address?.let { "$it;\n" } ?: "")
                .append(event.startDate?.toLocalTime()?.toString(DateTimeFormat.shortTime())?.let { "$it\n\n" } ?: "")
                .append(getEventShareLink(shareConfig, event.id.toString()))
                .toString()
    }
    /**
     * Uses the same fallback as the product link, but with the event pattern.
     */
    private fun getEventShareLink(shareConfig: ShareConfig, eventId: String): String? {
        return shareConfig.replaceableKey?.let { placeholder ->
            shareConfig.eventPattern?.replace(placeholder, eventId)
        } ?: shareConfig.app
    }
}
