/*
 * Extension giving the terms-of-use text, or null when termsOfUse is absent.
 */
package com.ralvevex.barbershop.model.about.appdetailsmodel

fun AppDetailsModel.termsOfUseText() : String? = termsOfUse?.text
