/*
 * Enumerates the two layout choices for saved feeds, List and Grid.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

enum class LayoutMode{List, Grid}
