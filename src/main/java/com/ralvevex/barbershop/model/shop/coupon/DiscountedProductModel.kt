/*
 * Plain holder for a product name with its price before and after a discount.
 */
package com.ralvevex.barbershop.model.shop.coupon

data class DiscountedProductModel(val name: String, val newPrice: Double, val oldPrice: Double)
