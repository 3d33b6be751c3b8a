// Stand-in for Realm's RealmResults: the objects a query found, in order.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    /** Rows deleted since the query ran are left out. */
    @Override
    public E get(int index) {
        dropDeleted();
        return rows.get(index);
    }

    @Override
    public int size() {
        dropDeleted();
        return rows.size();
    }

    private void dropDeleted() {
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (!rows.get(i).isValid()) {
                rows.remove(i);
            }
        }
    }

    /** Deletes every object found; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        dropDeleted();
        boolean any = !rows.isEmpty();
        for (E row : new ArrayList<>(rows)) {
            row.deleteFromRealm();
        }
        rows.clear();
        return any;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort order) {
        List<E> sorted = new ArrayList<>(this);
        RealmQuery.sortRows(sorted, fieldName, order);
        return new RealmResults<>(sorted);
    }
}
