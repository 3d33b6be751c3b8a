/*
 * Persists a feed entry in Realm and converts it to and from FeedModel. Writing copies each scalar
 * and stores the owner type as its int value. It also nests a managed RFeedOwner built by an
 * unmanaged RFeedOwner adapter. Reading rebuilds the model through FeedModel.Builder, turning the
 * int back into an OwnerType via OwnerType.fromInt.
 */
package com.ralvevex.barbershop.db.model.feed

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.file.RServerAttachment
import com.ralvevex.barbershop.model.account.OwnerType
import com.ralvevex.barbershop.model.feed.FeedModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RFeedModel(
        var id: Int = 0,
        var feedViewType: Int = 0,
        var text: String? = null,
        var productId: Int? = null,
        var createdOn: Long = 0,
        var isFixed: Boolean = false,
        var ownerType: Int = 0,
        var feedOwner: RFeedOwner? = null,
        var isLiked: Boolean = false,
        var likesCount: Int = 0,
        var commentsCount: Int = 0,
        var attachments: RealmList<RServerAttachment>? = null
) : RealmObject(), RealmConvertAdapter<FeedModel> {

    override fun toRealmObject(realm: Realm, feedModel: FeedModel?): RFeedModel? {
        return feedModel?.let {
            // Needs an active Realm write transaction; inside apply, it still refers to the
            // incoming FeedModel, while the assigned fields belong to the new managed object.
            val realmFeedModel = realm.createObject(RFeedModel::class.java)

            realmFeedModel.apply {
                id = it.id
                text = it.description
                feedViewType = it.feedViewType
                createdOn = it.createdOn
                ownerType = it.ownerType.value
                isFixed = it.isFixed
                // The cast is to a non-null type, so it throws when the model has no feedOwner;
                // callers must supply one.
                feedOwner = RFeedOwner().toRealmObject(realm, it.feedOwner) as RFeedOwner
                isLiked = it.isLiked
                likesCount = it.likesCount
                commentsCount = it.commentsCount
                RealmUtils.fillRealmList(realm, attachments, it.attachments, RServerAttachment())
            }
        }
    }

    override fun fromRealm(realmObject: RealmObject?): FeedModel? {
        (realmObject as? RFeedModel)?.also {
            // Throws if the stored ownerType matches no OwnerType or if attachments is null. A
            // null feedOwner gives a null owner, because the safe call skips conversion.
            return FeedModel.Builder().id(it.id)
                    .createdOn(it.createdOn)
                    .description(it.text)
                    .feedType(it.feedViewType)
                    .ownerType(OwnerType.fromInt(it.ownerType)!!)
                    .isFixed(it.isFixed)
                    .feedOwner(it.feedOwner?.fromRealm(it.feedOwner))
                    .isLiked(it.isLiked)
                    .likesCount(it.likesCount)
                    .commentsCount(it.commentsCount)
                    .attachments(RealmUtils.createListFromRealmList(it.attachments!!, RServerAttachment()))
                    .build()
        }
        // Reached only when the argument is null or not an RFeedModel.
        return null
    }
}
