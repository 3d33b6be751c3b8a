package com.ralvevex.barbershop.db.specification;

/**
 * A query a repository answers through Repository.query.
 */
public interface Specification {
}
