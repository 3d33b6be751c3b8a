package com.ralvevex.barbershop.util

/**
 * Whether the tag is one of the given fragment tags.
 */
fun compareTag(tag: String?, tags: Array<out String?>): Boolean = tag != null && tags.contains(tag)
