/*
 * Helpers that read a feed item's owner and attachments and choose the code it is displayed with.
 * type() checks the members-only flag first, then feedViewType, then the number and kind of
 * attachments. descriptionByType() uses the same feedViewType values to pick where the description
 * text comes from. clone() builds a new FeedModel from the current field values.
 */
package com.ralvevex.barbershop.util.extension.model.feed

import com.ralvevex.barbershop.model.account.OwnerType
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty

/**
 * These are the distinct display codes that type() returns.
 */
const val TYPE_TEXT_ONLY = 0
const val TYPE_IMAGE = 1
const val TYPE_VIDEO = 2
const val TYPE_MULTIPLE = 3
const val TYPE_PRODUCT_IMAGE = 4
const val TYPE_PRODUCT_VIDEO = 5
const val TYPE_POST_UNAVAILABLE = 6
const val TYPE_YOUTUBE = 7
const val TYPE_BOOKING = 8
const val TYPE_EVENT = 9
const val TYPE_COUPON = 10
const val TYPE_YOUKU = 11

fun FeedModel.isSingleVideo() : Boolean {
    // True only when there is exactly one attachment and it is a video, so two videos give false.
    return attachments?.takeIf { it.size == 1 }?.firstOrNull()?.type == ServerAttachmentType.VIDEO
}

fun FeedModel.isClient() : Boolean = ownerType == OwnerType.CLIENT

val FeedModel.firstAttachment : ServerAttachment?
    get() = attachments?.firstOrNull()

fun FeedModel.firstThumbnail() : String? = firstAttachment?.thumbnail

fun FeedModel.firstFileName() : String? = firstAttachment?.fileName

fun FeedModel.firstMediaSize() : MediaSize? = firstAttachment?.mediaSize

fun FeedModel.userId() : Int? = feedOwner?.id

/**
 * Falls back to the literal "Unknown" when the owner or the owner's name is null or empty.
 */
fun FeedModel.userName() : String = feedOwner?.userName.takeIfNotNullNorEmpty() ?: "Unknown"

fun FeedModel.userImageName() : String? = feedOwner?.imageName.takeIfNotNullNorEmpty()

fun FeedModel.descriptionByType() : String {
    // feedViewType: 1 event, 2 product, 3 booking, 4 coupon
    return when (feedViewType) {
        // When the nested model or its text is null, the result is an empty string.
        1 -> eventModel?.description ?: ""
        2 -> productModel?.descriptions?.firstOrNull()?.text ?: ""
        3 -> booking?.description ?: ""
        4 -> couponFeed?.description ?: ""
        else -> description ?: ""
    }
}

fun FeedModel.type(isUserLogged : Boolean) : Int {
    // feedViewType: 1 event, 2 product, 3 booking, 4 coupon
    return when {
        // Branch order matters: a members-only coupon shown to a guest yields
        // TYPE_POST_UNAVAILABLE (6), not TYPE_COUPON.
        isOnlyForLoggedUsers && !isUserLogged -> TYPE_POST_UNAVAILABLE
        feedViewType == 4 -> TYPE_COUPON
        feedViewType == 3 -> TYPE_BOOKING
        feedViewType == 1 -> TYPE_EVENT
        feedViewType == 2 -> {
            // Product posts expect productModel to be present. Only the first file decides the
            // kind, and an empty or null file list gives TYPE_PRODUCT_IMAGE.
            if (!productModel!!.files.isEmptyOrNullCollection() && productModel!!.files.first().type == ServerAttachmentType.VIDEO)
                TYPE_PRODUCT_VIDEO
            else TYPE_PRODUCT_IMAGE
        }
        attachments.isNullOrEmpty() -> TYPE_TEXT_ONLY
        // This branch runs only for non-empty attachments. A single YOUTUBE item gives 7, and any
        // unlisted type gives TYPE_IMAGE.
        attachments!!.size == 1 -> {
            when (attachments?.firstOrNull()?.type) {
                ServerAttachmentType.VIDEO -> TYPE_VIDEO
                ServerAttachmentType.YOUTUBE -> TYPE_YOUTUBE
                ServerAttachmentType.YOUKU -> TYPE_YOUKU
                else -> TYPE_IMAGE
            }
        }
        else -> TYPE_MULTIPLE
    }
}

fun FeedModel.clone() : FeedModel = FeedModel(feedViewType, createdOn, isOnlyForLoggedUsers, isWithTitle, title,
                                     visibilityType, pinnedDateTime, imageName, videoName, url, description,
                                     location, id, ownerType, isFixed, feedOwner, isLiked, likesCount,
                                     commentsCount, amountOfReports, openGraph, attachments, productModel,
                                     eventModel, booking, couponFeed, taggedUsers, isLikeBlocked)
