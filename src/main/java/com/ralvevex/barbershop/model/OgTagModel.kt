/*
 * Holds title, image, type, url and description strings, all nullable and null by default.
 */
package com.ralvevex.barbershop.model

data class OgTagModel(var title: String? = null, var image: String? = null, var type: String? = null, var url: String? = null, var description: String? = null)
