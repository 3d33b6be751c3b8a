/*
 * Declares InitialLoading as a singleton SearchScreenEvent with no data.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

object InitialLoading : SearchScreenEvent()
