/*
 * Holds the product models kept as the cart's stored contents.
 */
package com.ralvevex.barbershop.model.shop.productdetails

import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

data class ProductCartStorageModel(
    var productModels : ArrayList<ProductModel> = ArrayList()
)
