/*
 * Stores account settings in Realm: a notification flag, a language and a currency id.
 * toRealmObject copies an AccountSettings into a new managed object, and fromRealm reads one back
 * into a new AccountSettings. A null entity, or an object of another class, gives null.
 */
package com.ralvevex.barbershop.db.model.accountsettings

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.settings.AccountLanguage
import io.realm.Realm
import io.realm.RealmObject

/**
 * The language is stored by its constant name.
 */
open class RAccountSettings(
    var showNotifications: Boolean = false,
    var language: String? = null,
    var currencyId: Int = 0
) : RealmObject(), RealmConvertAdapter<AccountSettings> {

    override fun toRealmObject(realm: Realm, entity: AccountSettings?): RAccountSettings? {
        return entity?.let {
            // Inside apply the bare property names refer to the newly created object, not to this
            // converter, and it refers to the entity.
            realm.createObject(RAccountSettings::class.java).apply {
                showNotifications = it.showNotifications
                language = it.language?.name
                currencyId = it.currencyId
            }
        }
    }

    override fun fromRealm(realmObject: RealmObject?): AccountSettings? {
        return (realmObject as? RAccountSettings)?.let {
            // valueOf throws IllegalArgumentException when the stored name matches no
            // AccountLanguage constant. A null name stays null.
            AccountSettings(
                showNotifications = it.showNotifications,
                language = it.language?.let { name -> AccountLanguage.valueOf(name) },
                currencyId = it.currencyId
            )
        }
    }
}
