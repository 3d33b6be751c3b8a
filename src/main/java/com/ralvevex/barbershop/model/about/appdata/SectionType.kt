package com.ralvevex.barbershop.model.about.appdata

/**
 * Kind of an About section; a tap on it opens the map, dials or writes an email.
 */
enum class SectionType {
    LOCATION,
    PHONE,
    EMAIL
}
