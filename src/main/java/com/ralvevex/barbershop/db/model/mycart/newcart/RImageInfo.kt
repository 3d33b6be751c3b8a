/*
 * Maps an ImageInfo to a Realm-stored RImageInfo and back, storing the image name directly and
 * converting the media size through RMediaSize's own adapter in both directions.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.file.RMediaSize
import com.ralvevex.barbershop.model.shop.productdetails.ImageInfo
import io.realm.Realm
import io.realm.RealmObject

open class RImageInfo(
    var imageName: String? = null,
    var mediaSize: RMediaSize? = null
) : RealmObject(), RealmConvertAdapter<ImageInfo> {

    override fun toRealmObject(realm: Realm, imageInfo: ImageInfo?): RImageInfo? {
        var realmImageInfo: RImageInfo? = null

        imageInfo?.let {
            realmImageInfo = realm.createObject(RImageInfo::class.java)

            realmImageInfo?.imageName = imageInfo.imageName
            // The non-null cast throws if the RMediaSize conversion returns null, so the save
            // fails rather than storing no size.
            realmImageInfo?.mediaSize = RMediaSize().toRealmObject(realm, imageInfo.mediaSize) as RMediaSize
        }
        return realmImageInfo
    }

    override fun fromRealm(`object`: RealmObject?): ImageInfo? {
        var imageInfo: ImageInfo? = null

        val rImageInfo = `object` as? RImageInfo
        rImageInfo?.let {

            imageInfo = ImageInfo(
                    rImageInfo.imageName,
                    rImageInfo.mediaSize!!.fromRealm(rImageInfo.mediaSize))
        }
        return imageInfo
    }
}
