/*
 * Abstract base for closeable stores of T. Subclasses must implement add and remove. first, toList
 * and query return null, and update does nothing, unless a subclass overrides them.
 */
package com.ralvevex.barbershop.db.repository;

import com.ralvevex.barbershop.db.specification.Specification;

import java.io.Closeable;
import java.util.List;

public abstract class Repository<T> implements Closeable {

    public T first() {
        return null;
    }

    public abstract void add(T value);
    public abstract void remove(T value);

    public void update(T value) {
    }

    public List<T> toList() {
        return null;
    }

    public List<T> query(Specification specification) {
        return null;
    }

}
