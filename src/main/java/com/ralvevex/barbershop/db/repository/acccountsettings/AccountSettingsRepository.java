/*
 * Keeps one AccountSettings record in the default Realm, converted through RAccountSettings. add
 * replaces whatever is stored, first reads it back, and close releases the Realm instance opened
 * by the constructor.
 */
package com.ralvevex.barbershop.db.repository.acccountsettings;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.accountsettings.RAccountSettings;
import com.ralvevex.barbershop.db.repository.Repository;
import com.ralvevex.barbershop.model.account.AccountSettings;

import io.realm.Realm;

public class AccountSettingsRepository extends Repository<AccountSettings> {

    private final Realm mRealm;

    public AccountSettingsRepository() {
        // The instance belongs to the thread that creates it, and close must be called once the
        // repository is done.
        mRealm = Realm.getDefaultInstance();
    }

    /*
     * Replaces any stored settings with the given ones
     */
    @Override
    public void add(final AccountSettings value) {
        // Clearing the table before inserting leaves at most one settings record after a
        // successful add. The delete and the insert each commit in their own transaction.
        RealmUtils.removeAll(mRealm, RAccountSettings.class);
        RealmUtils.add(mRealm, value, new RAccountSettings());
    }

    @Override
    public void remove(AccountSettings value) {
    }

    @Override
    public AccountSettings first() {
        // An empty table passes null into the adapter's fromRealm.
        return RealmUtils.first(mRealm, RAccountSettings.class, new RAccountSettings());
    }

    @Override
    public void close() {
        mRealm.close();
    }

}
