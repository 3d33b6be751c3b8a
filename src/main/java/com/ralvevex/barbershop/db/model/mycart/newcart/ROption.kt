/*
 * Stores an Option in Realm as three strings and rebuilds it on read, keeping the OptionType enum
 * as its constant name.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import io.realm.Realm
import io.realm.RealmObject

open class ROption(
    var name: String = "",
    var value: String = "",
    var type: String = ""

) : RealmObject(), RealmConvertAdapter<Option> {

    override fun toRealmObject(realm: Realm, option: Option?): ROption? {
        var realmOption: ROption? = null

        option?.let {
            realmOption = realm.createObject(ROption::class.java)

            realmOption?.name = option.name
            realmOption?.value = option.value
            // Because the enum is saved by name and not by ordinal, stored rows still resolve if
            // OptionType constants are reordered.
            realmOption?.type = option.type.name
        }
        return realmOption
    }

    override fun fromRealm(`object`: RealmObject?): Option? {
        var option: Option? = null
        val rOption = `object` as? ROption
        rOption?.let {

            option = Option(rOption.name,
                    rOption.value,
                    OptionType.valueOf(rOption.type)
            )
        }
        return option
    }
}
