/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

class NewFeedCategoriesItem
