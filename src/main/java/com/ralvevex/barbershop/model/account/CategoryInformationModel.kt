/*
 * Category type plus a mutable counter starting at 0.
 */
package com.ralvevex.barbershop.model.account

data class CategoryInformationModel(
    val categoryType: Int
) {
    /**
     * Body property, so equals, hashCode and copy ignore it.
     */
    var counter: Int = 0
}
