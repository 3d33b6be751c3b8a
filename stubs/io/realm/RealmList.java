// Stand-in for Realm's RealmList: a list field of a model; once its owner is stored, objects
// added to it are stored too and changes need a write transaction.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RealmList<E> extends ArrayList<E> {

    ObjectStore realmStore;

    public RealmList() {
        super();
    }

    public boolean isManaged() {
        return realmStore != null;
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (realmStore == null) {
            return element;
        }
        realmStore.checkInTransaction();
        if (element instanceof RealmObject) {
            return (E) realmStore.copyIn((RealmObject) element, true);
        }
        return element;
    }

    @Override
    public boolean add(E element) {
        return super.add(managed(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, managed(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, managed(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        for (E element : elements) {
            add(element);
        }
        return !elements.isEmpty();
    }

    @Override
    public E remove(int index) {
        if (realmStore != null) {
            realmStore.checkInTransaction();
        }
        return super.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        if (realmStore != null) {
            realmStore.checkInTransaction();
        }
        return super.remove(element);
    }

    @Override
    public void clear() {
        if (realmStore != null) {
            realmStore.checkInTransaction();
        }
        super.clear();
    }

    /** Puts back earlier contents without the checks, for a cancelled transaction. */
    void restore(List<?> contents) {
        super.clear();
        for (Object element : contents) {
            @SuppressWarnings("unchecked")
            E e = (E) element;
            super.add(e);
        }
    }
}
