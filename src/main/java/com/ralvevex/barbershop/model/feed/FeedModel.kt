/*
 * Defines a feed post as a Gson-mapped data class and copies it across Android parcels with
 * hand-written code. writeToParcel emits the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order. Each nullable nested object is preceded by a 0/1 presence
 * marker, and each list writes a marker, then its size, then a marker per element. A nested
 * Builder makes a post from a smaller set of fields and fills the rest with false, zero or null
 * defaults.
 */
package com.ralvevex.barbershop.model.feed

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.Owner
import com.ralvevex.barbershop.model.account.OwnerType
import com.ralvevex.barbershop.model.account.TaggedUser
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.shop.coupon.CouponFeed
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class FeedModel(
    @SerializedName("feedViewType") var feedViewType: Int,
    @SerializedName("createdOn") var createdOn: Long,
    @SerializedName("isOnlyForLoggedUsers") var isOnlyForLoggedUsers: Boolean,
    @SerializedName("isWithTitle") var isWithTitle: Boolean,
    @SerializedName("title") var title: String? = null,
    @SerializedName("visibilityType") var visibilityType: Int,
    @SerializedName("pinnedDateTime") var pinnedDateTime: Long,
    @SerializedName("imageName") var imageName: String? = null,
    @SerializedName("videoName") var videoName: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("description") var description: String?,
    @SerializedName("location") var location: Location? = null,

    @SerializedName("id") var id: Int,
    @SerializedName("ownerType") var ownerType: OwnerType,
    @SerializedName("isFixed") var isFixed: Boolean,

    @SerializedName("owner") var feedOwner: Owner?,
    @SerializedName("isLiked") var isLiked: Boolean,
    @SerializedName("amountOfLikes") var likesCount: Int,
    @SerializedName("amountOfComments") var commentsCount: Int,
    @SerializedName("amountOfReports") var amountOfReports: Int,
    @SerializedName("openGraph") var openGraph: OpenGraph? = null,
    @SerializedName("attachments") var attachments: List<ServerAttachment?>?,

    @SerializedName("product") var productModel: ProductModel? = null,
    @SerializedName("event") var eventModel: Event? = null,
    @SerializedName("booking") var booking: NewsPostBooking? = null,
    @SerializedName("coupon") var couponFeed: CouponFeed? = null,
    @SerializedName("taggedUsers") var taggedUsers: List<TaggedUser?>? = null,
    var isLikeBlocked: Boolean = true
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<FeedModel> {
            // Reads must mirror writeToParcel step for step, because a parcel has no field names.
            // Adding, removing or reordering a field on one side only shifts every later read onto
            // the wrong bytes.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // A presence marker of 0 yields null without consuming a body. For a list, a
                // nonzero marker is followed by a count, and each element has its own marker.
                // ownerType uses readString()!! with OwnerType.valueOf, so a null or unknown name
                // throws instead of producing a default.
                FeedModel(
                    feedViewType = readInt(),
                    createdOn = readLong(),
                    isOnlyForLoggedUsers = readInt() != 0,
                    isWithTitle = readInt() != 0,
                    title = readString(),
                    visibilityType = readInt(),
                    pinnedDateTime = readLong(),
                    imageName = readString(),
                    videoName = readString(),
                    url = readString(),
                    description = readString(),
                    location = if (readInt() == 0) null else parcelableCreator<Location>().createFromParcel(this),
                    id = readInt(),
                    ownerType = OwnerType.valueOf(readString()!!),
                    isFixed = readInt() != 0,
                    feedOwner = if (readInt() == 0) null else parcelableCreator<Owner>().createFromParcel(this),
                    isLiked = readInt() != 0,
                    likesCount = readInt(),
                    commentsCount = readInt(),
                    amountOfReports = readInt(),
                    openGraph = if (readInt() == 0) null else parcelableCreator<OpenGraph>().createFromParcel(this),
                    attachments = if (readInt() == 0) null else
                        Array(readInt()) { if (readInt() == 0) null else ServerAttachment.CREATOR.createFromParcel(this) }.toList(),
                    productModel = readParcelable(FeedModel::class.java.classLoader),
                    eventModel = if (readInt() == 0) null else Event.CREATOR.createFromParcel(this),
                    booking = if (readInt() == 0) null else NewsPostBooking.CREATOR.createFromParcel(this),
                    couponFeed = readSerializable() as CouponFeed?,
                    taggedUsers = if (readInt() == 0) null else
                        Array(readInt()) { if (readInt() == 0) null else parcelableCreator<TaggedUser>().createFromParcel(this) }.toList(),
                    isLikeBlocked = readInt() != 0
                )
            }

            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int) = arrayOfNulls<FeedModel>(size)
        }
    }

    // Zero means no flagged special contents, such as file descriptors, are written by this class.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here defines the parcel layout that createFromParcel reads.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(feedViewType)
        dest.writeLong(createdOn)
        // Booleans go out as 1 or 0, and the reader turns them back with != 0.
        dest.writeInt(if (isOnlyForLoggedUsers) 1 else 0)
        dest.writeInt(if (isWithTitle) 1 else 0)
        // writeString accepts null, and readString on the other side returns null, so these
        // nullable strings need no marker.
        dest.writeString(title)
        dest.writeInt(visibilityType)
        dest.writeLong(pinnedDateTime)
        dest.writeString(imageName)
        dest.writeString(videoName)
        dest.writeString(url)
        dest.writeString(description)
        // The marker is written even when the object is null, so the reader always consumes
        // exactly one int here before deciding whether to parse a Location.
        if (location == null) dest.writeInt(0) else {
            dest.writeInt(1)
            location!!.writeToParcel(dest, flags)
        }
        dest.writeInt(id)
        // The enum is stored by constant name, so the reading side must have a constant with
        // exactly this name for valueOf to succeed.
        dest.writeString(ownerType.name)
        dest.writeInt(if (isFixed) 1 else 0)
        if (feedOwner == null) dest.writeInt(0) else {
            dest.writeInt(1)
            feedOwner!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isLiked) 1 else 0)
        dest.writeInt(likesCount)
        dest.writeInt(commentsCount)
        dest.writeInt(amountOfReports)
        if (openGraph == null) dest.writeInt(0) else {
            dest.writeInt(1)
            openGraph!!.writeToParcel(dest, flags)
        }
        // For example, attachments = [a, null] writes 1, 2, 1, a's fields, 0, while a null list
        // writes just 0.
        if (attachments == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(attachments!!.size)
            attachments!!.forEach {
                if (it == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        // writeParcelable records the object's class name before its body, and the reader resolves
        // it through FeedModel's class loader. A null productModel is handled by the call itself.
        dest.writeParcelable(productModel, flags)
        if (eventModel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            eventModel!!.writeToParcel(dest, flags)
        }
        if (booking == null) dest.writeInt(0) else {
            dest.writeInt(1)
            booking!!.writeToParcel(dest, flags)
        }
        // couponFeed goes through Java serialization rather than Parcelable, so readSerializable
        // is paired with it and cast back to CouponFeed?.
        dest.writeSerializable(couponFeed)
        if (taggedUsers == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(taggedUsers!!.size)
            taggedUsers!!.forEach {
                if (it == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        // This is the final field written, and createFromParcel stops after reading it.
        dest.writeInt(if (isLikeBlocked) 1 else 0)
    }

    /**
     * Builds a feed model from the fields a stored feed keeps; the rest keep their empty values.
     */
    class Builder {
        /**
         * Each field holds a value for the builder until build() copies it into the matching
         * constructor parameter.
         */
        private var id = 0
        private var createdOn = 0L
        private var description: String? = null
        private var feedViewType = 0
        /**
         * ownerType stays null until ownerType(...) is called, and build() fails on its !! if it
         * was never set.
         */
        private var ownerType: OwnerType? = null
        private var isFixed = false
        private var feedOwner: Owner? = null
        private var isLiked = false
        private var likesCount = 0
        private var commentsCount = 0
        private var attachments: List<ServerAttachment?>? = null

        /**
         * Each setter returns the same builder via apply, so calls chain as
         * Builder().id(1).createdOn(t).build().
         */
        fun id(id: Int) = apply { this.id = id }
        fun createdOn(createdOn: Long) = apply { this.createdOn = createdOn }
        fun description(description: String?) = apply { this.description = description }
        fun feedType(feedViewType: Int) = apply { this.feedViewType = feedViewType }
        fun ownerType(ownerType: OwnerType) = apply { this.ownerType = ownerType }
        fun isFixed(isFixed: Boolean) = apply { this.isFixed = isFixed }
        fun feedOwner(feedOwner: Owner?) = apply { this.feedOwner = feedOwner }
        fun isLiked(isLiked: Boolean) = apply { this.isLiked = isLiked }
        fun likesCount(likesCount: Int) = apply { this.likesCount = likesCount }
        fun commentsCount(commentsCount: Int) = apply { this.commentsCount = commentsCount }
        fun attachments(attachments: List<ServerAttachment?>?) = apply { this.attachments = attachments }

        /**
         * The constructor parameters the builder does not expose get fixed values:
         * isOnlyForLoggedUsers and isWithTitle are false, visibilityType, pinnedDateTime and
         * amountOfReports are 0, the optional nullable fields stay null, and isLikeBlocked takes
         * its default of true.
         */
        fun build() = FeedModel(
            feedViewType = feedViewType, createdOn = createdOn, isOnlyForLoggedUsers = false,
            isWithTitle = false, visibilityType = 0, pinnedDateTime = 0, description = description,
            id = id, ownerType = ownerType!!, isFixed = isFixed, feedOwner = feedOwner,
            isLiked = isLiked, likesCount = likesCount, commentsCount = commentsCount,
            amountOfReports = 0, attachments = attachments
        )
    }
}
