package com.ralvevex.barbershop.fragment.feedV2.model

/**
 * The feed API's sortBy parameter. Retrofit sends the constant's name; the list screens leave it
 * unset, so the server's default order applies.
 */
enum class PostSorting
