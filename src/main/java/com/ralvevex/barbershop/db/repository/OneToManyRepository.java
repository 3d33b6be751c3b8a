package com.ralvevex.barbershop.db.repository;

import java.io.Closeable;
import java.util.List;

/**
 * Stores several values under one key.
 */
public interface OneToManyRepository<K, V> extends Closeable {

    void add(K key, V value);

    void update(V value);

    void remove(V value);

    List<V> toValuesList(K key);
}
