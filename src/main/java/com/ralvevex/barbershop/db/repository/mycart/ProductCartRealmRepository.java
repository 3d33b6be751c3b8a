/*
 * Keeps the single stored shopping cart in the default Realm. add replaces any earlier cart,
 * remove clears it, and first returns it or null. Each instance opens its own Realm, which close
 * releases.
 */
package com.ralvevex.barbershop.db.repository.mycart;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.mycart.newcart.RProductCartStorageModel;
import com.ralvevex.barbershop.db.repository.Repository;
import com.ralvevex.barbershop.model.shop.productdetails.ProductCartStorageModel;

import io.realm.Realm;

/**
 * Holds at most one stored cart: add replaces it.
 */
public class ProductCartRealmRepository extends Repository<ProductCartStorageModel> {

    private final Realm mRealm;

    public ProductCartRealmRepository() {
        // The instance comes from the default configuration and stays open until close is called.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(final ProductCartStorageModel value) {
        // Clearing first means a second add replaces the stored cart instead of adding a second
        // one.
        RealmUtils.removeAll(mRealm, RProductCartStorageModel.class);
        RealmUtils.add(mRealm, value, new RProductCartStorageModel());
    }

    @Override
    public void remove(ProductCartStorageModel value) {
        // The argument is not consulted: every stored cart object is removed.
        RealmUtils.removeAll(mRealm, RProductCartStorageModel.class);
    }

    /**
     * Null when no cart is stored.
     */
    @Override
    public ProductCartStorageModel first() {
        // The two-argument call is only used to check whether a cart exists. The converting
        // overload below runs only when one does.
        if (RealmUtils.first(mRealm, RProductCartStorageModel.class) == null) {
            return null;
        }
        return RealmUtils.first(mRealm, RProductCartStorageModel.class, new RProductCartStorageModel());
    }

    @Override
    public void close() {
        // Once closed, the repository cannot be used again, because mRealm is final and is not
        // reopened.
        mRealm.close();
    }

}
